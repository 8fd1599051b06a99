/*
 * Lists the owner's rooms by phone and reads a residential's configuration through
 * OwnerApiService, and runs an identity check by telephone through RenovationApi. Each method
 * returns the Retrofit Observable unsubscribed, and the class keeps no values of its own between
 * calls.
 */
package com.jalderia.zalratec.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jalderia.common.integration.RepositoryManager;
import app.zalratec.contract.PowerCheckApi;
import app.network.api.OwnerApiService;
import app.network.api.RenovationApi;
import util.log.Logger;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.jalderia.zalratec.mvp.model.entity.request.CheckHeYuanPowerByTelRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryResidentialConfigByIdRequest;
import com.jalderia.zalratec.mvp.model.entity.response.CheckHeYuanPowerByTelResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryResidentialConfigByIdResponse;

import io.reactivex.Observable;

public class MineModel extends BaseModel implements PowerCheckApi {

    public MineModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }




    /**
     * Only logs, and only when this model is registered as a lifecycle observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Logger.log("Release Resource");
    }


    @Override
    public Observable<QueryRoomListByPhoneResponse> queryRoomListByPhone(QueryComKeysListResquest request) {
        // The key-list request type is reused for the room-list-by-phone endpoint.
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).queryRoomListByPhone(request);
    }


    @Override
    public Observable<QueryResidentialConfigByIdResponse> queryResidentialConfigById(QueryResidentialConfigByIdRequest request) {
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).queryResidentialConfigById(request);
    }

    @Override
    public Observable<CheckHeYuanPowerByTelResponse> checkHeYuanPower(CheckHeYuanPowerByTelRequest request) {
        // The contract method is named checkHeYuanPower, but the endpoint called is
        // checkUserIdentityByTelephone on RenovationApi, not OwnerApiService.
        return mRepositoryManager.obtainRetrofitService(RenovationApi.class).checkUserIdentityByTelephone(request);
    }
}
