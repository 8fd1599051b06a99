/*
 * Serves the elevator-calling screen with five requests, all sent to OwnerApiService, which each
 * method fetches from the RepositoryManager. They load banners, the rooms and keys tied to a phone
 * number, and the elevator devices reachable by telephone, check the user's QR-code call status,
 * and create a lift QR code. Every method returns the Retrofit Observable unchanged, so the
 * presenter chooses which calls to chain and in what order.
 */
package com.jalderia.zalratec.mvp.model;

import android.app.Application;

import com.jalderia.common.integration.RepositoryManager;
import app.zalratec.contract.QrCodeApi;
import app.network.api.OwnerApiService;

import com.jalderia.common.entity.QueryWxAppBannerRequest;
import com.jalderia.common.entity.QueryWxAppBannerResponse;
import com.jalderia.common.module.mvp.model.entity.request.QueryUserQrCodeCallsStatusRequest;
import com.jalderia.common.module.mvp.model.entity.response.QueryUserQrCodeCallsStatusResponse;
import com.jalderia.common.mvp.BaseModel;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.jalderia.zalratec.mvp.model.entity.request.CreateLiftQrCodeRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryElevatorDeviceByTelephoneRequest;
import com.jalderia.zalratec.mvp.model.entity.response.CreateLiftQrCodeResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryElevatorDeviceByTelephoneResponse;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class CallLadderModel extends BaseModel implements QrCodeApi {
    public Gson gson;
    public Application application;

    public CallLadderModel(RepositoryManager manager) {
        super(manager);
    }

    @Override
    public void onDestroy() {
        // Adds nothing beyond BaseModel's teardown.
        super.onDestroy();
    }

    @Override
    public Observable<QueryWxAppBannerResponse> queryWxAppBanner(QueryWxAppBannerRequest request) {
        // Banner lookup, passed straight to queryWxAppBanner.
        return repositoryManager.obtainRetrofitService(OwnerApiService.class).queryWxAppBanner(request);
    }

    @Override
    public Observable<QueryRoomListByPhoneResponse> queryComKeysList(QueryComKeysListResquest request) {
        // The name says keys, but this calls queryRoomListByPhone and returns
        // QueryRoomListByPhoneResponse, so the result is a room list keyed by phone.
        return repositoryManager.obtainRetrofitService(OwnerApiService.class).queryRoomListByPhone(request);
    }

    @Override
    public Observable<QueryElevatorDeviceByTelephoneResponse> queryElevatorDevice(QueryElevatorDeviceByTelephoneRequest request) {
        // Forwards to queryElevatorDeviceByTelephone; which telephone is used comes from the
        // request.
        return repositoryManager.obtainRetrofitService(OwnerApiService.class).queryElevatorDeviceByTelephone(request);
    }

    @Override
    public Observable<QueryUserQrCodeCallsStatusResponse> queryUserQrCodeStatus(QueryUserQrCodeCallsStatusRequest request) {
        // Forwards to queryUserQrCodeCallsStatus, which reports the user's QR-code call status.
        return repositoryManager.obtainRetrofitService(OwnerApiService.class).queryUserQrCodeCallsStatus(request);
    }

    @Override
    public Observable<CreateLiftQrCodeResponse> createLiftQrCode(CreateLiftQrCodeRequest request) {
        // Asks the server to create a lift QR code; the response type carries whatever the server
        // returns.
        return repositoryManager.obtainRetrofitService(OwnerApiService.class).createLiftQrCode(request);
    }
}
