/*
 * Loads the newest messages of a given type. The request goes to OwnerApiService, obtained from
 * the RepositoryManager given at construction, and the service's Observable is returned for the
 * presenter to subscribe to.
 */
package com.jalderia.zalratec.mvp.model;

import android.app.Application;

import com.jalderia.common.integration.RepositoryManager;
import app.zalratec.contract.NewestMessageApi;
import app.network.api.OwnerApiService;

import com.jalderia.common.module.mvp.model.entity.response.QueryNewestMessageByTypeResponse;
import com.jalderia.common.mvp.BaseModel;
import com.jalderia.zalratec.mvp.model.entity.request.QueryNewestMessageByTypeRequest;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class AfficheRecordMessageModel extends BaseModel implements NewestMessageApi {
    public Gson gson;
    public Application application;

    public AfficheRecordMessageModel(RepositoryManager manager) {
        super(manager);
    }

    @Override
    public void onDestroy() {
        // Adds nothing beyond BaseModel's teardown.
        super.onDestroy();
    }

    @Override
    public Observable<QueryNewestMessageByTypeResponse> queryNewestMessageByType(QueryNewestMessageByTypeRequest request) {
        // Sends the request unchanged; what type is filtered on is set by the caller in the
        // request object, not here.
        return repositoryManager.obtainRetrofitService(OwnerApiService.class).queryNewestMessageByType(request);
    }
}
