/*
 * Loads the owner's event send log by owner id and hands the reply to view.onEventSendLogSent. The
 * request runs on the io scheduler with one retry two seconds after a failure. A loading indicator
 * with a fixed text shows on the main thread when the request is subscribed and hides in
 * doFinally. Failures go to errorHandler, which onDestroy clears.
 */
package com.jalderia.zalratec.mvp.presenter;

import android.app.Application;
import android.util.Log;

import app.core.common.utils.RxUtils;
import app.zalratec.contract.EventLogModel;
import app.zalratec.contract.EventSendLogView;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.zalratec.mvp.model.entity.response.OwnerEventSendLogResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MessageNoticePresenter extends BasePresenter<EventLogModel, EventSendLogView> {
    public MessageNoticePresenter(EventLogModel eventLogModel, EventSendLogView sendLogView) {
        super(eventLogModel, sendLogView);
    }

    public Application application;
    public RxErrorHandler errorHandler;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    public void queryNotices(String ownerId) {
        // Because doOnSubscribe sits before subscribeOn(mainThread), showLoading runs on the main
        // thread while the request itself runs on io.
        model.queryOwnerEventSendLog(ownerId).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2)).doOnSubscribe(disposable -> {
            view.showLoading(true, "加载中...");
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(()->{
            Log.v("=doFinally=","=doFinally=");
            view.showLoading(false, "");
        }).compose(RxUtils.bindToLifecycle(view)).subscribe(new ErrorHandleSubscriber<OwnerEventSendLogResponse>(errorHandler){
            @Override
            public void onNext(@androidx.annotation.NonNull OwnerEventSendLogResponse resultObject) {
                view.onEventSendLogSent(resultObject);
            }
        });
    }
}
