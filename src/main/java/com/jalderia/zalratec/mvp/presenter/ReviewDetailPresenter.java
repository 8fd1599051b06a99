package com.jalderia.zalratec.mvp.presenter;

import android.app.Application;

import app.core.common.utils.RxUtils;
import app.zalratec.contract.VisitModel;
import app.zalratec.contract.VisitView;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.zalratec.mvp.model.entity.request.ApprovalVisitsApplyRequest;
import com.jalderia.zalratec.mvp.model.entity.request.VisitsApplyDetailRequest;
import com.jalderia.zalratec.mvp.model.entity.response.ApprovalVisitsApplyResponse;
import com.jalderia.zalratec.mvp.model.entity.response.VisitsApplyDetailResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 访客预约审核详情: one visit application and the owner's approval or refusal of it.
 */
public class ReviewDetailPresenter extends BasePresenter<VisitModel, VisitView> {

    public RxErrorHandler errorHandler;
    public Application application;

    public ReviewDetailPresenter(VisitModel model, VisitView view) {
        super(model, view);
    }

    /**
     * 查询预约详情
     */
    public void queryVisitsApplyDetail(VisitsApplyDetailRequest request) {
        model.queryVisitsApplyDetail(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> view.showLoading(true, "加载中..."))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.showLoading(false, ""))
                .compose(RxUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<VisitsApplyDetailResponse>(errorHandler) {
                    @Override
                    public void onNext(VisitsApplyDetailResponse response) {
                        view.showVisitsApplyDetail(response);
                    }
                });
    }

    /**
     * 审核预约 (同意 / 拒绝)
     */
    public void approveVisitsApply(ApprovalVisitsApplyRequest request) {
        model.approveVisitsApply(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> view.showLoading(true, "提交中..."))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.showLoading(false, ""))
                .compose(RxUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<ApprovalVisitsApplyResponse>(errorHandler) {
                    @Override
                    public void onNext(ApprovalVisitsApplyResponse response) {
                        view.showApprovalVisitsApply(response);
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
