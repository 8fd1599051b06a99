/*
 * Gets RTC authorisation data and call data from RtcApi, returning each service Observable without
 * subscribing. A pause hook only logs.
 */
package com.jalderia.zalratec.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.network.api.RtcApi;

import com.jalderia.common.integration.RepositoryManager;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.zalratec.entity.RTCAuthInfo;
import com.jalderia.zalratec.mvp.model.entity.RtcCallDataResponse;

import io.reactivex.Observable;

import util.log.Logger;

/**
 * The contract interface has the same simple name as this class, so it has to be written fully
 * qualified here.
 */
public class RtcCallModel extends BaseModel implements app.zalratec.contract.RtcCallModel {

    public RtcCallModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Invoked on ON_PAUSE of an observed Lifecycle, and only logs.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Logger.log("Release Resource",new Object[0]);
    }

    @Override
    public Observable<RTCAuthInfo> queryRtcAuthInfo(String appId, String channelName, String userAccount) {
        // appId, channelName and userAccount are passed to RtcApi.getRtcAuthInfo in that order.
        return mRepositoryManager
                .obtainRetrofitService(RtcApi.class)
                .getRtcAuthInfo(appId, channelName, userAccount);
    }

    @Override
    public Observable<RtcCallDataResponse> queryRtcCallData(String uuid, int recordId) {
        // The request carries recordId alone, and uuid does not reach the service call. An int
        // recordId of 0 or below is forwarded without checks.
        return mRepositoryManager
                .obtainRetrofitService(RtcApi.class)
                .checkRecordId(recordId);
    }
}
