/*
 * Model for registering a renter or visitor. It reads the rooms tied to a phone number, the
 * visitor types and the devices for an owner, and it writes a new visitor record, all through
 * OwnerApiService. Each method forwards its request and returns the service Observable untouched.
 * Any ordering, such as loading these choices before inserting, is kept by the caller.
 */
package com.jalderia.zalratec.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jalderia.common.integration.RepositoryManager;
import app.zalratec.contract.VisitorModel;
import app.network.api.OwnerApiService;
import util.log.Logger;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.zalratec.mvp.model.entity.DevicesListByOwnerIdResponse;
import com.jalderia.zalratec.mvp.model.entity.DevicesListByOwnerIdResquest;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.jalderia.zalratec.mvp.model.entity.request.InsertVisitorRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryVisitorTypeListToAppRequest;
import com.jalderia.zalratec.mvp.model.entity.response.InsertVisitorResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryVisitorTypeListToAppResponse;

import io.reactivex.Observable;

public class RenterAndVisitorModel extends BaseModel implements VisitorModel
{


    public RenterAndVisitorModel(RepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }


    @Override
    public Observable<QueryRoomListByPhoneResponse> queryComKeysList(QueryComKeysListResquest param) {
        return this.mRepositoryManager.service(OwnerApiService.class).queryRoomListByPhone(param);
    }

    @Override
    public Observable<QueryVisitorTypeListToAppResponse> queryVisitorTypeList(QueryVisitorTypeListToAppRequest param) {
        // Maps queryVisitorTypeList onto the service's queryVisitorTypeListToApp.
        return this.mRepositoryManager.service(OwnerApiService.class).queryVisitorTypeListToApp(param);
    }



    @Override
    public Observable<InsertVisitorResponse> insertVisitor(InsertVisitorRequest param) {
        // Sends the visitor record exactly as given; no field is checked here.
        return this.mRepositoryManager.service(OwnerApiService.class).insertVisitor(param);
    }



    @Override
    public Observable<DevicesListByOwnerIdResponse> queryDevicesListByOwnerId(DevicesListByOwnerIdResquest devicesListByOwnerIdResquest) {
        // Maps queryDevicesListByOwnerId onto the service's getOwnerDeviceBind.
        return  this.mRepositoryManager.service(OwnerApiService.class).getOwnerDeviceBind(devicesListByOwnerIdResquest);
    }

    /**
     * Only logs on ON_PAUSE, and only once registered as a lifecycle observer; nothing is
     * released.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause()
    {
        Logger.log("Release Resource",new Object[0]);
    }
}
