/*
 * Queries the scan code that is active for an owner through OwnerApiService and returns that
 * Observable to the caller. Teardown is left to BaseModel.
 */
package com.jalderia.zalratec.mvp.model;

import android.app.Application;

import app.zalratec.contract.ScanCodeApi;
import app.network.api.OwnerApiService;

import com.jalderia.common.integration.RepositoryManager;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.zalratec.mvp.model.entity.request.QueryOwnerActiveScanCodeRequest;
import com.jalderia.zalratec.mvp.model.entity.response.QueryOwnerActiveScanCodeResponse;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class ScanOpenDoorModel extends BaseModel implements ScanCodeApi {
    public Gson gson;
    public Application application;

    public ScanOpenDoorModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Adds nothing to BaseModel's teardown.
        super.onDestroy();

    }

    @Override
    public Observable<QueryOwnerActiveScanCodeResponse> queryOwnerActiveScanCode(QueryOwnerActiveScanCodeRequest request) {
        // The request passes through unchanged. Subscribing, threading and reading the response
        // are the caller's job.
        return mRepositoryManager
                .obtainRetrofitService(OwnerApiService.class)
                .queryOwnerActiveScanCode(request);
    }

}
