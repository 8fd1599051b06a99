/*
 * Loads a staff member's work orders for the feedback-record screen through ElevatorApi rather
 * than the owner service, and returns the service Observable unchanged.
 */
package com.jalderia.zalratec.mvp.model;

import android.app.Application;

import com.jalderia.common.integration.RepositoryManager;
import elevator.call.net.api.ElevatorApi;
import app.zalratec.contract.StaffWorkOrderModel;

import com.jalderia.common.module.mvp.model.entity.response.QueryStaffWorkOrderBean;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class FeedbackRecordModel extends BaseModel implements StaffWorkOrderModel {
    public Gson gson;
    public Application application;



    public FeedbackRecordModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    // The second argument is not passed on to the service.
    @Override
    public Observable<QueryStaffWorkOrderBean> queryStaffWorkOrder(int staffId, int pageSize, int pageIndex, int status) {
        // Arguments are passed by position: a call with staffId 7, pageSize 20, pageIndex 2 and
        // status 1 sends 7, 2, 1, and page length is not set by this call.
        return mRepositoryManager.obtainRetrofitService(ElevatorApi.class).getStaffWorkOrders(staffId, pageIndex, status);   }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
