/*
 * Backs the complaint form: it offers a fixed list of complaint categories, uploads an image part,
 * submits the complaint and looks up residential data by phone, passing each result to the view.
 * The three network calls share one RxJava chain. The model call runs on an IO thread under
 * RetryWithDelay. The loading indicator is shown on subscribe and hidden in doFinally on the main
 * thread, and failures go to errorHandler.
 */
package com.jalderia.zalratec.mvp.presenter;

import android.app.Application;
import android.util.Log;

import app.core.common.utils.RxUtils;
import app.zalratec.contract.ComplaintModel;
import app.core.doorban.mvp.contract.ComplaintOpinionView;

import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.zalratec.mvp.model.entity.RemoteKeyListEntity;
import com.jalderia.zalratec.mvp.model.entity.request.AddComplaintRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryResidentialByPhoneRequest;
import com.jalderia.zalratec.mvp.model.entity.response.AddComplaintResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryResidentialByPhoneResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MultipartBody;

/**
 * 创建投诉
 */
public class ComplaintOpinionPresenter extends BasePresenter<ComplaintModel, ComplaintOpinionView> {

    /**
     * Passed to each ErrorHandleSubscriber created here; onDestroy clears it to null, so calls
     * must start before teardown to use it.
     */
    public RxErrorHandler errorHandler;
    public Application application;

    public ComplaintOpinionPresenter(ComplaintModel model, ComplaintOpinionView view) {
        super(model, view);

    }




    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * Builds six fixed categories locally with no network call. Each uses the same label for its
     * three text arguments and takes an int id from 1 to 6 in display order.
     */
    public void loadComplaintTypes(){
        List<RemoteKeyListEntity> keyListEntityList = new ArrayList<>();
        keyListEntityList.add(new RemoteKeyListEntity("绿化", "绿化", "绿化",1));
        keyListEntityList.add(new RemoteKeyListEntity("清洁卫生", "清洁卫生", "清洁卫生",2));
        keyListEntityList.add(new RemoteKeyListEntity("电梯", "电梯", "电梯",3));
        keyListEntityList.add(new RemoteKeyListEntity("房屋质量", "房屋质量", "房屋质量",4));
        keyListEntityList.add(new RemoteKeyListEntity("室内问题", "室内问题", "室内问题",5));
        keyListEntityList.add(new RemoteKeyListEntity("其它", "其它", "其它",6));

        view.showRemoteKeyList(keyListEntityList);
    }

    /**
     * 上传图片
     *
     */
    public void uploadImage(final MultipartBody.Part filePart){

        // The image part is sent through uploadHeadImg and the response reaches the view as
        // showHeadImgUpload. The indicator shows an uploading message during the transfer and is
        // hidden in doFinally even if the upload fails.
        model.uploadHeadImg(filePart)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    view.showLoading(true, "上传中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    view.showLoading(false, "");
                }) //整个过程结束
                .compose(RxUtils.applyLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<HeadImgUploadResponse>(errorHandler){

                    @Override
                    public void onNext(HeadImgUploadResponse data) {
                        view.showHeadImgUpload(data);
                    }
                });
    }

    /**
     * 添加投诉
     *
     */
    public void submitComplaint(AddComplaintRequest tmp){

        // retryWhen is upstream of doOnSubscribe, so a retry does not show the indicator a second
        // time. The second subscribeOn makes the show call run on the main thread.
        model.addComplaint(tmp)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    view.showLoading(true, "");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    view.showLoading(false, "");
                }) //整个过程结束
                .compose(RxUtils.applyLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<AddComplaintResponse>(errorHandler){

                    @Override
                    public void onNext(AddComplaintResponse data) {
                        view.showAddComplaint(data);
                    }
                });
    }

    /**
     * 通过手机号查询用户房屋信息
     *
     */
    public void queryResidentialByPhone(QueryResidentialByPhoneRequest now){

        // Shows the indicator with an empty message and hides it in doFinally whether the lookup
        // succeeds, fails or is disposed by the lifecycle transformer.
        model.queryResidentialByPhone(now)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    view.showLoading(true, "");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    view.showLoading(false, "");
                }) //整个过程结束
                .compose(RxUtils.applyLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<QueryResidentialByPhoneResponse>(errorHandler){

                    @Override
                    public void onNext(QueryResidentialByPhoneResponse data) {
                        view.showResidentialByPhone(data);
                    }
                });
    }

}
