/*
 * Loads the detail of a single visit application and hands it to the view. It uses the same Rx
 * pipeline as the other presenters: the call runs on an IO thread with one delayed retry, a
 * loading indicator shows while it runs, and only a successful result reaches the view.
 */
package com.jalderia.zalratec.mvp.presenter;

import android.app.Application;
import android.util.Log;

import app.core.common.utils.RxUtils;
import app.zalratec.contract.VisitsApplyDetailView;
import app.zalratec.contract.VisitsApplyModel;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.zalratec.mvp.model.entity.request.VisitsApplyDetailRequest;
import com.jalderia.zalratec.mvp.model.entity.response.VisitsApplyDetailResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ReservationDetailPresenter extends BasePresenter<VisitsApplyModel, VisitsApplyDetailView> {
    
    /**
     * Errors from loadVisitDetail go to this handler; it is set to null once the presenter is
     * destroyed.
     */
    public RxErrorHandler rxErrorHandler;

    public Application application ;

    public ReservationDetailPresenter(VisitsApplyModel model, VisitsApplyDetailView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
    }

    public void loadVisitDetail(VisitsApplyDetailRequest requst) {
        // The request is passed through unchecked; on error the call is retried once after two
        // seconds before rxErrorHandler gets it.
        mModel.queryVisitsApplyDetail(requst)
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
                .subscribe(new ErrorHandleSubscriber<VisitsApplyDetailResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(VisitsApplyDetailResponse responseData) {
                        // Reached only on success; the loading indicator is hidden in doFinally
                        // whatever the outcome.
                        mRootView.showVisitsApplyDetail(responseData);
                    }
                });

    }
}
