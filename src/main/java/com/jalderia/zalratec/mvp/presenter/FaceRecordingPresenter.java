/*
 * Presenter for face recording. It detects faces in an image URL, compares two face images,
 * fetches an access token, uploads a face image, fetches a face image URL, queries issued records,
 * and pushes face images to a device. It can also start a local face capture and open a dialog.
 * Every network method wraps a model observable the same way. The call runs on an io thread and
 * retries once after two seconds, with optional loading-indicator hooks that run on the main
 * thread. Results reach a view callback on the main thread, and errors go to errorHandler. Request
 * bodies are built by the two build methods, or inline in collectPersonFace.
 */
package com.jalderia.zalratec.mvp.presenter;

import android.content.Context;
import android.util.Log;

import app.zalratec.contract.FaceApi;
import app.zalratec.contract.FaceView2;
import app.ui.dialog.ShareOptionDialog;

import lib.kit.core.face.capture.FaceCapture;
import app.core.common.utils.RxUtils;
import com.jalderia.common.utils.ToastUtils;
import app.core.doorban.listener.DialogDismissListener;

import com.jalderia.common.module.entity.request.CollectionPersonFaceRequest;
import com.jalderia.common.module.entity.request.GetFaceImgUrlResquest;
import com.jalderia.common.module.entity.response.CollectionPersonFaceResponse;
import com.jalderia.common.module.entity.response.GetFaceImgUrlResponse;
import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.zalratec.entity.RecordOssUrl;
import com.jalderia.zalratec.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.zalratec.mvp.model.entity.face.DetectFaceRequest;
import com.jalderia.zalratec.mvp.model.entity.face.DetectFaceResponse;
import com.jalderia.zalratec.mvp.model.entity.request.FaceMatchRequest;
import com.jalderia.zalratec.mvp.model.entity.request.IssuedRecordRequest;
import com.jalderia.zalratec.mvp.model.entity.response.FaceMatchResponse;
import com.jalderia.zalratec.mvp.model.entity.response.IssuedRecordResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MultipartBody;

public class FaceRecordingPresenter extends BasePresenter<FaceApi, FaceView2> {
    /**
     * Has to be assigned by the caller before the first request, because each
     * ErrorHandleSubscriber takes it at construction; onDestroy clears it.
     */
    public RxErrorHandler errorHandler;

    public FaceRecordingPresenter(FaceApi model, FaceView2 view){
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }



    public void recognizeFace(String appId, String idCardNo,  String url){
        // The access token is not passed here; only appId and idCardNo go to the model alongside
        // the built body.
        model.detectFace(appId, idCardNo, buildFaceDetectRequest(url))
                .subscribeOn(Schedulers.io())
                //重试
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    view.showLoading(true, "识别中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    view.showLoading(false, "识别中...");
                })
                .compose(RxUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<DetectFaceResponse>(errorHandler) {
                    @Override
                    public void onNext(DetectFaceResponse faceResponse) {
                        view.showDetectFace(faceResponse);
                    }
                });
    }

    public final DetectFaceRequest buildFaceDetectRequest(String url){
        DetectFaceRequest detectReq = new DetectFaceRequest();
        detectReq.setImage(url);
        // Asks for a wider attribute set than the apply-flow detect request, including emotion and
        // mask; the image type URL means the image field holds a link.
        detectReq.setFaceField("age,beauty,expression,faceshape,gender,glasses,race,quality,emotion,mask");
        detectReq.setImageType("URL");
        // The face limit is sent as the string 10, not an int, because the setter takes a String.
        detectReq.setMaxFaceNum("10");
        return detectReq;
    }



    public void matchFaces(String appId, String accToken,  String firUrl, String scdUrl){
        // accToken goes straight to the model; the body is always a two-element list from
        // buildFaceMatchRequests.
        model.matchFace(appId, accToken, buildFaceMatchRequests(firUrl, scdUrl))
                .subscribeOn(Schedulers.io())
                //重试
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    view.showLoading(true, "对比中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    view.showLoading(false, "对比中...");
                })
                .compose(RxUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<FaceMatchResponse>(errorHandler) {
                    @Override
                    public void onNext(FaceMatchResponse matchResp) {
                        view.showFaceMatch(matchResp);
                    }
                });

    }

    public final List<FaceMatchRequest> buildFaceMatchRequests(String firUrl,  String scdUrl){
        List<FaceMatchRequest> allFaceMatchReqs = new ArrayList<>();
        // The loop runs exactly twice: index 0 takes firUrl and index 1 takes scdUrl, so the list
        // order is first image then second image. Both entries share quality control NORMAL and
        // the same field and type settings.
        for( int ii=0 ; ii<2; ii++ ){
            FaceMatchRequest faceReq = new FaceMatchRequest();
            faceReq.setFaceField("quality,face_type");
            faceReq.setImageType("URL");
            faceReq.setQuality_control("NORMAL");

            if( ii==0 ){
                faceReq.setImage(firUrl);
            }else {
                faceReq.setImage(scdUrl);
            }
            allFaceMatchReqs.add(faceReq);
        }
        return allFaceMatchReqs;
    }



    public void fetchAccessToken(String appId) {
        // Unlike the other requests, this one shows no loading indicator; its hooks only log.
        model.getBaiduAccessToken(appId)
                .subscribeOn(Schedulers.io())
                //重试
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                })
                .compose(RxUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<BaiduAccessTokenResponse>(errorHandler) {
                    @Override
                    public void onNext(BaiduAccessTokenResponse response) {
                        view.showBaiduAccessToken(response);
                    }
                });
    }



    public void uploadFaceImg(MultipartBody.Part body) {
        // The face image goes through the model's uploadHeadImg, and the HeadImgUploadResponse
        // goes to showHeadImgUpload.
        model.uploadHeadImg(body)
                .subscribeOn(Schedulers.io())
                //重试
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    view.showLoading(true, "上传中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    view.showLoading(false, "");
                })
                .compose(RxUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<HeadImgUploadResponse>(errorHandler) {
                    @Override
                    public void onNext(HeadImgUploadResponse data) {
                        view.showHeadImgUpload(data);
                    }
                });
    }




    /* 获取人脸图片URL */
    public void fetchFaceImgUrl(GetFaceImgUrlResquest request) {
        // Shows the indicator without text while the face image URL is fetched; showFaceImgUrl
        // gets the response.
        model.getFaceImgUrl(request)
                .subscribeOn(Schedulers.io())
                //重试
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    view.showLoading(true, "");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    view.showLoading(false, "");
                })
                .compose(RxUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<GetFaceImgUrlResponse>(errorHandler) {
                    @Override
                    public void onNext(GetFaceImgUrlResponse response) {
                        view.showFaceImgUrl(response);
                    }
                });
        return;
    }




    public void fetchIssuedRecords(IssuedRecordRequest request) {
        // No loading indicator is shown for this query, so it runs in the background.
        model.queryIssuedRecord(request)
                .subscribeOn(Schedulers.io())
                //重试
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                })
                .compose(RxUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<IssuedRecordResponse>(errorHandler) {
                    @Override
                    public void onNext(IssuedRecordResponse response) {
                        // A null response shows a server-error toast and skips the view, so
                        // showIssuedRecord only ever receives a non-null response.
                        if( response==null ){
                            ToastUtils.showToast("服务器异常！");
                            return;
                        }
                        view.showIssuedRecord(response);
                    }
                });

        return;
    }


    /* 下发人脸图片 */
    public void collectPersonFace(String devCode, ArrayList<RecordOssUrl> ossUrlList, String tipMesg) {
        CollectionPersonFaceRequest request = new CollectionPersonFaceRequest();
        // The devCode argument is stored through setPhone.
        request.setPhone(devCode);
        List<CollectionPersonFaceRequest.Images> imgList = new ArrayList<>();
        // Copies each RecordOssUrl's name and URL into an Images entry in list order. An empty
        // list sends an empty image list, and a null list throws before any request is made.
        for( int ii=0; ii<ossUrlList.size(); ii++ ){
            RecordOssUrl ossUrl = ossUrlList.get(ii);
            CollectionPersonFaceRequest.Images image = new CollectionPersonFaceRequest.Images();
            image.setPicName(ossUrl.getPicName());
            image.setPicUrl(ossUrl.getPicUrl());
            imgList.add(image);
        }
        request.setImages(imgList);
        model.collectPersonFace(request)
                .subscribeOn(Schedulers.io())
                //重试
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    // tipMesg is the caller's text for the indicator and is reused when hiding it.
                    view.showLoading(true, tipMesg);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    view.showLoading(false, tipMesg);
                })
                .compose(RxUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<CollectionPersonFaceResponse>(errorHandler) {
                    @Override
                    public void onNext(CollectionPersonFaceResponse response) {
                        view.showCollectPersonFace(response);
                    }
                });
        return;
    }


    public void startFaceCapture(Context context, String sevCode, int identityType) {
        // A new FaceCapture is created on each call and started at once; no reference is kept.
        new FaceCapture(context, sevCode,  identityType).startFaceCapture();
    }

    public void queryFaceRecords(Context context, DialogDismissListener listener) {
        // Makes no network request; it only opens a ShareOptionDialog that reports back through
        // the caller's DialogDismissListener.
        ShareOptionDialog dialog = new ShareOptionDialog(context);
        dialog.setListener(listener);
        dialog.showDialog(0, 20);
        return;
    }
}
