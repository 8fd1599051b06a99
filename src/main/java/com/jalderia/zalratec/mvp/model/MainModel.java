/*
 * Provides community lookups and door opening through ResidentialApi. Each method wraps one
 * Retrofit call taken from the repository manager and hands back an unsubscribed Observable.
 */
package com.jalderia.zalratec.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jalderia.common.integration.RepositoryManager;
import app.zalratec.contract.CommunityApi;
import app.network.api.ResidentialApi;
import util.log.Logger;

import com.jalderia.common.module.entity.request.CommunityRequest;
import com.jalderia.common.module.entity.response.CommunityResponse;
import com.jalderia.common.mvp.BaseModel;
import com.jalderia.zalratec.mvp.model.entity.OpenDoorRequest;
import com.jalderia.zalratec.mvp.model.entity.OpenDoorResponse;

import io.reactivex.Observable;

public class MainModel extends BaseModel implements CommunityApi {
    public MainModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CommunityResponse> queryCommunity(CommunityRequest request) {
        // Shares its request and response types with queryCommunityList; only the endpoint
        // differs, and this one looks residentials up by phone.
        return mRepositoryManager.obtainRetrofitService(ResidentialApi.class).getResidentialByPhone(request);
    }

    /**
     * 查询小区的门列表
     */
    @Override
    public Observable<CommunityResponse> queryCommunityList(CommunityRequest request) {
        return mRepositoryManager.obtainRetrofitService(ResidentialApi.class).getDevicesByResidentialId(request);
    }


    /**
     * Only logs, and only when registered as a lifecycle observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Logger.log("Release Resource");
    }

    @Override
    public Observable<OpenDoorResponse> openDoor(OpenDoorRequest request) {
        // Takes the plain OpenDoorRequest and uses ResidentialApi, unlike the openDoorWx calls in
        // other models, which go through OwnerApiService.
        return mRepositoryManager.obtainRetrofitService(ResidentialApi.class).openDoor(request);
    }
}
