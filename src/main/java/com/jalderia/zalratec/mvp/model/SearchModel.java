/*
 * Looks up buildings by residential area, rooms by building, and residential areas by name, all
 * through OwnerApiService. Each call returns the service Observable without subscribing. A pause
 * hook only logs.
 */
package com.jalderia.zalratec.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.zalratec.contract.BuildingQueryModel;
import app.network.api.OwnerApiService;

import com.jalderia.common.integration.RepositoryManager;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.zalratec.mvp.model.entity.QueryBuildingListGroupWxAppRequest;
import com.jalderia.zalratec.mvp.model.entity.QueryBuildingListGroupWxAppResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryRoomListWxAppRequest;
import com.jalderia.zalratec.mvp.model.entity.QueryRoomListWxAppResponse;
import com.jalderia.zalratec.mvp.model.entity.request.QueryResidentialPageByNameRequest;
import com.jalderia.zalratec.mvp.model.entity.response.QueryListByCityNameBean;

import io.reactivex.Observable;

import util.log.Logger;

public class SearchModel extends BaseModel implements BuildingQueryModel {
    public SearchModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Invoked on ON_PAUSE when this object is a registered Lifecycle observer. It clears nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Logger.log("Release Resource", new Object[0]);
    }

    @Override
    public Observable<QueryBuildingListGroupWxAppResponse> queryBuildingListGroup(QueryBuildingListGroupWxAppRequest request) {
        // This endpoint, queryBuildingByResidentialId, is also used by SelectPlotModel and
        // VisitorReservationModel, so a change to it affects all three.
        return mRepositoryManager
                .obtainRetrofitService(OwnerApiService.class)
                .queryBuildingByResidentialId(request);
    }

    @Override
    public Observable<QueryRoomListWxAppResponse> queryRoomListWxApp(QueryRoomListWxAppRequest request) {
        // Rooms come from queryRoomListByBuildingId, the same endpoint that SelectPlotModel and
        // VisitorReservationModel call.
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).queryRoomListByBuildingId(request);
    }

    @Override
    public Observable<QueryListByCityNameBean> queryResidentialPageByName(QueryResidentialPageByNameRequest request) {
        // The name search returns QueryListByCityNameBean, the same type SelectPlotModel gets from
        // this endpoint.
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).queryResidentialPageByName(request);
    }
}
