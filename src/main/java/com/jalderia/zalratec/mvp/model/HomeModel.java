/*
 * Gathers the home screen's data. The banner, the newest message by type, the room list by phone
 * and the residential list by phone come from OwnerApiService, while marking a broadcast as read
 * goes through ElevatorApi. Each method resolves its service from the repository manager on every
 * call and returns the Observable unchanged. Threading, combining and error handling all sit with
 * the subscriber, and the ON_PAUSE hook only writes a log line.
 */
package com.jalderia.zalratec.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jalderia.common.integration.RepositoryManager;
import elevator.call.net.api.ElevatorApi;
import app.zalratec.contract.HomeDataModel;
import app.network.api.OwnerApiService;

import com.jalderia.common.entity.BaseResponse;
import com.jalderia.common.entity.QueryWxAppBannerRequest;
import com.jalderia.common.entity.QueryWxAppBannerResponse;
import com.jalderia.common.module.entity.response.AddBroadcastReadEntity;
import com.jalderia.common.module.mvp.model.entity.response.QueryNewestMessageByTypeResponse;
import com.jalderia.common.mvp.BaseModel;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.jalderia.zalratec.mvp.model.entity.request.QueryNewestMessageByTypeRequest;
import com.jalderia.zalratec.mvp.model.entity.request.ResidentialListByPhoneRequest;
import com.jalderia.zalratec.mvp.model.entity.response.ResidentialListByPhoneResonse;

import io.reactivex.Observable;

import util.log.Logger;

public class HomeModel extends BaseModel implements HomeDataModel {

    public HomeModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<QueryWxAppBannerResponse> queryWxAppBanner(QueryWxAppBannerRequest request) {
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).queryWxAppBanner(request);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Logger.log("Release Resource");
    }

    @Override
    public Observable<QueryNewestMessageByTypeResponse> queryNewestMessageByType(QueryNewestMessageByTypeRequest request) {
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).queryNewestMessageByType(request);
    }

    /**
     * Named queryComKeysList, but it issues queryRoomListByPhone and returns rooms, as the other
     * models with this name do.
     */
    @Override
    public Observable<QueryRoomListByPhoneResponse> queryComKeysList(QueryComKeysListResquest request) {
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).queryRoomListByPhone(request);
    }

    /**
     * Maps to the service's getResidentialListByPhone.
     */
    @Override
    public Observable<ResidentialListByPhoneResonse> queryResidentialListByPhone(ResidentialListByPhoneRequest request) {
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).getResidentialListByPhone(request);
    }

    /**
     * This is the one ElevatorApi call in this class. It returns a bare BaseResponse, so there is
     * no typed payload to read, only what BaseResponse holds.
     */
    @Override
    public Observable<BaseResponse> addBroadcastRead(AddBroadcastReadEntity body) {
        return mRepositoryManager.obtainRetrofitService(ElevatorApi.class).addBroadcastRead(body);
    }
}
