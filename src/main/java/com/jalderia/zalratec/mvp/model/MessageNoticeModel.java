/*
 * Queries the owner's event send log by telephone through OwnerApiService and returns the Retrofit
 * Observable without subscribing.
 */
package com.jalderia.zalratec.mvp.model;

import android.app.Application;

import com.jalderia.common.integration.RepositoryManager;
import app.zalratec.contract.EventLogModel;
import app.network.api.OwnerApiService;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.zalratec.mvp.model.entity.response.OwnerEventSendLogResponse;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class MessageNoticeModel extends BaseModel implements EventLogModel {


    public MessageNoticeModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Public and null until assigned from outside.
     */
    public Gson mGson;
    public Application mApplication;

    @Override
    public Observable<OwnerEventSendLogResponse> queryOwnerEventSendLog(String telephone) {
        // The telephone string is sent as the only argument, with no request object around it.
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).getOwnerEventSendLog(telephone);
    }
    @Override
    public void onDestroy() {
        // Only defers to BaseModel's teardown.
        super.onDestroy();

    }


}
