/*
 * Loads a user's broadcast messages and converts them into list entities. queryBroadcastList runs
 * the model request on an IO thread and delivers the result on the main thread. It never shows the
 * loading view itself; setLoading is the separate switch for that, and doFinally hides the view
 * whenever the stream ends. Only responses with code 0 reach showBroadcastList, while a null
 * response or any other code produces a server-error toast. toMessageEntity is a plain field copy
 * for a single BroadcastList row.
 */
package com.jalderia.zalratec.mvp.presenter;

import android.app.Application;
import android.util.Log;

import core.lib.common.http.imageloader.ImageLoader;
import com.jalderia.common.integration.AppManager;
import app.core.common.utils.RxUtils;
import com.jalderia.common.utils.ToastUtils;
import app.zalratec.contract.BroadcastListView;
import app.zalratec.contract.BroadcastModel;

import com.jalderia.common.module.mvp.model.entity.request.QueryBroadcastByUserIdListRequest;
import com.jalderia.common.module.mvp.model.entity.response.QueryBroadcastByUserIdListResponse;
import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.zalratec.entity.MessageListEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class AccordingTypeShowMessageActivityPresenter extends BasePresenter<BroadcastModel, BroadcastListView> {

    public RxErrorHandler errorHandler;
    public ImageLoader messageHelper;
    public Application application;
    public AppManager messageCache;


    public AccordingTypeShowMessageActivityPresenter(BroadcastModel model, BroadcastListView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * isPullFromName is passed through unchanged to showBroadcastList. A failed attempt is retried
     * once after two seconds before errorHandler receives the error.
     */
    public void queryBroadcastList(QueryBroadcastByUserIdListRequest request, boolean isPullFromName){
        this.mModel.queryBroadcastList(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");

                    // Runs after success, error or disposal, so the loading view is hidden on
                    // every outcome.
                    this.mRootView.hideLoadingView();
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryBroadcastByUserIdListResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryBroadcastByUserIdListResponse queryBroadcastByUserIdListResponse) {
                        // The null branch hides the loading view itself, and doFinally hides it
                        // again afterwards.
                        if (queryBroadcastByUserIdListResponse == null){
                            mRootView.hideLoadingView();
                            ToastUtils.showServerError("服务器异常！");
                            return;
                        }

                       // A code of 0 is treated as success. Any other code shows only the generic
                       // toast, and the view receives no list.
                       if (queryBroadcastByUserIdListResponse.getCode() == 0){
                           mRootView.showBroadcastList(queryBroadcastByUserIdListResponse, isPullFromName);
                       } else {
                           ToastUtils.showServerError("服务器异常！");
                       }
                    }
                });
    }

    /**
     * true shows the loading view and false hides it. No request is started here.
     */
    public void setLoading(boolean isLoading){
        if(isLoading){
            mRootView.showLoadingView();
        }else{
            mRootView.hideLoadingView();
        }
    }

    /**
     * refreshId comes from the type argument, while type comes from msg.getType(), so the two
     * values can differ. msg must be non-null, and every other field is copied as is.
     */
    public MessageListEntity toMessageEntity(
            int type,
            QueryBroadcastByUserIdListResponse.BroadcastList msg){
        MessageListEntity entity = new MessageListEntity();
        entity.setRefreshId(type);
        entity.setType(msg.getType());
        entity.setId(msg.getId());
        entity.setCompanyId(msg.getCompanyId());
        entity.setCompanyName(msg.getCompanyName());
        entity.setContent(msg.getContent());
        entity.setCreateBy(msg.getCreateBy());
        entity.setCreateCompanyId(msg.getCreateCompanyId());
        entity.setCreateName(msg.getCreateName());
        entity.setCreateTime(msg.getCreateTime());
        entity.setIsEmergency(msg.getIsEmergency());
        entity.setCreateCompanyName(msg.getCreateCompanyName());
        entity.setPicture(msg.getPicture());
        entity.setTitle(msg.getTitle());
        entity.setTypeName(msg.getTypeName());
        return entity;
    }


}
