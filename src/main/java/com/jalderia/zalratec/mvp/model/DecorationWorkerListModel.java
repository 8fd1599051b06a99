/*
 * Manages the list of renovation worker registrations through RenovationApi: one call loads the
 * list and one deletes an entry. Both fetch the service from the RepositoryManager and return the
 * Retrofit Observable unchanged. The presenter decides whether to reload the list after a delete.
 */
package com.jalderia.zalratec.mvp.model;

import android.app.Application;

import com.jalderia.common.integration.RepositoryManager;
import app.zalratec.contract.RenovationRegisterApi;
import app.network.api.RenovationApi;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.zalratec.mvp.model.entity.request.DeleteRenovationRegisterRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryRenovationRegisterListRequest;
import com.jalderia.zalratec.mvp.model.entity.response.DeleteRenovationRegisterResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryRenovationRegisterListResponse;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class DecorationWorkerListModel extends BaseModel implements RenovationRegisterApi {
    public Gson gson;
    public Application application;

    public DecorationWorkerListModel(RepositoryManager manager) {
        super(manager);
    }

    @Override
    public void onDestroy() {
        // Adds nothing beyond BaseModel's teardown.
        super.onDestroy();
    }

    @Override
    public Observable<QueryRenovationRegisterListResponse> queryRenovationRegisterList(QueryRenovationRegisterListRequest queryRenovationRegisterListRequest) {
        // Loads registrations with the filters carried in the request.
        return repositoryManager.obtainRetrofitService(RenovationApi.class).queryRenovationRegisterList(queryRenovationRegisterListRequest);
    }

    @Override
    public Observable<DeleteRenovationRegisterResponse> deleteRenovationRegister(DeleteRenovationRegisterRequest deleteRenovationRegisterRequest) {
        // Deletes the registration named in the request; this model does not update any local
        // list.
        return repositoryManager.obtainRetrofitService(RenovationApi.class).deleteRenovationRegister(deleteRenovationRegisterRequest);
    }

}
