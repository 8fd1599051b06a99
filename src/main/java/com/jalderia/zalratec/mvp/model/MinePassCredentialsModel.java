/*
 * Looks up renovation details and electronic registration by telephone through RenovationApi, and
 * the owner record by id through OwnerApiService. Each method fetches a Retrofit interface from
 * the repository manager and returns one unsubscribed Observable. The three lookups are
 * independent of one another, so the caller can combine them in any order.
 */
package com.jalderia.zalratec.mvp.model;

import android.app.Application;

import com.jalderia.common.integration.RepositoryManager;
import app.zalratec.contract.OwnerModel;
import app.network.api.OwnerApiService;
import app.network.api.RenovationApi;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.zalratec.mvp.model.entity.request.QueryElectronicRegisterByTelephoneRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryOwnerByIdRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryRenovationByTelephoneRequest;
import com.jalderia.zalratec.mvp.model.entity.response.QueryElectronicRegisterByTelephoneResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryOwnerByIdResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryRenovationByTelephoneResponse;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class MinePassCredentialsModel extends BaseModel implements OwnerModel {


    public MinePassCredentialsModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Public and null until assigned from outside the class.
     */
    public Gson mGson;
    public Application mApplication;

    /**
     * 根据手机号用户装修的详细资料接口
     */
    @Override
    public Observable<QueryRenovationByTelephoneResponse> queryRenovationByTelephone(QueryRenovationByTelephoneRequest request) {
        // The request is forwarded unchanged to RenovationApi.
        return mRepositoryManager.obtainRetrofitService(RenovationApi.class).queryRenovationByTelephone(request);

    }

    @Override
    public void onDestroy() {
        // Adds nothing to BaseModel's teardown.
        super.onDestroy();

    }

    @Override
    public Observable<QueryOwnerByIdResponse> queryOwnerById(QueryOwnerByIdRequest request) {
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).queryOwnerById(request);
    }

    @Override
    public Observable<QueryElectronicRegisterByTelephoneResponse> queryElectronicRegister(QueryElectronicRegisterByTelephoneRequest request) {
        // The contract name queryElectronicRegister maps to the by-telephone endpoint on
        // RenovationApi.
        return mRepositoryManager.obtainRetrofitService(RenovationApi.class).queryElectronicRegisterByTelephone(request);
    }




}
