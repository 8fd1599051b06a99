package com.jalderia.zalratec.mvp.presenter;

import app.core.common.utils.RxUtils;
import app.zalratec.contract.OwnerApplyModel;
import app.zalratec.contract.OwnerApplyView2;

import com.jalderia.common.module.mvp.model.entity.request.InsertOwnerApplyRequest;
import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.common.module.mvp.model.entity.response.InsertOwnerApplyResponse;
import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.zalratec.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.zalratec.mvp.model.entity.face.DetectFaceRequest;
import com.jalderia.zalratec.mvp.model.entity.face.DetectFaceResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MultipartBody;

/**
 * 上传人脸照片 (after a key application): token, upload, face check and the application's face.
 */
public class UploadFacePhotoPresenter extends BasePresenter<OwnerApplyModel, OwnerApplyView2> {

    public RxErrorHandler errorHandler;

    public UploadFacePhotoPresenter(OwnerApplyModel model, OwnerApplyView2 view) {
        super(model, view);
    }

    /**
     * 获取百度token (url of the token service)
     */
    public void fetchBaiduToken(String url) {
        model.fetchBaiduToken(url)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<BaiduAccessTokenResponse>(errorHandler) {
                    @Override
                    public void onNext(BaiduAccessTokenResponse response) {
                        view.showBaiduToken(response);
                    }
                });
    }

    /**
     * 上传照片
     */
    public void uploadHeadImg(MultipartBody.Part part) {
        model.uploadHeadImg(part)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> view.showLoading(true, "上传中..."))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.showLoading(false, ""))
                .compose(RxUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<HeadImgUploadResponse>(errorHandler) {
                    @Override
                    public void onNext(HeadImgUploadResponse response) {
                        view.showHeadImgUpload(response);
                    }
                });
    }

    /**
     * 百度人脸检测 of the uploaded picture (its URL).
     */
    public void detectFace(String url, String accessToken, String imageUrl) {
        DetectFaceRequest request = new DetectFaceRequest();
        request.setImage(imageUrl);
        request.setImageType("URL");
        request.setFaceField("age,beauty,expression,faceshape,gender,glasses,race,quality,emotion,mask");
        request.setMaxFaceNum("10");
        model.detectFace(url, accessToken, request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> view.showLoading(true, "识别中..."))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.showLoading(false, ""))
                .compose(RxUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<DetectFaceResponse>(errorHandler) {
                    @Override
                    public void onNext(DetectFaceResponse response) {
                        view.showDetectFace(response);
                    }
                });
    }

    /**
     * 提交申请的人脸照片
     */
    public void insertOwnerApply(InsertOwnerApplyRequest request) {
        model.insertOwnerApply(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> view.showLoading(true, "提交中..."))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.showLoading(false, ""))
                .compose(RxUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<InsertOwnerApplyResponse>(errorHandler) {
                    @Override
                    public void onNext(InsertOwnerApplyResponse response) {
                        view.showInsertOwnerApply(response);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
