/*
 * Runs three owner lookups through the OwnerModel and passes each response to the matching
 * RegisterView method. Every call builds the same pipeline: the request runs on the io scheduler
 * and is retried once after a 2 second delay, results arrive on the main thread, the stream is
 * disposed with the view's lifecycle, and errors go to errorHandler. Only queryOwnerAuthInfo shows
 * a loading indicator.
 */
package com.jalderia.zalratec.mvp.presenter;

import android.app.Application;
import android.util.Log;

import app.zalratec.contract.OwnerModel;
import app.zalratec.contract.RegisterView;
import app.core.common.utils.RxUtils;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.zalratec.mvp.model.entity.request.QueryElectronicRegisterByTelephoneRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryOwnerByIdRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryRenovationByTelephoneRequest;
import com.jalderia.zalratec.mvp.model.entity.response.QueryElectronicRegisterByTelephoneResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryOwnerByIdResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryRenovationByTelephoneResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 我的通行证 Presenter
 */
public class MinePassCredentialsPresenter extends BasePresenter<OwnerModel, RegisterView> {
    /**
     * Each ErrorHandleSubscriber receives this handler when its request starts, so it has to be
     * set before any query is made.
     */
    public RxErrorHandler errorHandler;
    public Application application;

    public MinePassCredentialsPresenter(OwnerModel model, RegisterView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // It is cleared after the base teardown. Subscriptions that already exist keep the handler
        // they were given.
        this.errorHandler = null;
    }

    /**
     * 查询业主信息
     *
     * @param request
     * @param infoType
     * @param show     是否展示加载框
     */

    public void queryOwnerAuthInfo(QueryOwnerByIdRequest request, final int infoType, boolean show) {
        this.mModel.queryOwnerById(request).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2)).doOnSubscribe((disposable) -> {
            Log.v("=getAuthInfo=", "=doOnSubscribe=");
            // The show flag decides whether the loader appears. When it is false,
            // showLoading(false) is called at the start, so nothing is displayed.
            this.mRootView.showLoading(show, "生成中...");
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            Log.v("=doFinally=", "=doFinally=");
            // doFinally hides the loader on success, error or disposal, whatever show was.
            this.mRootView.showLoading(false, "生成中...");
        }).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<QueryOwnerByIdResponse>(this.errorHandler) {
            public void onNext(QueryOwnerByIdResponse response) {
                // infoType is handed back unchanged with the response. This lets one view method
                // serve every caller of this query.
                MinePassCredentialsPresenter.this.mRootView.showOwnerById(response, infoType);
            }
        });
    }


    /**
     * 根据手机号查询电子登记信息
     */
    public void queryElectronicRegister(QueryElectronicRegisterByTelephoneRequest request) {
        // The subscribe and finally hooks are empty, so this query runs without a loading
        // indicator. Threading, retry and lifecycle binding work as in queryOwnerAuthInfo.
        this.mModel.queryElectronicRegister(request).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2)).doOnSubscribe((disposable) -> {

        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {

        }).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<QueryElectronicRegisterByTelephoneResponse>(this.errorHandler) {
            public void onNext(QueryElectronicRegisterByTelephoneResponse response) {
                MinePassCredentialsPresenter.this.mRootView.showElectronicRegister(response);
            }
        });
    }


    /**
     * 根据手机号查询装修信息
     */
    public void queryRenovationByTelephone(QueryRenovationByTelephoneRequest request) {
        // This query follows the same pipeline as queryElectronicRegister, also without a loading
        // indicator.
        this.mModel.queryRenovationByTelephone(request).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2)).doOnSubscribe((disposable) -> {

        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {

        }).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<QueryRenovationByTelephoneResponse>(this.errorHandler) {
            public void onNext(QueryRenovationByTelephoneResponse response) {
                MinePassCredentialsPresenter.this.mRootView.showRenovation(response);
            }
        });
    }

}
