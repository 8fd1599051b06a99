/*
 * Work-order model that sends three operations to the ElevatorApi Retrofit service taken from the
 * RepositoryManager that BaseModel holds: image upload, cancel and detail lookup. Each method
 * looks the service up at call time and returns its Observable untouched, so threading,
 * subscription and error handling stay with the caller.
 */
package com.jalderia.zalratec.mvp.model;

import android.app.Application;

import com.jalderia.common.integration.RepositoryManager;
import elevator.call.net.api.ElevatorApi;
import app.zalratec.contract.WorkOrderApi;

import com.jalderia.common.entity.CancelWorkOrderResponse;
import com.jalderia.common.entity.FindWorkOrderDetailResponse;
import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public class WorkOrderDetailModel extends BaseModel implements WorkOrderApi {
    public Gson gson;
    public Application application;


    /**
     * Hands the manager to BaseModel, which keeps it as the repositoryManager field that every
     * request method below reads.
     */
    public WorkOrderDetailModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The single multipart part goes unchanged to the uploadHeadImg endpoint, and that endpoint's
     * response type is the result.
     */
    @Override
    public Observable<HeadImgUploadResponse> uploadWorkOrderImage(
            MultipartBody.Part photos
    ) {
        return repositoryManager.obtainRetrofitService(ElevatorApi.class).uploadHeadImg(photos);
    }

    @Override
    public Observable<CancelWorkOrderResponse> cancelWorkOrder(int orderNo) {
        return repositoryManager.obtainRetrofitService(ElevatorApi.class).cancelWorkOrder(orderNo);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * userId and orderNo go to getWorkOrderDetail in that order; both are int, so a swap at the
     * call site still compiles.
     */
    @Override
    public Observable<FindWorkOrderDetailResponse> queryWorkOrderDetail(int userId,int orderNo) {

        return  repositoryManager.obtainRetrofitService(ElevatorApi.class).getWorkOrderDetail(userId, orderNo);
    }
}
