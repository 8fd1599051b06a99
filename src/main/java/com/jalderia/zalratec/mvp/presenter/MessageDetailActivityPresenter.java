/*
 * Loads the details of one broadcast: queryBroadcastDetails sends the request through the model on
 * the io scheduler, retries a failure once, and hands the reply to view.showBroadcastDetails on
 * the main thread. No loading indicator is shown here; the subscribe and finally hooks only write
 * log lines. Failures that remain after the retry go to errorHandler, which onDestroy sets to
 * null.
 */
package com.jalderia.zalratec.mvp.presenter;

import android.app.Application;
import android.util.Log;

import app.core.common.utils.RxUtils;
import app.zalratec.contract.BroadcastModel2;
import app.zalratec.contract.BroadcastView;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.zalratec.mvp.model.entity.request.QueryBroadcastDetailsRequest;
import com.jalderia.zalratec.mvp.model.entity.response.QueryBroadcastDetailsResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MessageDetailActivityPresenter extends BasePresenter<BroadcastModel2, BroadcastView> {

    public MessageDetailActivityPresenter(BroadcastModel2 model, BroadcastView rootView) {
        super(model, rootView);
    }

    public Application application;
    /**
     * Read when queryBroadcastDetails subscribes; failures that remain after the retry are passed
     * to it.
     */
    public RxErrorHandler errorHandler;


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    public void queryBroadcastDetails(QueryBroadcastDetailsRequest request) {
        // RetryWithDelay(1, 2) gives one retry two seconds after a failure; observeOn(mainThread)
        // puts onNext on the main thread, so the view is called there.
        model.queryBroadcastDetails(request).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2)).doOnSubscribe(disposable -> {
            Log.v("=getAuthInfo=", "=doOnSubscribe=");
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            Log.v("=doFinally=","=doFinally=");
        }).compose(RxUtils.bindToLifecycle(view)).subscribe(new ErrorHandleSubscriber<QueryBroadcastDetailsResponse>(errorHandler) {
            @Override
            public void onNext(@androidx.annotation.NonNull QueryBroadcastDetailsResponse resultObject) {
                view.showBroadcastDetails(resultObject);
            }
        });
    }

}
