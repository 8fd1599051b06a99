/*
 * Room and room-people lookups go through OwnerApiService, while adding and updating a renovation
 * record go through RenovationApi. Each method takes a Retrofit interface from the repository
 * manager and returns a single unsubscribed Observable. Nothing is kept between calls, so a
 * sequence such as choosing a room, then its people, then submitting is driven by the caller.
 */
package com.jalderia.zalratec.mvp.model;

import android.app.Application;

import com.jalderia.common.integration.RepositoryManager;
import app.zalratec.contract.RenovationModel2;
import app.network.api.OwnerApiService;
import app.network.api.RenovationApi;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.jalderia.zalratec.mvp.model.entity.request.AddRenovationByOwnerRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryMyRoomPeopleRequest;
import com.jalderia.zalratec.mvp.model.entity.request.UpdateRenovationByOwnerRequest;
import com.jalderia.zalratec.mvp.model.entity.response.AddRenovationByOwnerResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryMyRoomPeopleResponse;
import com.jalderia.zalratec.mvp.model.entity.response.UpdateRenovationByOwnerResponse;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class MineDecorationModel extends BaseModel implements RenovationModel2 {


    public MineDecorationModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Public and null unless assigned from outside.
     */
    public Gson mGson;
    public Application mApplication;

    @Override
    public Observable<QueryRoomListByPhoneResponse> queryComKeysList(QueryComKeysListResquest request) {
        // Takes a key-list request but calls queryRoomListByPhone, so the response is a room list.
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).queryRoomListByPhone(request);
    }

    @Override
    public Observable<QueryMyRoomPeopleResponse> queryMyRoomPeople(QueryMyRoomPeopleRequest request) {

        // The request is forwarded unchanged to queryMyRoomPeople.
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).queryMyRoomPeople(request);

    }

    /**
     * 添加装修信息
     */
    @Override
    public Observable<AddRenovationByOwnerResponse> addRenovationByOwner(AddRenovationByOwnerRequest request) {
        // Adding and updating use separate request types and endpoints; the caller chooses one per
        // submission.
        return mRepositoryManager.obtainRetrofitService(RenovationApi.class).addRenovationByOwner(request);
    }

    /**
     * 修改装修信息
     */
    @Override
    public Observable<UpdateRenovationByOwnerResponse> updateRenovationByOwner(UpdateRenovationByOwnerRequest request) {
        return mRepositoryManager.obtainRetrofitService(RenovationApi.class).updateRenovationByOwner(request);
    }


    @Override
    public void onDestroy() {
        // Only BaseModel's teardown runs.
        super.onDestroy();

    }



}
