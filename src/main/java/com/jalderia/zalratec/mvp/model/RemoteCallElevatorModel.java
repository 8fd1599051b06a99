/*
 * Model behind the remote elevator call. queryElevatorDeviceByTelephone reads the elevator devices
 * for a telephone number, and remoteCallLadderByTelephone sends a call request, both through
 * OwnerApiService. Each method returns the service Observable untouched, so the two requests are
 * independent and the caller decides any order between them.
 */
package com.jalderia.zalratec.mvp.model;

import android.app.Application;

import com.jalderia.common.integration.RepositoryManager;
import app.zalratec.contract.ElevatorCallApi;
import app.network.api.OwnerApiService;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.zalratec.mvp.model.entity.request.QueryElevatorDeviceByTelephoneRequest;
import com.jalderia.zalratec.mvp.model.entity.request.RemoteCallLadderByTelephoneRequest;
import com.jalderia.zalratec.mvp.model.entity.response.QueryElevatorDeviceByTelephoneResponse;
import com.jalderia.zalratec.mvp.model.entity.response.RemoteCallLadderByTelephoneResponse;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class RemoteCallElevatorModel extends BaseModel implements ElevatorCallApi {

    public Gson mGson;
    public Application mApplication;

    public RemoteCallElevatorModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<QueryElevatorDeviceByTelephoneResponse> queryElevatorDeviceByTelephone(QueryElevatorDeviceByTelephoneRequest param) {
        // Same service call as RemoteKeyOpenDoorModel.queryElevatorDeviceByTelephone, so both
        // models get the same response type for a request.
        return mRepositoryManager.service(OwnerApiService.class).queryElevatorDeviceByTelephone(param);
    }

    @Override
    public Observable<RemoteCallLadderByTelephoneResponse> remoteCallLadderByTelephone(RemoteCallLadderByTelephoneRequest param) {
        // Goes through OwnerApiService. RemoteKeyOpenDoorModel.userRemoteCall sends its call
        // through ElevatorApi instead, with different request and response types.
        return mRepositoryManager.service(OwnerApiService.class).remoteCallLadderByTelephone(param);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
