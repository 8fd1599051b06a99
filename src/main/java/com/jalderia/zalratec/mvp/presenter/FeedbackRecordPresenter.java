/*
 * Loads one page of staff work orders through the model and hands it to the view, and opens an
 * image preview over a list of pictures. The request runs on io with one retry after two seconds.
 * Its result, any error and lifecycle disposal are handled on the main thread, and no loading
 * dialog is shown. Failures reach errorHandler rather than the view.
 */
package com.jalderia.zalratec.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.jalderia.common.util.RxLifecycleUtil;
import com.jalderia.common.util.ToastUtil;
import com.jalderia.common.widget.preview.builder.PreviewBuilder;
import app.zalratec.contract.StaffWorkOrderModel;
import app.zalratec.contract.StaffWorkOrderView;

import com.jalderia.common.entity.UserViewInfo;
import com.jalderia.common.module.mvp.model.entity.response.QueryStaffWorkOrderBean;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class FeedbackRecordPresenter extends BasePresenter<StaffWorkOrderModel, StaffWorkOrderView> {

    /**
     * Must be assigned before queryWorkOrders is called, because its subscriber is built with it.
     * onDestroy sets it back to null.
     */
    public RxErrorHandler errorHandler;

    public Application application;

    public FeedbackRecordPresenter(StaffWorkOrderModel model, StaffWorkOrderView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * The refresh flag is not sent to the model. It is only handed back to showStaffWorkOrder
     * together with the response.
     */
    public void queryWorkOrders(int pageNum, int pageSize, int type, int status, boolean refresh) {
        mModel.queryStaffWorkOrder(pageNum, pageSize, type, status)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                })
                .compose(RxLifecycleUtil.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryStaffWorkOrderBean>(errorHandler) {
                    @Override
                    public void onNext(QueryStaffWorkOrderBean response) {
                        // A null response ends the view's load state and shows a server-error
                        // toast instead of reaching showStaffWorkOrder.
                        if (response == null) {
                            mRootView.finishLoad();
                            ToastUtil.show("服务器异常！");
                            return;
                        }
                        mRootView.showStaffWorkOrder(response, refresh);
                    }
                });
    }

    public void showSelector(Context context, int position, ArrayList<UserViewInfo> urls) {
        // The context is cast to AppCompatActivity, so callers must pass an activity of that type
        // or the cast throws ClassCastException. position picks the image shown first, as an index
        // into urls.
        PreviewBuilder previewComponent = PreviewBuilder.from((AppCompatActivity) context);
        previewComponent.setData(urls);
        previewComponent.setCurrentIndex(position);
        previewComponent.setSingleFling(true);
        previewComponent.setType(PreviewBuilder.IndicatorType.Number);
        previewComponent.start();
    }
}
