/*
 * Model for a visit application's detail view with a single read. It forwards the request to
 * OwnerApiService.getVisitsApplyDetail and returns its Observable unchanged. Subscription,
 * threading and error handling are left to the caller.
 */
package com.jalderia.zalratec.mvp.model;

import android.app.Application;

import com.jalderia.common.integration.RepositoryManager;
import app.zalratec.contract.VisitsApplyModel;
import app.network.api.OwnerApiService;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.zalratec.mvp.model.entity.request.VisitsApplyDetailRequest;
import com.jalderia.zalratec.mvp.model.entity.response.VisitsApplyDetailResponse;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class ReservationDetailModel extends BaseModel implements VisitsApplyModel
{

    public Gson mGson;
    public Application mApplication;

    public ReservationDetailModel(RepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public Observable<VisitsApplyDetailResponse> queryVisitsApplyDetail(VisitsApplyDetailRequest param) {
        // Same service call as ReviewDetailModel.queryVisitsApplyDetail, so both models give the
        // same response for the same request.
        return this.mRepositoryManager.service(OwnerApiService.class).getVisitsApplyDetail(param);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }
}
