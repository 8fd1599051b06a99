/*
 * Fetches the people listed for a room through OwnerApiService.queryMyRoomPeople and returns that
 * Observable without subscribing. A pause hook only writes a log line.
 */
package com.jalderia.zalratec.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.zalratec.contract.RoomPeopleModel;
import app.network.api.OwnerApiService;

import com.jalderia.common.integration.RepositoryManager;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.zalratec.mvp.model.entity.request.QueryMyRoomPeopleRequest;
import com.jalderia.zalratec.mvp.model.entity.response.QueryMyRoomPeopleResponse;

import io.reactivex.Observable;

import util.log.Logger;

public class RoomPersonModel extends BaseModel implements RoomPeopleModel {

    public RoomPersonModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<QueryMyRoomPeopleResponse> queryMyRoomPeople(QueryMyRoomPeopleRequest request) {
        // The request is forwarded unchanged. The result and any failure reach whoever subscribes.
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).queryMyRoomPeople(request);
    }

    /**
     * Runs on ON_PAUSE only while this object is registered as an observer of a Lifecycle. It logs
     * and clears no state.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Logger.log("Release Resource",new Object[0]);
    }
}
