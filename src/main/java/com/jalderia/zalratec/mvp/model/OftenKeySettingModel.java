/*
 * Model for editing common keys, spread over two services. Key list reads and key updates go to
 * OwnerApiService, while elevator device lookup and elevator key updates go to ElevatorApi. Each
 * method is a one-line pass-through that returns the service's Observable untouched. The caller
 * therefore decides when to subscribe, on which thread, and whether a list is loaded before an
 * update is sent.
 */
package com.jalderia.zalratec.mvp.model;

import android.app.Application;

import com.jalderia.common.integration.RepositoryManager;
import app.zalratec.contract.CommonKeysModel;
import app.network.api.OwnerApiService;
import elevator.call.net.api.ElevatorApi;

import com.jalderia.common.module.mvp.model.entity.request.QueryAllElevatorDeviceRequest;
import com.jalderia.common.module.mvp.model.entity.request.UpdateElevatorComKeysRequest;
import com.jalderia.common.module.mvp.model.entity.response.QueryAllElevatorDeviceResponse;
import com.jalderia.common.module.mvp.model.entity.response.UpdateElevatorComKeysResponse;
import com.jalderia.common.mvp.BaseModel;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResponse;
import com.jalderia.zalratec.mvp.model.entity.request.QueryCommonKeysResquest;
import com.jalderia.zalratec.mvp.model.entity.request.UpdateComKeysRequest;
import com.jalderia.zalratec.mvp.model.entity.response.UpdateComKeysResponse;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class OftenKeySettingModel extends BaseModel implements CommonKeysModel {
    public Gson mGson;
    public Application mApplication;

    public OftenKeySettingModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<UpdateComKeysResponse> updateComKeys(UpdateComKeysRequest param) {
        // Sends the key selection through OwnerApiService.updateComKeys; the request object is
        // passed on as given, with no checks here.
        return this.mRepositoryManager.service(OwnerApiService.class).updateComKeys(param);
    }

    /**
     * Goes to queryCommonKeys, the same queryComKeysListByPhone endpoint that
     * RemoteKeyOpenDoorModel uses, with a QueryCommonKeysResquest body.
     */
    @Override
    public Observable<QueryComKeysListResponse> queryComKeysList(QueryCommonKeysResquest queryComKeysListResquest) {
        // The request goes to OwnerApiService.queryCommonKeys.
        // RemoteKeyOpenDoorModel.queryComKeysList returns the same response type, but it reaches
        // it through queryComKeysListByPhone with a different request class.
        return mRepositoryManager.service(OwnerApiService.class).queryCommonKeys(queryComKeysListResquest);
    }

    @Override
    public Observable<QueryAllElevatorDeviceResponse> queryAllElevatorDevice(QueryAllElevatorDeviceRequest param) {
        // Elevator devices come from ElevatorApi, the same service updateElevatorComKeys uses,
        // while the key list methods above use OwnerApiService.
        return mRepositoryManager.service(ElevatorApi.class).queryAllElevatorDevice(param);
    }


    @Override
    public Observable<UpdateElevatorComKeysResponse> updateElevatorComKeys(UpdateElevatorComKeysRequest param) {
        // Writes elevator common keys through ElevatorApi. This and updateComKeys are separate
        // requests, so a caller that changes both must send and handle each one.
        return mRepositoryManager.service(ElevatorApi.class).updateElevatorComKeys(param);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
