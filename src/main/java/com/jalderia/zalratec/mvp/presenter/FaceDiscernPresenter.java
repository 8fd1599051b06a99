/*
 * Presenter for an owner application flow built on face recognition. It lists the three step
 * labels, fetches an access token, runs face detection on an image URL, uploads a face image,
 * submits the application, and shows a success dialog that closes the application screens. Each
 * network method follows the same path: the model's observable runs on an io thread and retries
 * once after two seconds. Around the call, a loading indicator is shown on the main thread at
 * subscription and hidden in doFinally. Results are delivered to a matching view callback on the
 * main thread. Errors go to errorHandler, which must be set before any request starts.
 */
package com.jalderia.zalratec.mvp.presenter;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import app.zalratec.contract.OwnerApplyApi;
import app.zalratec.contract.OwnerApplyView;
import app.ui.dialog.MessageDialog;

import com.jalderia.common.integration.AppManager;
import app.core.common.utils.RxUtils;

import com.jalderia.common.module.mvp.model.entity.request.InsertOwnerApplyRequest;
import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.common.module.mvp.model.entity.response.InsertOwnerApplyResponse;
import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.zalratec.mvp.model.entity.face.DetectFaceRequest;
import com.jalderia.zalratec.mvp.model.entity.face.DetectFaceResponse;
import com.jalderia.zalratec.mvp.ui.activity.applykey.ApplyKeyActivity;
import com.jalderia.zalratec.mvp.ui.activity.applykey.ApplyKeyInfoFillInActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MultipartBody;

public class FaceDiscernPresenter extends BasePresenter<OwnerApplyApi, OwnerApplyView> {
    /**
     * Set from outside this class; each request subscriber captures it when the request starts,
     * and onDestroy sets it to null.
     */
    public RxErrorHandler errorHandler;

    public FaceDiscernPresenter(OwnerApplyApi model, OwnerApplyView view){
        super(model, view);
    }

    public void showFaceDiscernSteps(){
        // The labels are passed to the view in display order: upload ID card, fill in residence
        // information, face capture.
        ArrayList<String> strList = new ArrayList<String>();
        strList.add("上传身份证");
        strList.add("填写居住信息");
        strList.add("人脸采集");
        this.view.showImageList(strList);
        return;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }


    public void fetchAccessToken(String appId) {
        // The empty message only shows the indicator without text; doFinally hides it on success,
        // error or disposal, so the indicator never stays up after the stream ends.
        model.getBaiduAccessToken(appId)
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
                .subscribe(new ErrorHandleSubscriber<BaiduAccessTokenResponse>(errorHandler) {
                    @Override
                    public void onNext(BaiduAccessTokenResponse response) {
                        view.showBaiduAccessToken(response);
                    }
                });
    }


    public final DetectFaceRequest buildDetectFaceRequest(String url){
        DetectFaceRequest detectReq = new DetectFaceRequest();
        detectReq.setImage(url);
        // Only quality and face_type are requested, and image type URL tells the endpoint that the
        // image field holds a link rather than encoded data.
        detectReq.setFaceField("quality,face_type");
        detectReq.setImageType("URL");
        return detectReq;
    }
    public void detectFace(Context context,
                           String appId, String idCardNo, String url){
        // appId and idCardNo go to the model unchanged; the request body is built from the URL by
        // buildDetectFaceRequest.
        model.detectFace(appId, idCardNo, buildDetectFaceRequest(url))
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
                    // Passes the same text used when showing, but only the false flag matters for
                    // hiding.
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



    public void submitOwnerApply(InsertOwnerApplyRequest req) {
        // The view's showInsertOwnerApply receives the response; errors are routed to errorHandler
        // and are not sent to the view.
        model.insertOwnerApply(req)
                .subscribeOn(Schedulers.io())
                //重试
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    view.showLoading(true, "加载中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    view.showLoading(false, "");
                })
                .compose(RxUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<InsertOwnerApplyResponse>(errorHandler) {
                    @Override
                    public void onNext(InsertOwnerApplyResponse response) {
                        view.showInsertOwnerApply(response);
                    }
                });
        return;
    }



    public void showSubmitSuccessDialog(Context context){
        MessageDialog dialog = new MessageDialog(context, R.style.XDialog,
                "提交成功，等待审核",  false,
                new MessageDialog.ActionListener() {
            @Override
            public void onAction(Dialog dialog, boolean btnConfirm) {
                // Dismisses on either button, and on confirm also finishes
                // ApplyKeyInfoFillInActivity and kills ApplyKeyActivity through AppManager, ending
                // the apply flow; cancel only closes the dialog.
                if(dialog!=null) dialog.dismiss();
                if( btnConfirm ){
                    AppManager.getInstance().finishActivity(ApplyKeyInfoFillInActivity.class);
                    AppManager.getInstance().killActivity(ApplyKeyActivity.class);
                }
            }
        });
        // The title is cleared, so only the submitted-awaiting-review message shows.
        dialog.setTitleText("");
        dialog.show();
        return;
    }


    public void uploadFaceImg(MultipartBody.Part body) {
        // The model's uploadHeadImg is used for the face image, and its HeadImgUploadResponse goes
        // to showHeadImgUpload.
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

}
