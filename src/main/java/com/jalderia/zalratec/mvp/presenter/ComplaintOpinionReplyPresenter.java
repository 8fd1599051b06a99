package com.jalderia.zalratec.mvp.presenter;

import android.app.Application;

import app.core.common.utils.RxUtils;
import app.zalratec.contract.ComplaintMessageModel;
import app.zalratec.contract.ComplaintView;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.zalratec.mvp.model.entity.request.AddComplaintMessageRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryComplaintByIdRequest;
import com.jalderia.zalratec.mvp.model.entity.request.UpdateComplaintStatusRequest;
import com.jalderia.zalratec.mvp.model.entity.response.AddComplaintMessageResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryComplaintByIdResponse;
import com.jalderia.zalratec.mvp.model.entity.response.UpdateComplaintStatusResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 投诉回复: the message thread of one complaint, a new message, and the status change.
 */
public class ComplaintOpinionReplyPresenter extends BasePresenter<ComplaintMessageModel, ComplaintView> {

    public RxErrorHandler errorHandler;
    public Application application;

    public ComplaintOpinionReplyPresenter(ComplaintMessageModel model, ComplaintView view) {
        super(model, view);
    }

    /**
     * 查询投诉详情及回复
     */
    public void queryComplaintById(QueryComplaintByIdRequest request) {
        model.queryComplaintById(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> view.showLoading(true, "加载中..."))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.showLoading(false, ""))
                .compose(RxUtils.applyLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<QueryComplaintByIdResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryComplaintByIdResponse response) {
                        view.onQueryComplaintById(response);
                    }
                });
    }

    /**
     * 回复
     */
    public void addComplaintMessage(AddComplaintMessageRequest request) {
        model.addComplaintMessage(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> view.showLoading(true, "提交中..."))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.showLoading(false, ""))
                .compose(RxUtils.applyLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<AddComplaintMessageResponse>(errorHandler) {
                    @Override
                    public void onNext(AddComplaintMessageResponse response) {
                        view.onAddComplaintMessage(response);
                    }
                });
    }

    /**
     * 修改投诉状态
     */
    public void updateComplaintStatus(UpdateComplaintStatusRequest request) {
        model.updateComplaintStatus(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> view.showLoading(true, "提交中..."))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.showLoading(false, ""))
                .compose(RxUtils.applyLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<UpdateComplaintStatusResponse>(errorHandler) {
                    @Override
                    public void onNext(UpdateComplaintStatusResponse response) {
                        view.onUpdateComplaintStatus(response);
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
