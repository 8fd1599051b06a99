package com.jalderia.zalratec.mvp.presenter;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;

import app.core.common.ui.dialog.TipDialog;
import app.core.common.utils.RxUtils;
import app.core.doorban.listener.DialogDismissListener;
import app.ui.dialog.MessageDialog;
import app.zalratec.contract.FaceModel;
import app.zalratec.contract.FaceView;

import com.jalderia.common.module.entity.request.CollectionPersonFaceRequest;
import com.jalderia.common.module.entity.request.GetFaceImgUrlResquest;
import com.jalderia.common.module.entity.response.CollectionPersonFaceResponse;
import com.jalderia.common.module.entity.response.GetFaceImgUrlResponse;
import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.entity.RecordOssUrl;
import com.jalderia.zalratec.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.zalratec.mvp.model.entity.face.DetectFaceRequest;
import com.jalderia.zalratec.mvp.model.entity.face.DetectFaceResponse;
import com.jalderia.zalratec.mvp.model.entity.request.FaceMatchRequest;
import com.jalderia.zalratec.mvp.model.entity.request.IssuedRecordRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryOneOwnerRequest;
import com.jalderia.zalratec.mvp.model.entity.response.FaceMatchResponse;
import com.jalderia.zalratec.mvp.model.entity.response.IssuedRecordResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryOneOwnerResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MultipartBody;

/**
 * 房屋成员详情: the member's owner record, faces and issue records, and the owner's face edits
 * (upload, detect, match, submit).
 */
public class RoomPersonInfoPresenter extends BasePresenter<FaceModel, FaceView> {

    public RxErrorHandler errorHandler;
    public Application application;

    public RoomPersonInfoPresenter(FaceModel model, FaceView view) {
        super(model, view);
    }

    /**
     * Runs a request on io and hands the result to the view on the main thread; a non-empty
     * message is shown as the loading text meanwhile.
     */
    private <T> void request(Observable<T> observable, String loadingMessage, final ResultHandler<T> handler) {
        observable.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    if (loadingMessage != null) {
                        view.showLoading(true, loadingMessage);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (loadingMessage != null && view != null) {
                        view.showLoading(false, "");
                    }
                })
                .compose(RxUtils.<T>bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<T>(errorHandler) {
                    @Override
                    public void onNext(T response) {
                        handler.handle(response);
                    }
                });
    }

    private interface ResultHandler<T> {
        void handle(T response);
    }

    /**
     * 查询人员信息
     */
    public void queryOneOwner(QueryOneOwnerRequest request) {
        this.<QueryOneOwnerResponse>request(model.queryOneOwner(request), "加载中...", response -> view.onOneOwnerLoaded(response));
    }

    /**
     * 获取百度token (url of the token service)
     */
    public void getBaiduAccessToken(String url) {
        this.<BaiduAccessTokenResponse>request(model.getBaiduAccessToken(url), null, response -> view.onBaiduTokenLoaded(response));
    }

    /**
     * 查询人脸图片
     */
    public void getFaceImgUrl(GetFaceImgUrlResquest request) {
        this.<GetFaceImgUrlResponse>request(model.getFaceImgUrl(request), "", response -> view.onFaceImgUrlLoaded(response));
    }

    /**
     * 查询下发记录
     */
    public void getIssuedRecord(IssuedRecordRequest request) {
        this.<IssuedRecordResponse>request(model.queryIssuedRecord(request), null, response -> view.onIssuedRecordLoaded(response));
    }

    /**
     * 上传图片
     */
    public void uploadHeadImg(MultipartBody.Part part) {
        this.<HeadImgUploadResponse>request(model.uploadHeadImg(part), "上传中...", response -> view.onHeadImgUploaded(response));
    }

    /**
     * 百度人脸检测: the image is the uploaded picture's URL.
     */
    public void detectFace(String url, String accessToken, String imageUrl) {
        DetectFaceRequest request = new DetectFaceRequest();
        request.setImage(imageUrl);
        request.setImageType("URL");
        request.setFaceField("age,beauty,expression,faceshape,gender,glasses,race,quality,emotion,mask");
        request.setMaxFaceNum("10");
        this.<DetectFaceResponse>request(model.detectFace(url, accessToken, request), "识别中...", response -> view.onFaceDetected(response));
    }

    /**
     * 百度人脸对比: the kept photo first, the new one second.
     */
    public void matchFace(String url, String accessToken, String homeImageUrl, String personImageUrl) {
        List<FaceMatchRequest> requests = new ArrayList<>();
        for (String image : new String[]{homeImageUrl, personImageUrl}) {
            FaceMatchRequest request = new FaceMatchRequest();
            request.setImage(image);
            request.setImageType("URL");
            request.setFaceField("quality,face_type");
            request.setQuality_control("NORMAL");
            requests.add(request);
        }
        this.<FaceMatchResponse>request(model.matchFace(url, accessToken, requests), "对比中...", response -> view.onFaceMatched(response));
    }

    /**
     * 提交人脸图片: replaces the phone's face set with the given photos, in list order.
     */
    public void submitFaces(Context context, String phone, List<RecordOssUrl> faceUrls, String loadingMessage) {
        CollectionPersonFaceRequest request = new CollectionPersonFaceRequest();
        request.setPhone(phone);
        List<CollectionPersonFaceRequest.Images> images = new ArrayList<>();
        if (faceUrls != null) {
            for (RecordOssUrl ossUrl : faceUrls) {
                CollectionPersonFaceRequest.Images image = new CollectionPersonFaceRequest.Images();
                image.setPicName(ossUrl.getPicName());
                image.setPicUrl(ossUrl.getPicUrl());
                images.add(image);
            }
        }
        request.setImages(images);
        this.<CollectionPersonFaceResponse>request(model.collectPersonFace(request), loadingMessage, response -> view.onPersonFaceCollected(response));
    }

    /**
     * Tip with a picture (drawable res) explaining why a photo was refused.
     */
    public void showTipDialog(Context context, String tip, int drawableRes) {
        new TipDialog(context, tip, drawableRes).show();
    }

    /**
     * Asks before leaving the edit mode unsaved; the answer goes to the listener.
     */
    public void showSaveConfirmDialog(Context context, final DialogDismissListener listener) {
        MessageDialog dialog = new MessageDialog(context, R.style.MessageDialog, "您修改的照片尚未保存，是否确认退出？", new MessageDialog.ActionListener() {
            @Override
            public void onAction(Dialog dialog, boolean isConfirm) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (listener != null) {
                    listener.onDialogResult(isConfirm, dialog);
                }
            }
        });
        dialog.setTitleText("");
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }
}
