/*
 * Model for remote door opening and related elevator calls, made of six independent requests. Door
 * channel devices, the owner's active scan code, the open door call, elevator devices and the
 * common key list go to OwnerApiService. The remote elevator call goes to ElevatorApi. None of the
 * methods holds state or calls another; each returns the service's Observable unchanged. The
 * caller therefore decides which lists to load before sending an open or call request, and on
 * which thread.
 */
package com.jalderia.zalratec.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jalderia.common.integration.RepositoryManager;
import app.zalratec.contract.RemoteControlApi;
import app.network.api.OwnerApiService;
import elevator.call.net.api.ElevatorApi;
import util.log.Logger;

import com.jalderia.common.module.mvp.model.entity.request.QueryChannelDeviceListByPhoneRequest;
import com.jalderia.common.module.mvp.model.entity.request.UserRemoteCallRequest;
import com.jalderia.common.module.mvp.model.entity.response.QueryChannelDeviceListByPhoneResponse;
import com.jalderia.common.module.mvp.model.entity.response.UserRemoteCallResponse;
import com.jalderia.common.mvp.BaseModel;
import com.jalderia.zalratec.mvp.model.entity.OpenDoorResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryElevatorDeviceByTelephoneRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryOwnerActiveScanCodeRequest;
import com.jalderia.zalratec.mvp.model.entity.request.WXOpenDoorRequest;
import com.jalderia.zalratec.mvp.model.entity.response.QueryElevatorDeviceByTelephoneResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryOwnerActiveScanCodeResponse;

import io.reactivex.Observable;

public class RemoteKeyOpenDoorModel extends BaseModel implements RemoteControlApi {

    public RemoteKeyOpenDoorModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<QueryChannelDeviceListByPhoneResponse> queryChannelDeviceListByPhone(QueryChannelDeviceListByPhoneRequest param) {
        return mRepositoryManager.service(OwnerApiService.class).queryChannelDeviceListByPhone(param);
    }

    @Override
    public Observable<QueryOwnerActiveScanCodeResponse> queryOwnerActiveScanCode(QueryOwnerActiveScanCodeRequest param) {
        // Forwards to OwnerApiService.queryOwnerActiveScanCode; the request is passed on as given.
        return mRepositoryManager.service(OwnerApiService.class).queryOwnerActiveScanCode(param);
    }

    @Override
    public Observable<OpenDoorResponse> openDoorWx(WXOpenDoorRequest param) {
        // The interface name openDoorWx maps onto the service's plain openDoor, which takes a
        // WXOpenDoorRequest body.
        return this.mRepositoryManager.service(OwnerApiService.class).openDoor(param);
    }

    @Override
    public Observable<QueryElevatorDeviceByTelephoneResponse> queryElevatorDeviceByTelephone(QueryElevatorDeviceByTelephoneRequest param) {
        return this.mRepositoryManager.service(OwnerApiService.class).queryElevatorDeviceByTelephone(param);
    }

    @Override
    public Observable<UserRemoteCallResponse> userRemoteCall(UserRemoteCallRequest param) {
        // Unlike the other five calls here, this one is served by ElevatorApi rather than
        // OwnerApiService.
        return this.mRepositoryManager.service(ElevatorApi.class).userRemoteCall(param);
    }

    @Override
    public Observable<QueryComKeysListResponse> queryComKeysList(QueryComKeysListResquest queryComKeysListResquest) {
        // Uses queryComKeysListByPhone with a QueryComKeysListResquest; OftenKeySettingModel
        // reaches the same response type through queryCommonKeys instead.
        return mRepositoryManager.service(OwnerApiService.class).queryComKeysListByPhone(queryComKeysListResquest);
    }

    /**
     * Fires only when this model is registered as an observer of a Lifecycle that reaches
     * ON_PAUSE. It only logs, and because the model holds no subscriptions, disposing of in-flight
     * requests is left to the subscriber.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Logger.log("Release Resource", new Object[0]);
    }
}
