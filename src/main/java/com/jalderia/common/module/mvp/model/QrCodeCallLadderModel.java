/*
 * Supplies the QR-code elevator call. quickCallLadder obtains ApiService from the inherited
 * repositoryManager and returns its Observable unchanged, leaving threading and errors to the
 * subscriber.
 */
package com.jalderia.common.module.mvp.model;

import android.app.Application;

import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.common.module.mvp.contract.QrCodeCallLadderContract;
import com.jalderia.common.module.mvp.model.api.service.ApiService;

import com.jalderia.common.module.mvp.model.entity.request.QuickCallLadderByUserIdRequest;
import com.jalderia.common.module.mvp.model.entity.response.QuickCallLadderByUserIdResponse;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

/**
 * 描述：二维码呼梯逻辑层
 */
public class QrCodeCallLadderModel extends BaseModel implements QrCodeCallLadderContract {

    public Gson gson;
    public Application application;

    public QrCodeCallLadderModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    /**
     * 二維碼呼梯
     */
    @Override
    public Observable<QuickCallLadderByUserIdResponse> quickCallLadder(QuickCallLadderByUserIdRequest request) {
        // The request object goes to the service as is, with no copy or validation.
        return  repositoryManager.obtainRetrofitService(ApiService.class).quickCallLadder(request);
    }
    @Override
    public void onDestroy() {
        // Only delegates, so any cleanup is whatever BaseModel.onDestroy does.
        super.onDestroy();
    }
}
