/*
 * Groups five network calls behind the RoomKeyApi contract: looking up call data for a record,
 * listing rooms by phone, opening a door, syncing owner state and editing personal info. Each
 * method fetches a Retrofit interface from the repository manager and returns its Observable
 * without subscribing. Only getRtcCallData uses RtcApi; the rest use OwnerApiService.
 */
package com.jalderia.zalratec.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jalderia.common.integration.RepositoryManager;
import app.zalratec.contract.RoomKeyApi;
import app.network.api.OwnerApiService;
import app.network.api.RtcApi;
import util.log.Logger;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.zalratec.mvp.model.entity.OpenDoorResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.jalderia.zalratec.mvp.model.entity.RtcCallDataResponse;
import com.jalderia.zalratec.mvp.model.entity.request.EditPersonInfoRequest;
import com.jalderia.zalratec.mvp.model.entity.request.UpdateOwnerSyncedRequest;
import com.jalderia.zalratec.mvp.model.entity.request.WXOpenDoorRequest;
import com.jalderia.zalratec.mvp.model.entity.response.EditPersonInfoResponse;
import com.jalderia.zalratec.mvp.model.entity.response.UpdateOwnerSyncedResponse;

import io.reactivex.Observable;

import java.util.List;

public class MainCommonModel extends BaseModel implements RoomKeyApi {

    public MainCommonModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<RtcCallDataResponse> getRtcCallData(int recordId) {
        // The int record id is passed straight through as the only argument, with no request
        // wrapper.
        return mRepositoryManager.obtainRetrofitService(RtcApi.class).checkRecordId(recordId);
    }

    /**
     * Only logs, and takes effect only if this model is added as a lifecycle observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Logger.log("Release Resource");
    }

    @Override
    public Observable<QueryRoomListByPhoneResponse> queryComKeysList(QueryComKeysListResquest request) {
        // Takes a key-list request but calls queryRoomListByPhone, so the result is a room list
        // response.
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).queryRoomListByPhone(request);
    }

    @Override
    public Observable<OpenDoorResponse> openDoorWx(WXOpenDoorRequest request) {
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).openDoor(request);
    }

    @Override
    public Observable<UpdateOwnerSyncedResponse> updateOwnerSynced(List<UpdateOwnerSyncedRequest> request) {
        // The whole list goes to the service in a single call; an empty list is forwarded as-is.
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).updateOwnerSynced(request);
    }

    @Override
    public Observable<EditPersonInfoResponse> editPersonInfo(EditPersonInfoRequest request) {
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).editPersonInfoResponse(request);
    }

}
