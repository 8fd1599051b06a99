/*
 * Fetches the details of a single broadcast message through OwnerApiService, returning the
 * Retrofit Observable unsubscribed so the caller controls threading and disposal.
 */
package com.jalderia.zalratec.mvp.model;

import android.app.Application;

import com.jalderia.common.integration.RepositoryManager;
import app.zalratec.contract.BroadcastModel2;
import app.network.api.OwnerApiService;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.zalratec.mvp.model.entity.request.QueryBroadcastDetailsRequest;
import com.jalderia.zalratec.mvp.model.entity.response.QueryBroadcastDetailsResponse;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class MessageDetailActivityModel extends BaseModel implements BroadcastModel2 {


    public MessageDetailActivityModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Public fields left null by the constructor until assigned from outside.
     */
    public Gson mGson;
    public Application mApplication;

    @Override
    public Observable<QueryBroadcastDetailsResponse> queryBroadcastDetails(QueryBroadcastDetailsRequest request) {
        // The request is forwarded unchanged to queryBroadcastDetails.
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).queryBroadcastDetails(request);
    }

    @Override
    public void onDestroy() {
        // Adds nothing beyond BaseModel's teardown.
        super.onDestroy();

    }


}
