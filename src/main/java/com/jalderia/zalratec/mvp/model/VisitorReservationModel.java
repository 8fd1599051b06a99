/*
 * Backs visitor booking. It looks up residential areas by district, buildings by residential id,
 * rooms by building id and the people of a room, then submits a visit application. Each method
 * gets OwnerApiService from the inherited RepositoryManager and returns its Observable without
 * subscribing. No state is kept between calls, so the order of lookups is set by the caller.
 */
package com.jalderia.zalratec.mvp.model;

import app.zalratec.contract.BuildingRoomQueryApi;
import app.network.api.OwnerApiService;

import com.jalderia.common.integration.RepositoryManager;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.zalratec.mvp.model.entity.QueryBuildingListGroupWxAppRequest;
import com.jalderia.zalratec.mvp.model.entity.QueryBuildingListGroupWxAppResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryRoomListWxAppRequest;
import com.jalderia.zalratec.mvp.model.entity.QueryRoomListWxAppResponse;
import com.jalderia.zalratec.mvp.model.entity.ResidentialListGroupRequest;
import com.jalderia.zalratec.mvp.model.entity.ResidentialListGroupResponse;
import com.jalderia.zalratec.mvp.model.entity.request.AddVisitsApplyRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryMyRoomPeopleRequest;
import com.jalderia.zalratec.mvp.model.entity.response.AddVisitsApplyResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryMyRoomPeopleResponse;

import io.reactivex.Observable;

public class VisitorReservationModel extends BaseModel implements BuildingRoomQueryApi {
    public VisitorReservationModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<AddVisitsApplyResponse> addVisitsApply(AddVisitsApplyRequest request) {
        // The application is sent as built, and the result or error goes to the subscriber.
        return mRepositoryManager
                .obtainRetrofitService(OwnerApiService.class)
                .addVisitsApply(request);
    }

    @Override
    public void onDestroy() {
        // Adds nothing to BaseModel's teardown.
        super.onDestroy();
    }

    @Override
    public Observable<ResidentialListGroupResponse> queryResidentialListGroup(ResidentialListGroupRequest request) {
        // Residential groups come from queryResidentialListByDistrict.
        return mRepositoryManager
                .obtainRetrofitService(OwnerApiService.class)
                .queryResidentialListByDistrict(request);
    }

    @Override
    public Observable<QueryBuildingListGroupWxAppResponse> queryBuildingListGroup(QueryBuildingListGroupWxAppRequest request) {
        // This building endpoint is shared with SearchModel and SelectPlotModel.
        return mRepositoryManager
                .obtainRetrofitService(OwnerApiService.class)
                .queryBuildingByResidentialId(request);
    }

    @Override
    public Observable<QueryRoomListWxAppResponse> queryRoomList(QueryRoomListWxAppRequest request) {
        // Rooms are fetched by building id, the same endpoint the other room pickers use.
        return mRepositoryManager
                .obtainRetrofitService(OwnerApiService.class)
                .queryRoomListByBuildingId(request);
    }

    @Override
    public Observable<QueryMyRoomPeopleResponse> queryMyRoomPeople(QueryMyRoomPeopleRequest request) {
        // Uses the same endpoint as RoomPersonModel.queryMyRoomPeople.
        return mRepositoryManager
                .obtainRetrofitService(OwnerApiService.class)
                .queryMyRoomPeople(request);
    }
}
