/*
 * Presenter that requests the visitor invitation list and passes the list to the view only when it
 * is non-empty. The request runs on the io scheduler, with a loading message shown on subscribe
 * and cleared in doFinally. Each null, empty or incomplete response ends in a toast instead of a
 * view update. The public mErrorHandler is given to the subscriber and cleared in onDestroy.
 */
package com.jalderia.zalratec.mvp.presenter;

import android.text.TextUtils;
import android.util.Log;

import app.core.common.utils.RxUtils;
import com.jalderia.common.utils.ToastUtils;
import app.zalratec.contract.VisitorInvitationApi;
import app.zalratec.contract.VisitorListView;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.zalratec.mvp.model.entity.request.VisitorsInvitationRequest;
import com.jalderia.zalratec.mvp.model.entity.response.VisitorsInvitationResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class VisitorsInvitationPresenter extends BasePresenter<VisitorInvitationApi, VisitorListView> {


    /**
     * 访客邀请
     */
    public void queryVisitorsInvitation(VisitorsInvitationRequest info) {
        // This call has no retry step, so a failure goes straight to mErrorHandler. The second
        // subscribeOn makes the loading message appear from the main thread.
        mModel.inviteVisitors(info)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    view.showLoading(true, "加载中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    view.showLoading(false, "");
                })
                .compose(RxUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<VisitorsInvitationResponse>(mErrorHandler) {
                    @Override
                    public void onNext(VisitorsInvitationResponse info) {
                        // The checks run from the outside in. A null response shows a server error
                        // toast, and null data or a null list shows the server message, or a blank
                        // one. An empty list shows a no-data toast, so, for example, data with an
                        // empty dataList never reaches the view.
                        if (info == null) {
                            ToastUtils.showShort("服务器异常！");
                            return;
                        } else if (info.getData() == null) {
                            ToastUtils.showShort(TextUtils.isEmpty(info.getMessage()) ? "" : info.getMessage());
                            return;
                        } else if (info.getData().getDataList() == null) {
                            ToastUtils.showShort(TextUtils.isEmpty(info.getMessage()) ? "" : info.getMessage());
                            return;
                        } else if (info.getData().getDataList().size() <= 0) {
                            ToastUtils.showShort("未获取到数据！");
                            return;
                        }
                        // Only a list with at least one item gets here.
                        view.showVisitorList(info.getData().getDataList());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }

    /**
     * The field is read when the subscriber is created, so it must be assigned before
     * queryVisitorsInvitation is called.
     */
    public RxErrorHandler mErrorHandler;

    public VisitorsInvitationPresenter(VisitorInvitationApi model, VisitorListView rootView) {
        super(model, rootView);
    }
}
