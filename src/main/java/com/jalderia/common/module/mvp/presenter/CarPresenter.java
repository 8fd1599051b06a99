/*
 * Asks the model to open or close a gate and reports the outcome as a toast; it also hands the
 * view a fixed one-item banner list. setGateState runs the model call on an io thread and shows
 * and hides the view's loading state on the main thread. It routes errors to rxErrorHandler
 * through ErrorHandleSubscriber. onDestroy drops the handler reference after the base cleanup.
 */
package com.jalderia.common.module.mvp.presenter;

import android.app.Application;

import elevator.call.contract.BrakeModel;
import elevator.call.contract.BrakeView;
import app.core.common.utils.RxUtils;
import com.jalderia.common.utils.ToastUtils;
import app.common.call.CallRecord;

import com.jalderia.zalratec.R;
import com.jalderia.common.module.mvp.model.entity.response.OpenCloseBrakeBean;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class CarPresenter extends BasePresenter<BrakeModel, BrakeView> {


    public RxErrorHandler rxErrorHandler;
    public Application application;

    public CarPresenter(BrakeModel model, BrakeView rootView) {
        super(model, rootView);
    }

    /*
     *设置闸机状态
     * @params deviceCode 设备编号
     * @params gateCode 闸机编号
     * */
    public void setGateState(String deviceCode, String gateCode, final String msg, final boolean isOn) {
        // The first subscribeOn puts the network call on io. The later subscribeOn(mainThread)
        // makes doOnSubscribe, and so showLoading, run on the main thread. doFinally hides the
        // loading state on success, error or disposal.
        mModel.openCloseBrake(deviceCode, gateCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading(true, msg))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.showLoading(false, msg))
                .compose(RxUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<OpenCloseBrakeBean>(rxErrorHandler) {
                    @Override
                    public void onNext(OpenCloseBrakeBean openCloseBrakeBean) {
                        // Status 0 counts as success. isOn only picks whether the toast wording
                        // says open or close, for both success and failure.
                        if (openCloseBrakeBean == null) {
                            ToastUtils.showError("服务器异常！");
                        } else {
                            if (openCloseBrakeBean.getStatus() == 0) {
                                if (isOn) {
                                    ToastUtils.showShort("开闸成功");
                                } else {
                                    ToastUtils.showShort("关闸成功");
                                }
                            } else {
                                if (isOn) {
                                    ToastUtils.showShort("开闸失败！");
                                } else {
                                    ToastUtils.showShort("关闸失败！");
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 加载banner广告
     */
    public void showBanners() {
        // A single local drawable with an empty second argument; nothing is fetched.
        ArrayList<CallRecord> data = new ArrayList<>();
        data.add(new CallRecord(R.drawable.ic_banner_one, ""));
        mRootView.showCallRecords(data);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The subscriber captures the field's value when setGateState is called, so changing or
        // clearing it here does not affect subscriptions already made.
        this.rxErrorHandler = null;
    }
}
