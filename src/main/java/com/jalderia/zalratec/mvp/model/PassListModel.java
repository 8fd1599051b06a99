/*
 * Model that lists renovation records by telephone. Its only call goes to RenovationApi rather
 * than OwnerApiService, and the returned Observable is passed back unchanged. Subscribing,
 * scheduling and error handling are left to the caller.
 */
package com.jalderia.zalratec.mvp.model;

import android.app.Application;

import com.jalderia.common.integration.RepositoryManager;
import app.zalratec.contract.RenovationModel;
import app.network.api.RenovationApi;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.zalratec.mvp.model.entity.request.QueryRenovationByTelephoneRequest;
import com.jalderia.zalratec.mvp.model.entity.response.QueryRenovationByTelephoneResponse;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class PassListModel extends BaseModel implements RenovationModel
{

    public Gson mGson;
    public Application mApplication;

    public PassListModel(RepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public Observable<QueryRenovationByTelephoneResponse> queryRenovationByTelephone(QueryRenovationByTelephoneRequest param) {
        // Uses RenovationApi, the same service ReviewFormDetailQrcodeModel uses to update a
        // renovation status by owner.
        return this.mRepositoryManager.service(RenovationApi.class).queryRenovationByTelephone(param);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }
}
