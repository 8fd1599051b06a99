/*
 * Loads complaints and opinions filed by a user through OwnerApiService's queryComplaintByUserId.
 * The Retrofit Observable is returned unsubscribed, so the caller handles threading and errors.
 */
package com.jalderia.zalratec.mvp.model;

import android.app.Application;

import com.jalderia.common.integration.RepositoryManager;
import app.zalratec.contract.ComplaintApi;
import app.network.api.OwnerApiService;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.zalratec.mvp.model.entity.request.QueryComplaintByUserIdRequest;
import com.jalderia.zalratec.mvp.model.entity.response.QueryComplaintByUserIdResponse;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class MineComplaintOpinionModel extends BaseModel implements ComplaintApi {


    public MineComplaintOpinionModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Public and null until assigned from outside; the constructor sets neither field.
     */
    public Gson mGson;
    public Application mApplication;

    @Override
    public Observable<QueryComplaintByUserIdResponse> queryComplaintByUserId(QueryComplaintByUserIdRequest request) {
        // The request is forwarded unchanged.
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).queryComplaintByUserId(request);
    }

    @Override
    public void onDestroy() {
        // Only calls BaseModel's teardown.
        super.onDestroy();

    }


}
