/*
 * Runs three model requests, an access-token query, an ID-card submission and a head-image upload,
 * as the same RxJava chain, and passes each result to its own view callback. Each chain subscribes
 * to the request on the io scheduler and retries once after an error. It shows the view's loading
 * indicator on subscribe and hides it in doFinally, and it delivers results on the main thread.
 * Errors go to the shared errorHandler field, which has to be set before any request starts and is
 * cleared in onDestroy.
 */
package com.jalderia.zalratec.mvp.presenter;

import android.util.Log;

import app.core.common.utils.RxUtils;
import app.zalratec.contract.IdCardInputApi;
import app.zalratec.contract.IdCardInputView;

import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.zalratec.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.zalratec.mvp.model.entity.request.IdCardInputRequest;
import com.jalderia.zalratec.mvp.model.entity.response.IdCardInputResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MultipartBody;

public class IdCardPresenter extends BasePresenter<IdCardInputApi, IdCardInputView> {


    /**
     * Public and assigned from outside. Each request passes the value the field holds when its
     * subscriber is built, so a later reassignment does not reach requests already running.
     */
    public RxErrorHandler errorHandler;

    public IdCardPresenter(IdCardInputApi model, IdCardInputView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown. A request started after this point would hand null to
        // its subscriber.
        errorHandler = null;
    }


    /**
     * 获取百度云认证所需信息
     */
    public void getAuthInfo(String authorization) {
        // The second subscribeOn(mainThread) comes after doOnSubscribe, so the showLoading call
        // there runs on the main thread, while the request itself still subscribes on io.
        model.queryBaiduAccessToken(authorization)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable1 -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    view.showLoading(true, "");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                            Log.v("=doFinally=", "=doFinally=");
                            // doFinally runs on completion, on error and on disposal, so the
                            // indicator is hidden in every case.
                            view.showLoading(false, "");
                        }
                )
                .compose(RxUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<BaiduAccessTokenResponse>(errorHandler) {
                    @Override
                    public void onNext(BaiduAccessTokenResponse baiduAccessTokenResponse) {
                        // The response is passed on without any check, so the view has to handle
                        // failure codes itself.
                        view.showBaiduAccessTokenResult(baiduAccessTokenResponse);
                    }
                });
    }

    public void uploadIdCard(IdCardInputRequest request) {
        model.submitIdCardInput(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable1 -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    // Shows an upload message while the request runs. getAuthInfo passes an empty
                    // string here.
                    view.showLoading(true, "上传中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                            Log.v("=doFinally=", "=doFinally=");
                            view.showLoading(false, "");
                        }
                )
                .compose(RxUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<IdCardInputResponse>(errorHandler) {
                    @Override
                    public void onNext(IdCardInputResponse response) {
                        // No code or null check is made here, so the view receives failure
                        // responses as they are.
                        view.showIdCardInput(response);
                    }
                });
    }

    /**
     * 上传头像
     */
    public void uploadHeadImg(MultipartBody.Part filePart) {
        // Uses the same chain as uploadIdCard, but without logging.
        model.uploadHeadImage(filePart)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable1 -> view.showLoading(true, "上传中..."))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.showLoading(false, "")
                )
                .compose(RxUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<HeadImgUploadResponse>(errorHandler) {
                    @Override
                    public void onNext(HeadImgUploadResponse response) {
                        // The response is passed on unchecked, as in the other two requests.
                        view.showHeadImageUploaded(response);
                    }
                });
    }
}
