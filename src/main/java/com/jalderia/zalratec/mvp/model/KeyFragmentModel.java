/*
 * Turns each request object into an RxJava Observable from a Retrofit service interface, which it
 * obtains through the inherited repository manager. QR-code creation goes through ElevatorApi. The
 * call-status poll, door opening, banner, key list, active scan code and elevator device lookups
 * go through OwnerApiService. No method subscribes or keeps anything between calls, so the caller
 * decides threading, subscription and disposal, and can make the calls in any order.
 */
package com.jalderia.zalratec.mvp.model;

import android.app.Application;

import elevator.call.net.api.ElevatorApi;
import com.jalderia.common.integration.RepositoryManager;
import app.zalratec.contract.QrCodeModel;
import app.network.api.OwnerApiService;

import com.jalderia.common.entity.QueryWxAppBannerRequest;
import com.jalderia.common.entity.QueryWxAppBannerResponse;
import com.jalderia.common.module.mvp.model.entity.request.CreateQrCodeRequest;
import com.jalderia.common.module.mvp.model.entity.request.QueryUserQrCodeCallsStatusRequest;
import com.jalderia.common.module.mvp.model.entity.response.CreateQrCodeResponse;
import com.jalderia.common.module.mvp.model.entity.response.QueryUserQrCodeCallsStatusResponse;
import com.jalderia.common.mvp.BaseModel;
import com.jalderia.zalratec.mvp.model.entity.OpenDoorResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryElevatorDeviceByTelephoneRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryOwnerActiveScanCodeRequest;
import com.jalderia.zalratec.mvp.model.entity.request.WXOpenDoorRequest;
import com.jalderia.zalratec.mvp.model.entity.response.QueryElevatorDeviceByTelephoneResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryOwnerActiveScanCodeResponse;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class KeyFragmentModel extends BaseModel implements QrCodeModel {


    /**
     * Public and not set by the constructor, so this field and mApplication stay null unless code
     * outside the class assigns them.
     */
    public Gson mGson;
    public Application mApplication;

    /**
     * The repository manager is passed up to BaseModel, which exposes it as mRepositoryManager for
     * every request method below.
     */
    public KeyFragmentModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<CreateQrCodeResponse> createQrCode(CreateQrCodeRequest request) {
        // The only call in this class routed to ElevatorApi rather than OwnerApiService; the
        // request is forwarded unchanged.
        return mRepositoryManager.obtainRetrofitService(ElevatorApi.class).createQrCode(request);
    }

    @Override
    public Observable<QueryUserQrCodeCallsStatusResponse> queryQrCodeCallsStatus(QueryUserQrCodeCallsStatusRequest id) {
        // The parameter named id is the whole request object, forwarded as-is to
        // queryUserQrCodeCallsStatus.
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).queryUserQrCodeCallsStatus(id);
    }

    @Override
    public void onDestroy() {
        // Adds nothing beyond BaseModel's own teardown.
        super.onDestroy();
    }


    @Override
    public Observable<OpenDoorResponse> openDoorWx(WXOpenDoorRequest request) {
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).openDoor(request);
    }

    @Override
    public Observable<QueryWxAppBannerResponse> queryWxAppBanner(QueryWxAppBannerRequest request) {
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).queryWxAppBanner(request);
    }

    @Override
    public Observable<QueryComKeysListResponse> queryComKeys(QueryComKeysListResquest request) {
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).queryComKeysListByPhone(request);
    }

    @Override
    public Observable<QueryOwnerActiveScanCodeResponse> queryOwnerActiveScanCode(QueryOwnerActiveScanCodeRequest request) {
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).queryOwnerActiveScanCode(request);
    }

    @Override
    public Observable<QueryElevatorDeviceByTelephoneResponse> queryElevatorDevice(QueryElevatorDeviceByTelephoneRequest request) {
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).queryElevatorDeviceByTelephone(request);
    }


}
