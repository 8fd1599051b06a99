/*
 * Backs the complaint reply screen with three OwnerApiService calls: load one complaint by id, add
 * a message to it, and change its status. Each fetches the service from the RepositoryManager and
 * returns the Retrofit Observable unchanged. The presenter picks the sequence, for example
 * reloading the complaint after a message or a status change.
 */
package com.jalderia.zalratec.mvp.model;

import android.app.Application;

import com.jalderia.common.integration.RepositoryManager;
import app.zalratec.contract.ComplaintMessageModel;
import app.network.api.OwnerApiService;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.zalratec.mvp.model.entity.request.AddComplaintMessageRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryComplaintByIdRequest;
import com.jalderia.zalratec.mvp.model.entity.request.UpdateComplaintStatusRequest;
import com.jalderia.zalratec.mvp.model.entity.response.AddComplaintMessageResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryComplaintByIdResponse;
import com.jalderia.zalratec.mvp.model.entity.response.UpdateComplaintStatusResponse;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class ComplaintOpinionReplyModel extends BaseModel implements ComplaintMessageModel {
    public Gson gson;
    public Application application;

    public ComplaintOpinionReplyModel(RepositoryManager manager) {
        super(manager);
    }

    @Override
    public void onDestroy() {
        // Adds nothing beyond BaseModel's teardown.
        super.onDestroy();
    }

    @Override
    public Observable<QueryComplaintByIdResponse> queryComplaintById(QueryComplaintByIdRequest request) {
        // Loads a single complaint; its id travels in the request.
        return repositoryManager.obtainRetrofitService(OwnerApiService.class).queryComplaintById(request);
    }

    @Override
    public Observable<AddComplaintMessageResponse> addComplaintMessage(AddComplaintMessageRequest request) {
        // Adds a reply message to an existing complaint; the message and complaint id are set by
        // the caller.
        return repositoryManager.obtainRetrofitService(OwnerApiService.class).addComplaintMessage(request);
    }

    @Override
    public Observable<UpdateComplaintStatusResponse> updateComplaintStatus(UpdateComplaintStatusRequest request) {
        // Sends the new complaint status as given in the request.
        return repositoryManager.obtainRetrofitService(OwnerApiService.class).updateComplaintStatus(request);
    }
}
