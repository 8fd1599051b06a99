/*
 * Submits a work order from the issue-feedback screen. The user's rooms, the work-order type
 * names, the image upload and the order itself are each one OwnerApiService call returned as an
 * Observable. The model keeps no state. Anything the order takes from the room list, the type list
 * or an upload must be put into AddWorkOrderRequest by the caller.
 */
package com.jalderia.zalratec.mvp.model;

import android.app.Application;

import com.jalderia.common.integration.RepositoryManager;
import app.zalratec.contract.WorkOrderSubmitApi;
import app.network.api.OwnerApiService;

import com.jalderia.common.entity.AddWorkOrderRequest;
import com.jalderia.common.entity.AddWorkOrderResponse;
import com.jalderia.common.entity.WorkOrderTypeResponse;
import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.common.mvp.BaseModel;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.google.gson.Gson;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public class IssueFeedbackModel extends BaseModel implements WorkOrderSubmitApi {
    public Gson gson;
    public Application application;


    public IssueFeedbackModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<QueryRoomListByPhoneResponse> queryRoomListByPhone(QueryComKeysListResquest request) {
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).queryRoomListByPhone(request);
    }

    /**
     * The int type is forwarded as given to listWorkOrderTypeNames; no range is checked here.
     */
    @Override
    public Observable<WorkOrderTypeResponse> queryWorkOrderType(int type) {
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).listWorkOrderTypeNames(type);
    }

    @Override
    public Observable<AddWorkOrderResponse> addWorkOrder(AddWorkOrderRequest request) {
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).addWorkOrder(request);
    }

    /**
     * Work-order images go through uploadHeadImg, the same endpoint the head-image models use.
     */
    @Override
    public Observable<HeadImgUploadResponse> uploadWorkOrderImage(MultipartBody.Part file) {
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).uploadHeadImg(file);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
