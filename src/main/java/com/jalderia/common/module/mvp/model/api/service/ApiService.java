package com.jalderia.common.module.mvp.model.api.service;

import com.jalderia.common.module.entity.response.QueryFloorBean;
import com.jalderia.common.module.mvp.model.entity.request.QuickCallLadderByUserIdRequest;
import com.jalderia.common.module.mvp.model.entity.request.UserRemoteCallRequest;
import com.jalderia.common.module.mvp.model.entity.response.OpenCloseBrakeBean;
import com.jalderia.common.module.mvp.model.entity.response.QuickCallLadderByUserIdResponse;
import com.jalderia.common.module.mvp.model.entity.response.UserRemoteCallResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit service of the elevator and barrier models. The endpoints are those of
 * elevator.call.net.api.ElevatorApi (Retrofit services may not extend one another, so they are
 * declared again here).
 */
public interface ApiService {

    // 查询Building的Floors
    @GET("/baseinfo/building/floor")
    Observable<QueryFloorBean> getBuildingFloors(@Query("buildingId") int buildingId);

    // 快速呼梯
    @POST("/elevator/elevatorDevice/quickCallLadderByUserId")
    Observable<QuickCallLadderByUserIdResponse> quickCallLadder(@Body QuickCallLadderByUserIdRequest request);

    // 用户遥控电梯
    @POST("/elevator/elevatorDevice/userRemoteCallByOwnerId")
    Observable<UserRemoteCallResponse> userRemoteCall(@Body UserRemoteCallRequest request);

    // 开关抱闸
    @FormUrlEncoded
    @POST
    Observable<OpenCloseBrakeBean> openCloseBrake(@Url String route, @Field("data") String dataJson);
}
