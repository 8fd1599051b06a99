/*
 * Queries the renovation workers' pass list for the given request and gives the response to the
 * view. The request runs on an io thread and is retried once after a delay. A loading indicator
 * with empty text is shown on the main thread from subscription until the chain ends by success,
 * error or disposal. Failures are reported through errorHandler, which must be assigned before
 * queryPassList and is cleared in onDestroy, so a query started after that gets a null handler.
 */
package com.jalderia.zalratec.mvp.presenter;

import android.app.Application;

import app.core.common.utils.RxUtils;
import app.zalratec.contract.RenovationByPhoneView;
import app.zalratec.contract.RenovationModel;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.zalratec.mvp.model.entity.request.QueryRenovationByTelephoneRequest;
import com.jalderia.zalratec.mvp.model.entity.response.QueryRenovationByTelephoneResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class PassListPresenter extends BasePresenter<RenovationModel, RenovationByPhoneView> {
    public RxErrorHandler errorHandler;
    public Application application;

    public PassListPresenter(RenovationModel model, RenovationByPhoneView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * 查询装修人员通行列表
     */
    public void queryPassList(QueryRenovationByTelephoneRequest resquest) {
        model.queryRenovationByTelephone(resquest).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2)).doOnSubscribe(disposable -> {
            // This runs on the main thread because of the subscribeOn(mainThread) that follows
            // this step.
            view.showLoading(true, "");
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            view.showLoading(false, "");
        }).compose(RxUtils.bindToLifecycle(view)).subscribe(new ErrorHandleSubscriber<QueryRenovationByTelephoneResponse>(errorHandler) {
            @Override
            public void onNext(QueryRenovationByTelephoneResponse response) {

                view.showRenovationByTelephone(response);
            }
        });
    }
}
