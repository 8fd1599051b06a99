/*
 * Supplies the barrier-control data call. openCloseBrake obtains ApiService through the
 * repositoryManager inherited from BaseModel and returns its Observable with no added operators,
 * so scheduling, error handling and disposal belong to the subscriber.
 */
package com.jalderia.common.module.mvp.model;

import android.app.Application;

import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.common.module.mvp.contract.CarContract;
import com.jalderia.common.module.mvp.model.api.service.ApiService;

import com.jalderia.common.module.mvp.model.entity.response.OpenCloseBrakeBean;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

/**
 * 描述：车辆控制逻辑处理层
 */
public class CarModel extends BaseModel implements CarContract {

    public Gson gson;
    public Application application;

    public CarModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 开闭道闸
     */
    @Override
    public Observable<OpenCloseBrakeBean> openCloseBrake(String equipmentNum, String shotType) {
        // The service is fetched on every call, and both strings pass through unchanged.
        return  repositoryManager.obtainRetrofitService(ApiService.class).openCloseBrake(equipmentNum, shotType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
