package elevator.call.net.api;

import com.jalderia.common.entity.BaseResponse;
import com.jalderia.common.entity.CancelWorkOrderResponse;
import com.jalderia.common.entity.FindWorkOrderDetailResponse;
import com.jalderia.common.module.entity.response.AddBroadcastReadEntity;
import com.jalderia.common.module.entity.response.QueryFloorBean;
import com.jalderia.common.module.mvp.model.entity.request.CreateQrCodeRequest;
import com.jalderia.common.module.mvp.model.entity.request.GetMsgCodeRequest;
import com.jalderia.common.module.mvp.model.entity.request.QueryAllElevatorDeviceRequest;
import com.jalderia.common.module.mvp.model.entity.request.QuickCallLadderByUserIdRequest;
import com.jalderia.common.module.mvp.model.entity.request.UpdateElevatorComKeysRequest;
import com.jalderia.common.module.mvp.model.entity.request.UserRemoteCallRequest;
import com.jalderia.common.module.mvp.model.entity.response.CreateQrCodeResponse;
import com.jalderia.common.module.mvp.model.entity.response.GetMsgCodeResponse;
import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.common.module.mvp.model.entity.response.LogoutResponse;
import com.jalderia.common.module.mvp.model.entity.response.OpenCloseBrakeBean;
import com.jalderia.common.module.mvp.model.entity.response.QueryAllElevatorDeviceResponse;
import com.jalderia.common.module.mvp.model.entity.response.QueryStaffWorkOrderBean;
import com.jalderia.common.module.mvp.model.entity.response.QuickCallLadderByUserIdResponse;
import com.jalderia.common.module.mvp.model.entity.response.UpdateElevatorComKeysResponse;
import com.jalderia.common.module.mvp.model.entity.response.UserRemoteCallResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * RestFul 请求
 */
public interface ElevatorApi {

    // 注销登录
    @DELETE("/logout")
    Observable<LogoutResponse> logout();

    // 查询Building的Floors
    @GET("/baseinfo/building/floor")
    Observable<QueryFloorBean> getBuildingFloors(@Query("buildingId") int buildingId);

    // 获取工单详情
    @GET("/property/workOrder/findById")
    Observable<FindWorkOrderDetailResponse> getWorkOrderDetail(@Query("ownerId") int ownerId, @Query("id") int workOrderId);

    // 获取工单列表
    @GET("/property/workOrder/findByOwner")
    Observable<QueryStaffWorkOrderBean> getStaffWorkOrders(@Query("ownerId") int ownerId, @Query("current") int current, @Query("size") int size);

    // 通知是否已读
    @POST("/property/broadcast/addBroadcastRead")
    Observable<BaseResponse> addBroadcastRead(@Body AddBroadcastReadEntity entity);

    // 获取传入对象的二维码
    @POST("/owner/visitor/createQrCodeByOwnerId")
    Observable<CreateQrCodeResponse> createQrCode(@Body CreateQrCodeRequest request);

    // 获取短信验证码
    @POST("/operate/sms/getMsgCode")
    Observable<GetMsgCodeResponse> getMsgCode(@Body GetMsgCodeRequest request);

    // 查询用户拥有的所有电梯设备
    @POST("/owner/ownerInfo/queryAllElevatorDeviceByTelephone")
    Observable<QueryAllElevatorDeviceResponse> queryAllElevatorDevice(@Body QueryAllElevatorDeviceRequest request);

    // 快速呼梯
    @POST("/elevator/elevatorDevice/quickCallLadderByUserId")
    Observable<QuickCallLadderByUserIdResponse> quickCallLadder(@Body QuickCallLadderByUserIdRequest request);

    // 更新电梯通信密钥
    @POST("/owner/ownerInfo/updateElevatorComKeys")
    Observable<UpdateElevatorComKeysResponse> updateElevatorComKeys(@Body UpdateElevatorComKeysRequest request);

    // 用户遥控电梯
    @POST("/elevator/elevatorDevice/userRemoteCallByOwnerId")
    Observable<UserRemoteCallResponse> userRemoteCall(@Body UserRemoteCallRequest request);

    // 开关抱闸
    @FormUrlEncoded
    @POST
    Observable<OpenCloseBrakeBean> openCloseBrake(@Url String route, @Field("data") String dataJson);

    // 上传头像
    @Multipart
    @POST("/ownerapp/face/headImgUpload")
    Observable<HeadImgUploadResponse> uploadHeadImg(@Part MultipartBody.Part headImg);

    // 取消工单
    @POST("/property/workOrder/cancel/{id}")
    Observable<CancelWorkOrderResponse> cancelWorkOrder(@Path("id") int workOrderId);
}
