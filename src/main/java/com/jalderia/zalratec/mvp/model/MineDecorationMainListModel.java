/*
 * Lists the owner's renovation records through RenovationApi rather than OwnerApiService,
 * returning an unsubscribed Observable built from the repository manager's Retrofit service.
 */
package com.jalderia.zalratec.mvp.model;

import android.app.Application;

import com.jalderia.common.integration.RepositoryManager;
import app.zalratec.contract.RenovationListModel;
import app.network.api.RenovationApi;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.zalratec.mvp.model.entity.request.QueryRenovationListByOwnerRequest;
import com.jalderia.zalratec.mvp.model.entity.response.QueryRenovationListByOwnerResponse;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class MineDecorationMainListModel extends BaseModel implements RenovationListModel {

    public MineDecorationMainListModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Public and left null by the constructor until code outside sets them.
     */
    public Gson mGson;
    public Application mApplication;

    @Override
    public Observable<QueryRenovationListByOwnerResponse> queryRenovationListByOwner(QueryRenovationListByOwnerRequest request) {
        // The request goes to queryRenovationListByOwner unchanged.
        return mRepositoryManager.obtainRetrofitService(RenovationApi.class).queryRenovationListByOwner(request);
    }

    @Override
    public void onDestroy() {
        // Adds nothing to BaseModel's teardown.
        super.onDestroy();

    }

}
