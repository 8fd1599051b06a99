/*
 * Fetches the devices bound to an owner from OwnerApiService and logs when its lifecycle owner
 * pauses.
 */
package com.jalderia.zalratec.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jalderia.common.integration.RepositoryManager;
import app.zalratec.contract.DevicesListModel;
import app.network.api.OwnerApiService;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.zalratec.mvp.model.entity.DevicesListByOwnerIdResponse;
import com.jalderia.zalratec.mvp.model.entity.DevicesListByOwnerIdResquest;

import io.reactivex.Observable;

import util.log.Logger;

public class AuthorizationAreaModel extends BaseModel implements DevicesListModel {


    public AuthorizationAreaModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<DevicesListByOwnerIdResponse> queryDevicesListByOwnerId(DevicesListByOwnerIdResquest quest) {

        // Maps to OwnerApiService.getOwnerDeviceBind; the request type is passed through as it is.
        return repositoryManager.obtainRetrofitService(OwnerApiService.class).getOwnerDeviceBind(quest);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Logger.log("Release Resource");
    }

}
