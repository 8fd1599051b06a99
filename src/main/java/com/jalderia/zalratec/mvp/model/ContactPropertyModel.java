/*
 * Lists the residential areas tied to a phone number through OwnerApiService, fetched from the
 * RepositoryManager, and returns the Retrofit Observable unchanged.
 */
package com.jalderia.zalratec.mvp.model;

import android.app.Application;

import com.jalderia.common.integration.RepositoryManager;
import app.zalratec.contract.ResidentialModel;
import app.network.api.OwnerApiService;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.zalratec.mvp.model.entity.request.ResidentialListByPhoneRequest;
import com.jalderia.zalratec.mvp.model.entity.response.ResidentialListByPhoneResonse;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class ContactPropertyModel extends BaseModel implements ResidentialModel {
    public Gson gson;
    public Application application;

    public ContactPropertyModel(RepositoryManager manager) {
        super(manager);
    }

    @Override
    public void onDestroy() {
        // Adds nothing beyond BaseModel's teardown.
        super.onDestroy();
    }

    @Override
    public Observable<ResidentialListByPhoneResonse> queryResidentialListByPhone(ResidentialListByPhoneRequest request) {
        // Calls getResidentialListByPhone, whose name differs from this method's, passing the
        // request as it is.
        return repositoryManager.obtainRetrofitService(OwnerApiService.class).getResidentialListByPhone(request);
    }
}
