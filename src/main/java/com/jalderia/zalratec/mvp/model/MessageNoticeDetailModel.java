/*
 * Loads the owner's event send log list through OwnerApiService's getOwnerEventSendLogList, as an
 * unsubscribed Observable built from the repository manager's Retrofit service.
 */
package com.jalderia.zalratec.mvp.model;

import android.app.Application;

import com.jalderia.common.integration.RepositoryManager;
import app.zalratec.contract.EventSendLogModel;
import app.network.api.OwnerApiService;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.zalratec.mvp.model.entity.request.OwnerEventSendLogRequest;
import com.jalderia.zalratec.mvp.model.entity.response.OwnerEventSendListResponse;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class MessageNoticeDetailModel extends BaseModel implements EventSendLogModel {


    public MessageNoticeDetailModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Public and left null by the constructor until assigned from outside.
     */
    public Gson mGson;
    public Application mApplication;

    @Override
    public Observable<OwnerEventSendListResponse> queryEventSendList(OwnerEventSendLogRequest request) {
        // Forwards the whole request object, whereas MessageNoticeModel passes a bare telephone
        // string to getOwnerEventSendLog.
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).getOwnerEventSendLogList(request);
    }

    @Override
    public void onDestroy() {
        // No teardown of its own beyond BaseModel's.
        super.onDestroy();

    }


}
