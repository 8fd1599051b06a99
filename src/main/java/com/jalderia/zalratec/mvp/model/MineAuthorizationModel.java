/*
 * Lists invitations, cancels family or visitor access, and lists the owner's rooms. Every method
 * obtains OwnerApiService from the repository manager and returns one call's Observable without
 * subscribing. Nothing is chained here, so a cancel followed by a fresh query has to be sequenced
 * by the caller for the query to see the cancellation.
 */
package com.jalderia.zalratec.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jalderia.common.integration.RepositoryManager;
import app.zalratec.contract.EmpowerCancelApi;
import app.network.api.OwnerApiService;
import util.log.Logger;

import com.jalderia.common.module.mvp.model.entity.request.CancelVisitorEmpowerRequest;
import com.jalderia.common.module.mvp.model.entity.response.CancelVisitorEmpowerResponse;
import com.jalderia.common.mvp.BaseModel;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.jalderia.zalratec.mvp.model.entity.request.CancelFamilyEmpowerRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryMyInviteByVisitorRequest;
import com.jalderia.zalratec.mvp.model.entity.response.CancelFamilyEmpowerResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryMyInviteByVisitorResponse;

import io.reactivex.Observable;

public class MineAuthorizationModel extends BaseModel implements EmpowerCancelApi {

    public MineAuthorizationModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<QueryMyInviteByVisitorResponse> queryMyInviteByVisitor(QueryMyInviteByVisitorRequest request) {
        // Calls queryMyInviteByFamily on the service, while queryMyInviteByVisitorDetail below
        // calls queryMyInviteByVisitor; both share the same request and response types.
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).queryMyInviteByFamily(request);
    }

    @Override
    public Observable<QueryMyInviteByVisitorResponse> queryMyInviteByVisitorDetail(QueryMyInviteByVisitorRequest request) {
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).queryMyInviteByVisitor(request);
    }


    /**
     * Only logs, and only when registered as a lifecycle observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Logger.log("Release Resource");
    }

    @Override
    public Observable<CancelFamilyEmpowerResponse> cancelFamilyEmpower(CancelFamilyEmpowerRequest request) {
        // Family and visitor cancellations use separate endpoints and request types; the caller
        // picks the one that matches the invitation being revoked.
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).cancelFamilyEmpower(request);
    }

    @Override
    public Observable<CancelVisitorEmpowerResponse> cancelVisitorEmpower(CancelVisitorEmpowerRequest request) {
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).cancelVisitorEmpower(request);
    }

    @Override
    public Observable<QueryRoomListByPhoneResponse> queryComKeysList(QueryComKeysListResquest request) {
        // Takes a key-list request but calls queryRoomListByPhone, returning the room list
        // response.
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).queryRoomListByPhone(request);

    }
}
