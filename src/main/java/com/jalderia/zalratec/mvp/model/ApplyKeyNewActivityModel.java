/*
 * Backs the room application screen with three requests. Room applications and owner-type lookups
 * go to OwnerApiService, while the SMS verification code comes from ElevatorApi. Each method
 * fetches its service from the RepositoryManager and returns the Retrofit Observable unchanged, so
 * the presenter decides the order of calls and the subscription.
 */
package com.jalderia.zalratec.mvp.model;

import android.app.Application;

import com.jalderia.common.integration.RepositoryManager;
import app.zalratec.contract.RoomApplyModel;
import app.network.api.OwnerApiService;

import com.jalderia.common.module.mvp.model.entity.request.GetMsgCodeRequest;
import com.jalderia.common.module.mvp.model.entity.response.GetMsgCodeResponse;
import com.jalderia.common.mvp.BaseModel;
import com.jalderia.zalratec.mvp.model.entity.RoomApplyRequest;
import com.jalderia.zalratec.mvp.model.entity.RoomApplyResponse;
import com.jalderia.zalratec.mvp.model.entity.request.QueryResOwnerTypeRequest;
import com.jalderia.zalratec.mvp.model.entity.response.QueryResOwnerTypeResponse;
import com.google.gson.Gson;

import elevator.call.net.api.ElevatorApi;

import io.reactivex.Observable;

public class ApplyKeyNewActivityModel extends BaseModel implements RoomApplyModel {
    public Gson gson;
    public Application application;

    public ApplyKeyNewActivityModel(RepositoryManager manager) {
        super(manager);
    }

    @Override
    public void onDestroy() {
        // Adds nothing beyond BaseModel's teardown.
        super.onDestroy();
    }

    @Override
    public Observable<RoomApplyResponse> applyRoom(RoomApplyRequest roomRequest) {
        // Forwards to OwnerApiService.roomApply; the service method name differs from this one.
        return repositoryManager.obtainRetrofitService(OwnerApiService.class).roomApply(roomRequest);
    }

    @Override
    public Observable<GetMsgCodeResponse> requestMsgCode(GetMsgCodeRequest request) {
        // Unlike the other two methods, this uses ElevatorApi; its getMsgCode endpoint supplies
        // the SMS code.
        return repositoryManager.obtainRetrofitService(ElevatorApi.class).getMsgCode(request);
    }

    @Override
    public Observable<QueryResOwnerTypeResponse> queryResOwnerType(QueryResOwnerTypeRequest request) {
        // Queries the owner type through OwnerApiService with the caller's request as it is.
        return repositoryManager.obtainRetrofitService(OwnerApiService.class).queryResOwnerType(request);
    }
}
