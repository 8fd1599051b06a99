/*
 * Uploads one multipart file part through the model's head-image upload and hands the server
 * response to the view. The upload runs on an io thread with one retry after a delay. The loading
 * indicator with upload text shows on the main thread from subscription until the chain ends.
 * Errors go to errorHandler, which must be set before uploadAvatar is called and is set to null in
 * onDestroy.
 */
package com.jalderia.zalratec.mvp.presenter;

import android.app.Application;

import com.jalderia.common.integration.AppManager;
import app.core.common.utils.RxUtils;
import app.zalratec.contract.HeadImageModel2;
import app.zalratec.contract.HeadImgUploadView;

import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MultipartBody;

public class OpinionFeedbackPresenter extends BasePresenter<HeadImageModel2, HeadImgUploadView> {
    public AppManager appManager;
    public RxErrorHandler errorHandler;
    public Application application;

    public OpinionFeedbackPresenter(HeadImageModel2 model, HeadImgUploadView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;

    }

    /**
     * 上传头像
     */
    public void uploadAvatar(MultipartBody.Part body) {
        // The second subscribeOn moves only the doOnSubscribe step to the main thread; the upload
        // itself stays on io, and doFinally clears the indicator on success, error or disposal.
        model.uploadHeadImg(body).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2)).doOnSubscribe(disposable -> view.showLoading(true, "上传中...")).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> view.showLoading(false, "")).compose(RxUtils.bindToLifecycle(view)).subscribe(new ErrorHandleSubscriber<HeadImgUploadResponse>(errorHandler) {
            @Override
            public void onNext(HeadImgUploadResponse response) {
                view.onHeadImgUploaded(response);
            }
        });

    }

}
