package com.jalderia.zalratec.mvp.presenter;

import android.app.Application;

import app.core.common.utils.RxUtils;
import app.zalratec.contract.RenovationModel3;
import app.zalratec.contract.RenovationView2;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.zalratec.mvp.model.entity.request.UpdateRenovationStatusByOwnerRequest;
import com.jalderia.zalratec.mvp.model.entity.response.UpdateRenovationStatusByOwnerResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 装修审核单二维码: the owner's status change of a renovation application.
 */
public class ReviewFormDetailQrcodePresenter extends BasePresenter<RenovationModel3, RenovationView2> {

    public RxErrorHandler errorHandler;
    public Application application;

    public ReviewFormDetailQrcodePresenter(RenovationModel3 model, RenovationView2 view) {
        super(model, view);
    }

    /**
     * 业主修改装修申请状态
     */
    public void updateRenovationStatus(UpdateRenovationStatusByOwnerRequest request) {
        model.updateRenovationStatusByOwner(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> view.showLoading(true, "提交中..."))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.showLoading(false, ""))
                .compose(RxUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<UpdateRenovationStatusByOwnerResponse>(errorHandler) {
                    @Override
                    public void onNext(UpdateRenovationStatusByOwnerResponse response) {
                        view.showRenovationStatus(response);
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
