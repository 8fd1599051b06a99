/*
 * Model for the room key type screen. Each call asks the inherited repository manager for the
 * OwnerApiService implementation and returns that service's Observable unchanged. It adds no
 * scheduling, caching or error handling, so subscribing and threading are the caller's job. Apart
 * from what BaseModel holds, it keeps no state.
 */
package com.jalderia.zalratec.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jalderia.common.integration.RepositoryManager;
import app.zalratec.contract.RoomKeyTypeApi;
import app.network.api.OwnerApiService;
import util.log.Logger;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.jalderia.zalratec.mvp.model.entity.request.UpdateRoomKeyTypeRequest;
import com.jalderia.zalratec.mvp.model.entity.response.UpdateRoomKeyTypeResponse;

import io.reactivex.Observable;

public class MineRoomModel extends BaseModel implements RoomKeyTypeApi
{
    public MineRoomModel(RepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public Observable<QueryRoomListByPhoneResponse> queryComKeysList(QueryComKeysListResquest param) {
        return this.mRepositoryManager.service(OwnerApiService.class).queryRoomListByPhone(param);
    }

    @Override
    public Observable<UpdateRoomKeyTypeResponse> updateRoomKeyType(UpdateRoomKeyTypeRequest param) {
        // Sends the key type change through OwnerApiService.updateRoomKeyType exactly as given;
        // nothing is checked here.
        return this.mRepositoryManager.service(OwnerApiService.class).updateRoomKeyType(param);
    }


    /**
     * Runs on ON_PAUSE only if this instance was added to a Lifecycle as an observer. It writes
     * one log line with no format arguments and releases nothing itself.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause()
    {
        Logger.log("Release Resource",new Object[0]);
    }
}
