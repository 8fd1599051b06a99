/*
 * Offers two requests for identity-card certification: fetching an access token and adding the
 * card record. Both go through OwnerApiService from the repository manager, and their Observables
 * come back unchanged.
 */
package com.jalderia.zalratec.mvp.model;

import android.app.Application;

import com.jalderia.common.integration.RepositoryManager;
import app.zalratec.contract.IdentCardApi;
import app.network.api.OwnerApiService;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.zalratec.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.zalratec.mvp.model.entity.request.AddIdentCardRequest;
import com.jalderia.zalratec.mvp.model.entity.response.AddIdentCardResponse;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class IdCardCertificationModel extends BaseModel implements IdentCardApi {
    public Gson gson;
    public Application application;


    public IdCardCertificationModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Defers to BaseModel teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The token request goes through OwnerApiService here, while the ID-card input model sends the
     * same call through FaceApi.
     */
    @Override
    public Observable<BaiduAccessTokenResponse> queryBaiduAccessToken(String body) {
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).getBaiduAccessToken(body);
    }

    @Override
    public Observable<AddIdentCardResponse> addIdentCard(AddIdentCardRequest request) {
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).addIdentCard(request);
    }
}
