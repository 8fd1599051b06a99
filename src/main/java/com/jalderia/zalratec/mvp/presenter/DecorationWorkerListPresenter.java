package com.jalderia.zalratec.mvp.presenter;

import android.app.Application;

import app.core.common.utils.RxUtils;
import app.zalratec.contract.RenovationRegisterApi;
import app.zalratec.contract.RenovationRegisterView;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.zalratec.mvp.model.entity.request.DeleteRenovationRegisterRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryRenovationRegisterListRequest;
import com.jalderia.zalratec.mvp.model.entity.response.DeleteRenovationRegisterResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryRenovationRegisterListResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 装修工人登记: lists the workers registered for a renovation and removes one.
 */
public class DecorationWorkerListPresenter extends BasePresenter<RenovationRegisterApi, RenovationRegisterView> {

    public RxErrorHandler errorHandler;
    public Application application;

    public DecorationWorkerListPresenter(RenovationRegisterApi model, RenovationRegisterView view) {
        super(model, view);
    }

    /**
     * 查询装修工人列表
     */
    public void queryRenovationRegisterList(QueryRenovationRegisterListRequest request) {
        model.queryRenovationRegisterList(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> view.showLoading(true, "加载中..."))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.showLoading(false, ""))
                .compose(RxUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<QueryRenovationRegisterListResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryRenovationRegisterListResponse response) {
                        view.showRenovationRegisterList(response);
                    }
                });
    }

    /**
     * 删除装修工人; the list position comes back with the answer.
     */
    public void deleteRenovationRegister(DeleteRenovationRegisterRequest request, final int position) {
        model.deleteRenovationRegister(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> view.showLoading(true, "删除中..."))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.showLoading(false, ""))
                .compose(RxUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<DeleteRenovationRegisterResponse>(errorHandler) {
                    @Override
                    public void onNext(DeleteRenovationRegisterResponse response) {
                        view.showRenovationRegisterDeleted(response, position);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }
}
