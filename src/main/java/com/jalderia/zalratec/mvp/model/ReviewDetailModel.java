/*
 * Model for one visit application's review screen. It reads the application detail and sends an
 * approval decision, both through OwnerApiService, and each returns the service Observable
 * unchanged. The two calls do not depend on each other, so refreshing the detail after approving
 * is left to the caller.
 */
package com.jalderia.zalratec.mvp.model;

import android.app.Application;

import com.jalderia.common.integration.RepositoryManager;
import app.zalratec.contract.VisitModel;
import app.network.api.OwnerApiService;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.zalratec.mvp.model.entity.request.ApprovalVisitsApplyRequest;
import com.jalderia.zalratec.mvp.model.entity.request.VisitsApplyDetailRequest;
import com.jalderia.zalratec.mvp.model.entity.response.ApprovalVisitsApplyResponse;
import com.jalderia.zalratec.mvp.model.entity.response.VisitsApplyDetailResponse;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class ReviewDetailModel extends BaseModel implements VisitModel
{

    public Gson mGson;
    public Application mApplication;

    public ReviewDetailModel(RepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public Observable<VisitsApplyDetailResponse> queryVisitsApplyDetail(VisitsApplyDetailRequest param) {
        return this.mRepositoryManager.service(OwnerApiService.class).getVisitsApplyDetail(param);
    }

    @Override
    public Observable<ApprovalVisitsApplyResponse> approveVisitsApply(ApprovalVisitsApplyRequest param) {
        // Same doApprovalVisitsApply call as ReservationReviewModel.approvalVisitsApply, under a
        // different interface name.
        return mRepositoryManager.service(OwnerApiService.class).doApprovalVisitsApply(param);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }
}
