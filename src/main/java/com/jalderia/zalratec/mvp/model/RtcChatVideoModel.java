/*
 * Sends an open-door request through OwnerApiService.cloudIntercomOpen and hands back its
 * Observable. A pause hook only writes a log line.
 */
package com.jalderia.zalratec.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.zalratec.contract.OpenDoorApi;
import app.network.api.OwnerApiService;

import com.jalderia.common.integration.RepositoryManager;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.zalratec.mvp.model.entity.OpenDoorRequest;
import com.jalderia.zalratec.mvp.model.entity.OpenDoorResponse;

import io.reactivex.Observable;

import util.log.Logger;

public class RtcChatVideoModel extends BaseModel implements OpenDoorApi {

    public RtcChatVideoModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<OpenDoorResponse> openDoor(OpenDoorRequest request) {
        // openDoor maps to the cloudIntercomOpen endpoint. The outcome arrives in OpenDoorResponse
        // or as an error on the stream, both handled by the subscriber.
        return mRepositoryManager
                .obtainRetrofitService(OwnerApiService.class)
                .cloudIntercomOpen(request);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // Called on ON_PAUSE when this object observes a Lifecycle, and only logs.
        Logger.log("Release Resource",new Object[0]);
    }
}
