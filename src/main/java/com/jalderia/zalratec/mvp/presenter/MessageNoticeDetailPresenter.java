/*
 * Loads a page of event send records: querySendLog asks the model, then passes a reply with code 0
 * to the view together with the caller's isLoadMore flag, and shows a server-error toast for a
 * null reply or any other code. The query starts no loading indicator itself; setLoading lets the
 * caller start or stop it, and doFinally stops it when the query ends or is disposed. Failures
 * that remain after one retry go to errorHandler.
 */
package com.jalderia.zalratec.mvp.presenter;

import android.app.Application;
import android.util.Log;

import app.core.common.utils.RxUtils;
import com.jalderia.common.utils.ToastUtils;
import app.zalratec.contract.EventSendLogModel;
import app.zalratec.contract.EventSendListView;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.zalratec.mvp.model.entity.request.OwnerEventSendLogRequest;
import com.jalderia.zalratec.mvp.model.entity.response.OwnerEventSendListResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MessageNoticeDetailPresenter extends BasePresenter<EventSendLogModel, EventSendListView> {
    public MessageNoticeDetailPresenter(EventSendLogModel eventSendLogModel, EventSendListView eventSendListView) {
        super(eventSendLogModel, eventSendListView);
    }

    public Application application;
    public RxErrorHandler errorHandler;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * isLoadMore is not read here; it only goes unchanged to onEventSendListLoaded.
     */
    public void querySendLog(OwnerEventSendLogRequest request, boolean isLoadMore) {
        // doOnSubscribe is empty, so nothing starts the indicator when the request begins.
        model.queryEventSendList(request).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2)).doOnSubscribe(disposable -> {

        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            Log.v("=doFinally=","=doFinally=");
            view.stopLoading();
        }).compose(RxUtils.bindToLifecycle(view)).subscribe(new ErrorHandleSubscriber<OwnerEventSendListResponse>(errorHandler) {
            @Override
            public void onNext(@androidx.annotation.NonNull OwnerEventSendListResponse resultObject) {
                // A null reply stops loading at once and shows the same toast as a nonzero code;
                // doFinally then calls stopLoading a second time.
                if (resultObject == null) {
                    view.stopLoading();
                    ToastUtils.showToast("服务器异常！");
                    return;
                }
                // Results with a nonzero code show the same toast; loading stops in doFinally.
                if (resultObject.getCode() == 0) {
                    view.onEventSendListLoaded(resultObject,isLoadMore);
                } else {
                    ToastUtils.showToast("服务器异常！");
                }
            }
        });
    }

    /**
     * The shown way to start this view's indicator; querySendLog only ever stops it.
     */
    public void setLoading(boolean isLoading) {
        if (isLoading) {
            view.startLoading();
        } else {
            view.stopLoading();
        }
    }
}
