/*
 * Supplies the remote elevator-call screen with two data calls, userRemoteCall and queryFloor.
 * Each obtains ApiService from the inherited repositoryManager and returns that service's
 * Observable untouched, and since they share no state they can run in either order.
 */
package com.jalderia.common.module.mvp.model;

import android.app.Application;

import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.common.module.mvp.contract.PushCallLadderContract;
import com.jalderia.common.module.mvp.model.api.service.ApiService;

import com.jalderia.common.module.entity.response.QueryFloorBean;
import com.jalderia.common.module.mvp.model.entity.request.UserRemoteCallRequest;
import com.jalderia.common.module.mvp.model.entity.response.UserRemoteCallResponse;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

/**
 * 描述：远程呼梯逻辑层
 */
public class PushCallLadderModel extends BaseModel implements PushCallLadderContract {

    public Gson gson;
    public Application application;

    public PushCallLadderModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 远程呼梯
     */
    @Override
    public Observable<UserRemoteCallResponse> userRemoteCall(UserRemoteCallRequest request) {
        // Passes the request object through as is, so any field checks must happen before this
        // call.
        return  repositoryManager.obtainRetrofitService(ApiService.class).userRemoteCall(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<QueryFloorBean> queryFloor(int useType) {
        // Forwards to getBuildingFloors, so the contract and service names differ; useType passes
        // unchanged.
        return  repositoryManager.obtainRetrofitService(ApiService.class).getBuildingFloors(useType);
    }

}
