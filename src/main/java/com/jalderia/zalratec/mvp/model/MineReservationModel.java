/*
 * Fetches the owner's visit applications through OwnerApiService's getMyVisitsApply. The Retrofit
 * Observable is returned unsubscribed, so the caller handles threading and errors.
 */
package com.jalderia.zalratec.mvp.model;

import android.app.Application;

import com.jalderia.common.integration.RepositoryManager;
import app.zalratec.contract.MyVisitsApi;
import app.network.api.OwnerApiService;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.zalratec.mvp.model.entity.request.MyVisitsApplyRequest;
import com.jalderia.zalratec.mvp.model.entity.response.MyVisitsApplyResponse;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class MineReservationModel extends BaseModel implements MyVisitsApi {


    public MineReservationModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Public and left null by the constructor until set from outside.
     */
    public Gson mGson;
    public Application mApplication;

    @Override
    public Observable<MyVisitsApplyResponse> queryMyVisitsApply(MyVisitsApplyRequest request) {
        // The request is forwarded unchanged.
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).getMyVisitsApply(request);
    }

    @Override
    public void onDestroy() {
        // Only BaseModel's teardown runs.
        super.onDestroy();

    }


}
