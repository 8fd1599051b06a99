/*
 * Gives its presenter the logout request by fetching the ElevatorApi Retrofit service from the
 * shared RepositoryManager.
 */
package com.jalderia.zalratec.mvp.model;

import com.jalderia.common.integration.RepositoryManager;
import app.zalratec.contract.LogoutModel;

import com.jalderia.common.module.mvp.model.entity.response.LogoutResponse;
import com.jalderia.common.mvp.BaseModel;

import elevator.call.net.api.ElevatorApi;

import io.reactivex.Observable;

public class AboutAppModel extends BaseModel implements LogoutModel {

    public AboutAppModel(RepositoryManager manager) {
        super(manager);
    }

    @Override
    public void onDestroy() {
        // Adds nothing beyond BaseModel's teardown.
        super.onDestroy();
    }

    @Override
    public Observable<LogoutResponse> logout() {
        // The Observable goes back as it is, and the call is made only once a caller subscribes.
        return repositoryManager.obtainRetrofitService(ElevatorApi.class).logout();
    }
}
