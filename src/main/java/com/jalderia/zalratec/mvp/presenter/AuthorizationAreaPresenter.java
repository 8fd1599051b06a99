/*
 * Fetches a device list through the model for the given request and hands the response to the
 * view, with a loading indicator shown while the call runs. The request runs on an IO thread.
 * Subscription side effects, results and the final cleanup run on the Android main thread. Errors
 * go to the RxErrorHandler held in errorHandler.
 */
package com.jalderia.zalratec.mvp.presenter;

import android.util.Log;

import app.core.common.utils.RxUtils;
import app.zalratec.contract.DevicesListModel;
import app.zalratec.contract.DevicesListView;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.zalratec.mvp.model.entity.DevicesListByOwnerIdResponse;
import com.jalderia.zalratec.mvp.model.entity.DevicesListByOwnerIdResquest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class AuthorizationAreaPresenter extends BasePresenter<DevicesListModel, DevicesListView> {

    /**
     * Passed to the subscriber each time a load starts; onDestroy sets it to null, so a load
     * started after teardown would hand null to ErrorHandleSubscriber.
     */
    public RxErrorHandler errorHandler;

    public AuthorizationAreaPresenter(DevicesListModel model, DevicesListView view) {
        super(model, view);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    public void loadDevicesList(DevicesListByOwnerIdResquest resquest) {

        // retryWhen sits upstream of doOnSubscribe, so a retry resubscribes only the model call
        // and the indicator is shown once. The second subscribeOn puts doOnSubscribe on the main
        // thread. doFinally hides the indicator on success, error or disposal.
        model.queryDevicesListByOwnerId(resquest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    view.showLoading(true, "");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    view.showLoading(false, "");
                }) //整个过程结束
                .compose(RxUtils.applyLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<DevicesListByOwnerIdResponse>(errorHandler) {

                    @Override
                    public void onNext(DevicesListByOwnerIdResponse data) {
                        view.showDevicesList(data);
                    }
                });
    }
}
