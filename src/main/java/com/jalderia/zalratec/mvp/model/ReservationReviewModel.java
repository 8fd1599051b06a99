/*
 * Model for reviewing visit applications. queryMyVisits reads them through
 * OwnerApiService.getMyApprovalVisitsApply, and approvalVisitsApply sends a decision through
 * doApprovalVisitsApply. The two are independent pass-throughs, so reloading the list after an
 * approval is up to the caller.
 */
package com.jalderia.zalratec.mvp.model;

import android.app.Application;

import com.jalderia.common.integration.RepositoryManager;
import app.zalratec.contract.VisitsApprovalApi;
import app.network.api.OwnerApiService;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.zalratec.mvp.model.entity.request.ApprovalVisitsApplyRequest;
import com.jalderia.zalratec.mvp.model.entity.request.MyVisitsApplyRequest;
import com.jalderia.zalratec.mvp.model.entity.response.ApprovalVisitsApplyResponse;
import com.jalderia.zalratec.mvp.model.entity.response.MyVisitsApplyResponse;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class ReservationReviewModel extends BaseModel implements VisitsApprovalApi
{

    public Gson mGson;
    public Application mApplication;

    public ReservationReviewModel(RepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public Observable<ApprovalVisitsApplyResponse> approvalVisitsApply(ApprovalVisitsApplyRequest param) {
        // Same doApprovalVisitsApply call as ReviewDetailModel.approveVisitsApply; only the
        // interface method name differs.
        return this.mRepositoryManager.service(OwnerApiService.class).doApprovalVisitsApply(param);
    }

    @Override
    public Observable<MyVisitsApplyResponse> queryMyVisits(MyVisitsApplyRequest param) {
        // Maps queryMyVisits onto the service's getMyApprovalVisitsApply, passing the request on
        // as given.
        return this.mRepositoryManager.service(OwnerApiService.class).getMyApprovalVisitsApply(param);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }
}
