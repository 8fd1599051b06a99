/*
 * Loads a vehicle's parking fee through the model and passes the response to the view. The request
 * runs on an io thread with one delayed retry. The loading indicator is shown on the main thread
 * when the request is subscribed and cleared when the chain ends. Errors go through errorHandler,
 * which onDestroy nulls, so it must be set before queryParkingFee is called.
 */
package com.jalderia.zalratec.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.core.app.mvp.BasePresenter2;
import app.core.common.utils.RxUtils;
import app.zalratec.contract.ParkingFeeModel;
import app.zalratec.contract.ParkingFeeView;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.zalratec.mvp.model.entity.request.ParkingFeeRequest;
import com.jalderia.zalratec.mvp.model.entity.response.ParkingFeeResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ParkingFragmentPresenter extends BasePresenter<ParkingFeeModel, ParkingFeeView> implements BasePresenter2 {
    public RxErrorHandler errorHandler;
    public Application application;

    public ParkingFragmentPresenter(ParkingFeeModel model, ParkingFeeView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * 车辆停车费
     */
    public void queryParkingFee(ParkingFeeRequest request) {
        model.queryParkingFee(request).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2)).doOnSubscribe(disposable -> {
            view.showLoading(true, "加载中...");
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            // However the chain ends, the view gets three loading calls in turn: the two-argument
            // hide, then the no-argument showLoading, then hideLoading, so hideLoading is the last
            // call made.
            Log.v("handlerHttpException", "====handlerHttpException===");
            view.showLoading(false, "");
            view.showLoading();
            view.hideLoading();
        }).compose(RxUtils.bindToLifecycle(view)).subscribe(new ErrorHandleSubscriber<ParkingFeeResponse>(errorHandler) {
            @Override
            public void onNext(ParkingFeeResponse response) {

                view.onParkingFeeLoaded(response);
            }
        });
    }
}
