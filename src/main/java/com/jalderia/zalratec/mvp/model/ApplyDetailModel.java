/*
 * Lets the owner update the status of a renovation application. The request goes to the separate
 * RenovationApi Retrofit service instead of OwnerApiService, and its Observable is returned
 * unchanged.
 */
package com.jalderia.zalratec.mvp.model;

import android.app.Application;

import com.jalderia.common.integration.RepositoryManager;
import app.zalratec.contract.RenovationStatusApi;
import app.network.api.RenovationApi;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.zalratec.mvp.model.entity.request.UpdateRenovationStatusByOwnerRequest;
import com.jalderia.zalratec.mvp.model.entity.response.UpdateRenovationStatusByOwnerResponse;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class ApplyDetailModel extends BaseModel implements RenovationStatusApi {
    public Gson gson;
    public Application application;

    public ApplyDetailModel(RepositoryManager manager) {
        super(manager);
    }

    @Override
    public void onDestroy() {
        // Adds nothing beyond BaseModel's teardown.
        super.onDestroy();
    }

    @Override
    public Observable<UpdateRenovationStatusByOwnerResponse> updateRenovationStatusByOwner(UpdateRenovationStatusByOwnerRequest renovationRequest) {
        // Both the new status and the application it applies to travel in the request object,
        // which is passed through unmodified.
        return repositoryManager.obtainRetrofitService(RenovationApi.class).updateRenovationStatusByOwner(renovationRequest);
    }
}
