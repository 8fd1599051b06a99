/*
 * Loads the broadcast list for a user. It looks up the OwnerApiService Retrofit service through
 * the RepositoryManager passed to the constructor and returns that service's Observable to the
 * presenter.
 */
package com.jalderia.zalratec.mvp.model;

import android.app.Application;

import com.jalderia.common.integration.RepositoryManager;
import app.zalratec.contract.BroadcastModel;
import app.network.api.OwnerApiService;

import com.jalderia.common.module.mvp.model.entity.request.QueryBroadcastByUserIdListRequest;
import com.jalderia.common.module.mvp.model.entity.response.QueryBroadcastByUserIdListResponse;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class AccordingTypeShowMessageActivityModel extends BaseModel implements BroadcastModel {
    public Gson gson;
    public Application application;

    public AccordingTypeShowMessageActivityModel(RepositoryManager manager) {
        super(manager);
    }

    @Override
    public void onDestroy() {
        // Adds nothing beyond BaseModel's teardown.
        super.onDestroy();
    }

    @Override
    public Observable<QueryBroadcastByUserIdListResponse> queryBroadcastList(QueryBroadcastByUserIdListRequest request) {
        // Passes the request unchanged to OwnerApiService.queryBroadcastByUserIdList; the service
        // method name differs from this one, so trace calls by the service name.
        return repositoryManager.obtainRetrofitService(OwnerApiService.class).queryBroadcastByUserIdList(request);
    }
}
