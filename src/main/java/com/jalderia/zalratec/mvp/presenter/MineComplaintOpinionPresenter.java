/*
 * Presenter for the complaint list screen. queryComplaintByUserId fetches the user's complaints
 * through the ComplaintApi model on the IO scheduler and passes the response to the ComplaintView2
 * view on the main thread, with no loading view. showImagePreview opens a numbered image viewer
 * over a complaint's pictures. mErrorHandler must be set before a query, since each subscriber
 * captures it when built.
 */
package com.jalderia.zalratec.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import app.core.common.utils.RxUtils;
import app.base.common.widget.preview.builder.ImagePreviewBuilder;
import app.zalratec.contract.ComplaintApi;
import app.zalratec.contract.ComplaintView2;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.common.entity.UserViewInfo;
import com.jalderia.zalratec.mvp.model.entity.request.QueryComplaintByUserIdRequest;
import com.jalderia.zalratec.mvp.model.entity.response.QueryComplaintByUserIdResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 投诉列表
 */
public class MineComplaintOpinionPresenter extends BasePresenter<ComplaintApi, ComplaintView2> {

    public RxErrorHandler mErrorHandler;
    public Application mApplication;

    public MineComplaintOpinionPresenter(ComplaintApi model, ComplaintView2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }

    /**
     * 查询投诉列表
     */
    public void queryComplaintByUserId(QueryComplaintByUserIdRequest request) {
        // Retries a failed query once after a two-second delay. Only then does the error go to
        // mErrorHandler, and showComplaintList is not called.
        mModel.queryComplaintByUserId(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");

                }).compose(RxUtils.bindToLifecycle(mView)).subscribe(new ErrorHandleSubscriber<QueryComplaintByUserIdResponse>(mErrorHandler) {
            @Override
            public void onNext(QueryComplaintByUserIdResponse response) {
                mView.showComplaintList(response);

            }
        });
    }

    /**
     * 查看图片
     */
    public void showImagePreview(Context context, int pos, ArrayList<UserViewInfo> mDatas) {
        // The cast requires the context to be an AppCompatActivity. Any other context throws
        // ClassCastException before the preview opens.
        ImagePreviewBuilder builder = ImagePreviewBuilder.from((AppCompatActivity) context);
        builder.setData(mDatas);
        // pos is the index in mDatas of the image shown first. The numeric indicator shows the
        // position within the list.
        builder.setCurrentIndex(pos);
        builder.setShowIndicator(true);
        builder.setType(ImagePreviewBuilder.IndicatorType.Number);
        builder.start();
    }
}
