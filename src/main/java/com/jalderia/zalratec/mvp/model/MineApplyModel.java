/*
 * Fetches the owner's own applications through OwnerApiService's queryMyApply, returning an
 * unsubscribed Observable; the only other behaviour is a log line on pause.
 */
package com.jalderia.zalratec.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jalderia.common.integration.RepositoryManager;
import app.zalratec.contract.ApplyModel;
import app.network.api.OwnerApiService;
import util.log.Logger;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.zalratec.mvp.model.entity.request.QueryMyApplyRequest;
import com.jalderia.zalratec.mvp.model.entity.response.QueryMyApplyResponse;

import io.reactivex.Observable;

public class MineApplyModel extends BaseModel implements ApplyModel {

    public MineApplyModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }




    /**
     * Runs only if this model is registered as a lifecycle observer, and releases nothing itself.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Logger.log("Release Resource");
    }

    @Override
    public Observable<QueryMyApplyResponse> queryMyApply(QueryMyApplyRequest request) {
        // The request is forwarded unchanged.
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).queryMyApply(request);
    }
}
