/*
 * Model for applying to a room. It reads provinces, areas, residential lists, buildings and rooms,
 * submits the room application and requests a message code. Every call except getMsgCode goes to
 * OwnerApiService; getMsgCode goes to ElevatorApi. No method keeps state or calls another, and
 * each returns the service Observable unchanged. The model therefore remembers no selection
 * between lookups, and the caller must carry each choice into the next request.
 */
package com.jalderia.zalratec.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jalderia.common.integration.RepositoryManager;
import app.zalratec.contract.RoomApplyApi;
import app.network.api.OwnerApiService;
import elevator.call.net.api.ElevatorApi;
import util.log.Logger;

import com.jalderia.common.module.mvp.model.entity.request.GetMsgCodeRequest;
import com.jalderia.common.module.mvp.model.entity.response.GetMsgCodeResponse;
import com.jalderia.common.mvp.BaseModel;
import com.jalderia.zalratec.mvp.model.entity.QueryAreaRequest;
import com.jalderia.zalratec.mvp.model.entity.QueryAreaResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryBuildingListGroupWxAppRequest;
import com.jalderia.zalratec.mvp.model.entity.QueryBuildingListGroupWxAppResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryProvinceRequest;
import com.jalderia.zalratec.mvp.model.entity.QueryProvinceResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryRoomListWxAppRequest;
import com.jalderia.zalratec.mvp.model.entity.QueryRoomListWxAppResponse;
import com.jalderia.zalratec.mvp.model.entity.ResidentialListGroupRequest;
import com.jalderia.zalratec.mvp.model.entity.ResidentialListGroupResponse;
import com.jalderia.zalratec.mvp.model.entity.RoomApplyRequest;
import com.jalderia.zalratec.mvp.model.entity.RoomApplyResponse;

import io.reactivex.Observable;

public class ResideInfoModel extends BaseModel implements RoomApplyApi
{


    public ResideInfoModel(RepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }


    @Override
    public Observable<QueryBuildingListGroupWxAppResponse> queryBuildingList(QueryBuildingListGroupWxAppRequest param)
    {
        // The interface name queryBuildingList maps onto the service's
        // queryBuildingByResidentialId.
        return mRepositoryManager.service(OwnerApiService.class).queryBuildingByResidentialId(param);
    }

    @Override
    public Observable<QueryRoomListWxAppResponse> queryRoomList(QueryRoomListWxAppRequest param)
    {
        // queryRoomList maps onto the service's queryRoomListByBuildingId.
        return mRepositoryManager.service(OwnerApiService.class).queryRoomListByBuildingId(param);
    }

    @Override
    public Observable<ResidentialListGroupResponse> queryResidentialList(ResidentialListGroupRequest param) {
        // queryResidentialList maps onto the service's queryResidentialListByDistrict.
        return this.mRepositoryManager.service(OwnerApiService.class).queryResidentialListByDistrict(param);
    }

    @Override
    public Observable<QueryProvinceResponse> queryProvince(QueryProvinceRequest param) {
        return this.mRepositoryManager.service(OwnerApiService.class).queryProvince(param);
    }

    @Override
    public Observable<QueryAreaResponse> queryArea(QueryAreaRequest param) {
        return this.mRepositoryManager.service(OwnerApiService.class).queryArea(param);
    }

    @Override
    public Observable<RoomApplyResponse> submitRoomApply(RoomApplyRequest param) {
        // submitRoomApply maps onto the service's roomApply; the request is sent as given, with no
        // checks here.
        return this.mRepositoryManager.service(OwnerApiService.class).roomApply(param);
    }

    @Override
    public Observable<GetMsgCodeResponse> getMsgCode(GetMsgCodeRequest param) {
        // The only call here served by ElevatorApi; ReplaceMobilePhoneNumberModel.requestMsgCode
        // uses the same service method.
        return mRepositoryManager.service(ElevatorApi.class).getMsgCode(param);
    }


    /**
     * Logs on ON_PAUSE once registered as a lifecycle observer; nothing is released.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause()
    {
        Logger.log("Release Resource",new Object[0]);
    }
}
