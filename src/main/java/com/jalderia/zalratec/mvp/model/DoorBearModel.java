/*
 * Adapts the access-screen contract onto the owner service: each method obtains OwnerApiService
 * from the repository manager and returns that call's Observable unchanged. Owner lookup, key
 * lists, rooms by phone, door opening, banner and active scan-code queries all go through that one
 * interface, so changing an endpoint there changes behaviour here. No threading, retry or error
 * mapping happens in this layer; the subscriber decides all of that.
 */
package com.jalderia.zalratec.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jalderia.common.integration.RepositoryManager;
import app.zalratec.contract.AccessApi;
import app.network.api.OwnerApiService;

import com.jalderia.common.entity.QueryWxAppBannerRequest;
import com.jalderia.common.entity.QueryWxAppBannerResponse;
import com.jalderia.common.mvp.BaseModel;
import com.jalderia.zalratec.mvp.model.entity.OpenDoorResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.jalderia.zalratec.mvp.model.entity.request.QueryOwnerActiveScanCodeRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryOwnerByIdRequest;
import com.jalderia.zalratec.mvp.model.entity.request.WXOpenDoorRequest;
import com.jalderia.zalratec.mvp.model.entity.response.QueryOwnerActiveScanCodeResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryOwnerByIdResponse;

import io.reactivex.Observable;

import util.log.Logger;

public class DoorBearModel extends BaseModel implements AccessApi {
    public DoorBearModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<QueryOwnerByIdResponse> queryOwnerById(QueryOwnerByIdRequest request) {
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).queryOwnerById(request);
    }

    /**
     * The contract calls this queryComKeysList, but the service method invoked is
     * queryComKeysListByPhone.
     */
    @Override
    public Observable<QueryComKeysListResponse> queryComKeysList(QueryComKeysListResquest request) {
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).queryComKeysListByPhone(request);
    }

    /**
     * Takes the same request type as queryComKeysList but returns the room list, so one request
     * object can drive both calls.
     */
    @Override
    public Observable<QueryRoomListByPhoneResponse> queryRoomListByPhone(QueryComKeysListResquest request) {
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).queryRoomListByPhone(request);
    }

    /**
     * Maps openDoorWx onto the service's openDoor; the model adds nothing to the request before it
     * is sent.
     */
    @Override
    public Observable<OpenDoorResponse> openDoorWx(WXOpenDoorRequest request) {

        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).openDoor(request);
    }

    /**
     * Runs for ON_PAUSE only if this model is registered as an observer of a Lifecycle; it writes
     * one log line and changes no state.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Logger.log("Release Resource");
    }

    @Override
    public Observable<QueryWxAppBannerResponse> queryWxAppBanner(QueryWxAppBannerRequest request) {
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).queryWxAppBanner(request);
    }


    @Override
    public Observable<QueryOwnerActiveScanCodeResponse> queryOwnerActiveScanCode(QueryOwnerActiveScanCodeRequest request) {
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).queryOwnerActiveScanCode(request);
    }
}
