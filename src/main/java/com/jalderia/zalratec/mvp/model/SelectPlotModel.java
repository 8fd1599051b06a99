/*
 * Serves a choice of residential area, building and room. It looks up residential areas by city
 * name or by name, buildings by residential id and rooms by building id. Each method gets an
 * OwnerApiService from the inherited RepositoryManager and returns its Observable unchanged. No
 * state is kept between calls, so any step-by-step order lives in the caller.
 */
package com.jalderia.zalratec.mvp.model;

import android.app.Application;

import app.zalratec.contract.ResidentialQueryApi;
import app.network.api.OwnerApiService;

import com.jalderia.common.integration.RepositoryManager;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.zalratec.mvp.model.entity.QueryBuildingListGroupWxAppRequest;
import com.jalderia.zalratec.mvp.model.entity.QueryBuildingListGroupWxAppResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryRoomListWxAppRequest;
import com.jalderia.zalratec.mvp.model.entity.QueryRoomListWxAppResponse;
import com.jalderia.zalratec.mvp.model.entity.request.QueryListByCityNameEntity;
import com.jalderia.zalratec.mvp.model.entity.request.QueryResidentialPageByNameRequest;
import com.jalderia.zalratec.mvp.model.entity.response.QueryListByCityNameBean;
import com.jalderia.zalratec.mvp.model.entity.response.QueryListByCityNameResponse;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class SelectPlotModel extends BaseModel implements ResidentialQueryApi {
    public Gson gson;
    public Application application;

    public SelectPlotModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<QueryBuildingListGroupWxAppResponse> queryBuildingList(QueryBuildingListGroupWxAppRequest request) {
        // Buildings are fetched through queryBuildingByResidentialId, which SearchModel and
        // VisitorReservationModel also call.
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class)
                .queryBuildingByResidentialId(request);
    }

    @Override
    public void onDestroy() {
        // Adds nothing to BaseModel's teardown.
        super.onDestroy();
    }

    @Override
    public Observable<QueryRoomListWxAppResponse> queryRoomList(QueryRoomListWxAppRequest request) {
        // Rooms are fetched by building id through the same endpoint used by SearchModel.
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).queryRoomListByBuildingId(request);
    }

    @Override
    public Observable<QueryListByCityNameResponse> queryListByCityName(QueryListByCityNameEntity entity) {
        // There are two residential lookups here. This one, by city name, yields
        // QueryListByCityNameResponse, while queryResidentialPageByName yields
        // QueryListByCityNameBean, so callers must not treat the two as the same type.
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).queryListByCityName(entity);
    }

    @Override
    public Observable<QueryListByCityNameBean> queryResidentialPageByName(QueryResidentialPageByNameRequest request) {
        // The name search is forwarded unchanged to the same endpoint that SearchModel uses.
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).queryResidentialPageByName(request);
    }
}
