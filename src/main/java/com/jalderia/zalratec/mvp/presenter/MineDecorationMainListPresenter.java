/*
 * Presenter for the renovation record list. queryRenovationListByOwner fetches records through the
 * RenovationListModel on the IO scheduler, retries once on failure, and gives the response to the
 * RenovationListView on the main thread together with the caller's refresh flag. It shows no
 * loading view. clearCache opens the clear-cache dialog. mErrorHandler must be set before a query
 * and is set to null in onDestroy.
 */
package com.jalderia.zalratec.mvp.presenter;

import android.app.Application;
import android.content.Context;

import app.core.common.utils.RxUtils;
import app.zalratec.contract.RenovationListModel;
import app.zalratec.contract.RenovationListView;
import app.ui.dialog.CloseDialog;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.zalratec.mvp.model.entity.request.QueryRenovationListByOwnerRequest;
import com.jalderia.zalratec.mvp.model.entity.response.QueryRenovationListByOwnerResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 装修列表
 */
public class MineDecorationMainListPresenter extends BasePresenter<RenovationListModel, RenovationListView> {

    public RxErrorHandler mErrorHandler;
    public Application mApplication;

    public MineDecorationMainListPresenter(RenovationListModel model, RenovationListView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }

    /**
     * 装修记录列表
     */
    public void queryRenovationListByOwner(QueryRenovationListByOwnerRequest requestRenovationListByOnwer, boolean refresh) {
        // The refresh flag is not sent with the request. The callback captures it and passes it
        // back unchanged to showRenovationList with the response, so the view knows which kind of
        // load the data answers.
        mModel.queryRenovationListByOwner(requestRenovationListByOnwer)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                }).compose(RxUtils.bindToLifecycle(mView)).subscribe(new ErrorHandleSubscriber<QueryRenovationListByOwnerResponse>(mErrorHandler) {
            @Override
            public void onNext(QueryRenovationListByOwnerResponse baseResponse) {
                mView.showRenovationList(baseResponse, refresh);
            }
        });
    }

    /**
     * 弹出清除缓存弹窗
     */
    public void clearCache(Context activity) {
        // Shows the clear-cache confirmation dialog centered on the screen.
        CloseDialog closeDialog = new CloseDialog(activity);
        closeDialog.showCentered();
    }
}
