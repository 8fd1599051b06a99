/*
 * Presents the user's visitor applications. setStatusFilter hands the view a fixed list of three
 * review-status labels. submitVisitApply sends a query through the model and delivers the response
 * to the view on the main thread. The errorHandler field must be assigned before submitVisitApply
 * runs, because each request's subscriber is built with it, and onDestroy sets it to null.
 */
package com.jalderia.zalratec.mvp.presenter;

import android.app.Application;
import android.util.Log;

import app.core.common.utils.RxUtils;
import app.zalratec.contract.MyVisitsApi;
import app.zalratec.contract.MyVisitsView;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.zalratec.mvp.model.entity.request.MyVisitsApplyRequest;
import com.jalderia.zalratec.mvp.model.entity.response.MyVisitsApplyResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MineReservationPresenter extends BasePresenter<MyVisitsApi, MyVisitsView> {
    public RxErrorHandler errorHandler;
    public Application application;

    public MineReservationPresenter(MyVisitsApi model, MyVisitsView rootView) {
        super(model, rootView);
    }

    public void setStatusFilter() {

        ArrayList<String> list = new ArrayList<>();
        // The labels reach the view in this order: pending review, reviewed, expired.
        list.add("待审核");
        list.add("已审核");
        list.add("已过期");
        view.showVisitsImages(list);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * 查询我的访客申请
     */
    public void submitVisitApply(MyVisitsApplyRequest request) {

        // The model call runs on an io thread; RetryWithDelay(1, 2) resubscribes once, two seconds
        // after an error, before the error is passed on.
        model.queryMyVisitsApply(request).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2)).doOnSubscribe(disposable -> {
            Log.v("=getAuthInfo=", "=doOnSubscribe=");
            // This runs on the main thread because of the subscribeOn(mainThread) placed after
            // this step; the upstream call still runs on io, since the first subscribeOn decides
            // that.
            view.showLoading(true, "");

        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            Log.v("=doFinally=", "=doFinally=");
            // This hides the indicator whichever way the chain ends: success, error or disposal.
            view.showLoading(false, "");
        }).compose(RxUtils.bindToLifecycle(view)).subscribe(new ErrorHandleSubscriber<MyVisitsApplyResponse>(errorHandler) {
            @Override
            public void onNext(MyVisitsApplyResponse myVisitsApplyResponse) {
                view.showMyVisitsApply(myVisitsApplyResponse);
            }
        });
    }
}
