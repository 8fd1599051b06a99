/*
 * Serves the password screen with two calls: one sends an owner password update and the other
 * fetches the owner's rooms. Both go through OwnerApiService obtained from the repository manager,
 * and the service's Observables come back untouched.
 */
package com.jalderia.zalratec.mvp.model;

import android.app.Application;

import com.jalderia.common.integration.RepositoryManager;
import app.zalratec.contract.OwnerPasswordModel;
import app.network.api.OwnerApiService;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.jalderia.zalratec.mvp.model.entity.request.UpdateOwnerPassWordRequest;
import com.jalderia.zalratec.mvp.model.entity.response.UpdateOwnerPassWordResponse;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class DoorPasswordModel extends BaseModel implements OwnerPasswordModel {
    public Gson gson;
    public Application application;

    public DoorPasswordModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<UpdateOwnerPassWordResponse> updateOwnerPassword(UpdateOwnerPassWordRequest request) {
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).updateOwnerPas(request);
    }
    /**
     * The contract names this queryComKeysList, but it calls queryRoomListByPhone and yields a
     * room list response.
     */
    @Override
    public Observable<QueryRoomListByPhoneResponse> queryComKeysList(QueryComKeysListResquest request) {
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).queryRoomListByPhone(request);
    }

    /**
     * Adds nothing to BaseModel's teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
