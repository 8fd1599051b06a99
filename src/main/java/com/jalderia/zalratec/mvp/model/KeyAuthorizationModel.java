/*
 * Fetches the owner's room list for key authorisation via OwnerApiService.queryRoomListByPhone and
 * returns the Observable unchanged, plus an ON_PAUSE hook that only logs.
 */
package com.jalderia.zalratec.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jalderia.common.integration.RepositoryManager;
import app.zalratec.contract.RoomListModel;
import app.network.api.OwnerApiService;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;

import io.reactivex.Observable;

import util.log.Logger;

public class KeyAuthorizationModel extends BaseModel implements RoomListModel {
    public KeyAuthorizationModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The contract name says key list, but the call made is queryRoomListByPhone, the same one
     * several other models use under this name.
     */
    @Override
    public Observable<QueryRoomListByPhoneResponse> queryComKeysList(QueryComKeysListResquest request) {
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).queryRoomListByPhone(request);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Logger.log("Release Resource");
    }

}
