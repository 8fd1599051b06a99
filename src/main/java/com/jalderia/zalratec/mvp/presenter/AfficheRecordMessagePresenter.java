/*
 * Fetches the newest messages of a type and maps their rows into list entities.
 * queryNewestMessages runs on IO and delivers on the main thread. It forwards each response to the
 * view with no status check, no retry and no loading indicator, and errors go to errorHandler.
 * toMessageEntity copies one row into a MessageListEntity.
 */
package com.jalderia.zalratec.mvp.presenter;

import android.app.Application;
import android.util.Log;

import core.lib.common.http.imageloader.ImageLoader;
import com.jalderia.common.integration.AppManager;
import app.core.common.utils.RxUtils;
import app.zalratec.contract.NewestMessageApi;
import app.zalratec.contract.NewestMessageView;

import com.jalderia.common.module.mvp.model.entity.response.QueryNewestMessageByTypeResponse;
import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.zalratec.entity.MessageListEntity;
import com.jalderia.zalratec.mvp.model.entity.request.QueryNewestMessageByTypeRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AfficheRecordMessagePresenter extends BasePresenter<NewestMessageApi, NewestMessageView> {

    public RxErrorHandler errorHandler;
    public ImageLoader messageHelper;
    public Application application;
    public AppManager messageCache;

    public AfficheRecordMessagePresenter(NewestMessageApi model, NewestMessageView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * There is no retryWhen here, so a single failed attempt goes straight to errorHandler. The
     * response is passed on unchecked, always with 0 as the second argument and with
     * isPullFromName unchanged.
     */
    public void queryNewestMessages(QueryNewestMessageByTypeRequest request, boolean isPullFromName){
        this.mModel.queryNewestMessageByType(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryNewestMessageByTypeResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryNewestMessageByTypeResponse queryNewestMessageByTypeResponse) {
                        NewestMessageView view = mRootView;
                        view.showNewestMessageList(queryNewestMessageByTypeResponse, 0, isPullFromName);
                    }
                });
    }

    /**
     * Copies fewer fields than the broadcast mapper: company id, creator id, and the creating
     * company's id and name are left unset. msg must be non-null.
     */
    public MessageListEntity toMessageEntity(
            int type,
            QueryNewestMessageByTypeResponse.Rows msg){
        MessageListEntity entity = new MessageListEntity();
        entity.setRefreshId(type);
        entity.setType(msg.getType());
        entity.setId(msg.getId());
        entity.setCompanyName(msg.getCompanyName());
        entity.setContent(msg.getContent());
        entity.setCreateName(msg.getCreateName());
        entity.setCreateTime(msg.getCreateTime());
        entity.setIsEmergency(msg.getIsEmergency());
        entity.setPicture(msg.getPicture());
        entity.setTitle(msg.getTitle());
        entity.setTypeName(msg.getTypeName());
        return entity;
    }
}
