/*
 * Backs a visit-review screen: it supplies fixed status filter labels, loads the user's visit
 * applications, and submits an approval decision. Both network methods share the same pipeline, in
 * which the model call runs on an IO thread with one retry after two seconds, a loading indicator
 * is shown on subscribe and hidden in doFinally, errors go to rxErrorHandler, and successful
 * results go to the matching view method.
 */
package com.jalderia.zalratec.mvp.presenter;

import android.app.Application;
import android.util.Log;

import app.core.common.utils.RxUtils;
import app.zalratec.contract.VisitsApprovalApi;
import app.zalratec.contract.VisitsApprovalView;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.zalratec.mvp.model.entity.request.ApprovalVisitsApplyRequest;
import com.jalderia.zalratec.mvp.model.entity.request.MyVisitsApplyRequest;
import com.jalderia.zalratec.mvp.model.entity.response.ApprovalVisitsApplyResponse;
import com.jalderia.zalratec.mvp.model.entity.response.MyVisitsApplyResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ReservationReviewPresenter extends BasePresenter<VisitsApprovalApi, VisitsApprovalView> {
    
    /**
     * Passed to both ErrorHandleSubscribers; onDestroy clears it.
     */
    public RxErrorHandler rxErrorHandler;
    
    public Application application ;

    public ReservationReviewPresenter(VisitsApprovalApi model, VisitsApprovalView rootView) {
        super(model, rootView);
    }

     /**
      * Builds the three labels locally, with no network call, in the fixed order pending,
      * reviewed, expired, so the view receives index positions in that order.
      */
     public void loadApprovalStatusOptions() {
         ArrayList<String> optionList = new ArrayList<>();
         optionList.add("待审核");
         optionList.add("已审核");
         optionList.add("已过期");
         mRootView.showVisitsImages(optionList);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
    }

    public void loadMyVisitsApply(MyVisitsApplyRequest requst) {
        // The request goes out as given; the loading indicator is shown with empty text.
        mModel.queryMyVisits(requst)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=","=doOnSubscribe=");
                    mRootView.toggleLoading(true,"");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=","=doFinally=");
                    mRootView.toggleLoading(false,"");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MyVisitsApplyResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(MyVisitsApplyResponse responseData) {
                        // Only successful responses reach the view.
                        mRootView.showMyVisitsList(responseData);
                    }
                });

    }

    public void approveVisitsApply(ApprovalVisitsApplyRequest requst) {
        // Shows a loading message while the approval is sent, and doFinally hides it with empty
        // text on success, error or disposal.
        mModel.approvalVisitsApply(requst)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=","=doOnSubscribe=");
                    mRootView.toggleLoading(true,"加载中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=","=doFinally=");
                    mRootView.toggleLoading(false,"");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ApprovalVisitsApplyResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(ApprovalVisitsApplyResponse responseData) {
                        // Reached only on success, and the view decides how to present the
                        // approval result.
                        mRootView.showApprovalResult(responseData);
                    }
                });

    }
}
