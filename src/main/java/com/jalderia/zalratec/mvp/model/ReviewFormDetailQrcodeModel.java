/*
 * Model with a single write. It sends an owner's renovation status change through
 * RenovationApi.updateRenovationStatusByOwner and returns its Observable unchanged. Subscription,
 * threading and error handling are left to the caller.
 */
package com.jalderia.zalratec.mvp.model;

import android.app.Application;

import com.jalderia.common.integration.RepositoryManager;
import app.zalratec.contract.RenovationStatusModel;
import app.network.api.RenovationApi;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.zalratec.mvp.model.entity.request.UpdateRenovationStatusByOwnerRequest;
import com.jalderia.zalratec.mvp.model.entity.response.UpdateRenovationStatusByOwnerResponse;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class ReviewFormDetailQrcodeModel extends BaseModel implements RenovationStatusModel
{

    public Gson mGson;
    public Application mApplication;

    public ReviewFormDetailQrcodeModel(RepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public Observable<UpdateRenovationStatusByOwnerResponse> updateRenovationStatusByOwner(UpdateRenovationStatusByOwnerRequest param) {
        // Served by RenovationApi, the same service PassListModel reads renovation records from;
        // the request goes out as given.
        return this.mRepositoryManager.service(RenovationApi.class).updateRenovationStatusByOwner(param);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }
}
