/*
 * Declares the HTTP calls a resident app makes to its backend, as a Retrofit interface in which
 * each method maps to one endpoint and returns an RxJava Observable of the parsed response. Most
 * methods POST a single request object as the body to a fixed path. Three methods use GET with
 * query parameters. One method uploads a multipart file. Two face-related methods take a full URL
 * at call time instead of a fixed path, and detectFace also needs the token passed as the
 * access_token query parameter.
 */
package app.network.api;

import com.jalderia.common.entity.AddWorkOrderRequest;
import com.jalderia.common.entity.AddWorkOrderResponse;
import com.jalderia.common.entity.CheckRoomPersonBean;
import com.jalderia.common.entity.QueryWxAppBannerRequest;
import com.jalderia.common.entity.QueryWxAppBannerResponse;
import com.jalderia.common.entity.WorkOrderTypeResponse;
import com.jalderia.common.module.mvp.model.entity.request.CancelVisitorEmpowerRequest;
import com.jalderia.common.module.mvp.model.entity.request.InsertOwnerApplyRequest;
import com.jalderia.common.module.mvp.model.entity.request.QueryBroadcastByUserIdListRequest;
import com.jalderia.common.module.mvp.model.entity.request.QueryChannelDeviceListByPhoneRequest;
import com.jalderia.common.module.mvp.model.entity.request.QueryUserQrCodeCallsStatusRequest;
import com.jalderia.common.module.mvp.model.entity.response.CancelVisitorEmpowerResponse;
import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.common.module.mvp.model.entity.response.InsertOwnerApplyResponse;
import com.jalderia.common.module.mvp.model.entity.response.QueryBroadcastByUserIdListResponse;
import com.jalderia.common.module.mvp.model.entity.response.QueryChannelDeviceListByPhoneResponse;
import com.jalderia.common.module.mvp.model.entity.response.QueryNewestMessageByTypeResponse;
import com.jalderia.common.module.mvp.model.entity.response.QueryUserQrCodeCallsStatusResponse;
import com.jalderia.zalratec.mvp.model.entity.ActivationLicenceCodeRequest;
import com.jalderia.zalratec.mvp.model.entity.ActivationLicenceCodeResponse;
import com.jalderia.zalratec.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.zalratec.mvp.model.entity.DevicesListByOwnerIdResponse;
import com.jalderia.zalratec.mvp.model.entity.DevicesListByOwnerIdResquest;
import com.jalderia.zalratec.mvp.model.entity.OpenDoorRequest;
import com.jalderia.zalratec.mvp.model.entity.OpenDoorResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryAreaRequest;
import com.jalderia.zalratec.mvp.model.entity.QueryAreaResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryBuildingListGroupWxAppRequest;
import com.jalderia.zalratec.mvp.model.entity.QueryBuildingListGroupWxAppResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.zalratec.mvp.model.entity.QueryProvinceRequest;
import com.jalderia.zalratec.mvp.model.entity.QueryProvinceResponse;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryRoomListWxAppRequest;
import com.jalderia.zalratec.mvp.model.entity.QueryRoomListWxAppResponse;
import com.jalderia.zalratec.mvp.model.entity.ResidentialListGroupRequest;
import com.jalderia.zalratec.mvp.model.entity.ResidentialListGroupResponse;
import com.jalderia.zalratec.mvp.model.entity.RoomApplyRequest;
import com.jalderia.zalratec.mvp.model.entity.RoomApplyResponse;
import com.jalderia.zalratec.mvp.model.entity.face.DetectFaceRequest;
import com.jalderia.zalratec.mvp.model.entity.face.DetectFaceResponse;
import com.jalderia.zalratec.mvp.model.entity.request.AddComplaintMessageRequest;
import com.jalderia.zalratec.mvp.model.entity.request.AddComplaintRequest;
import com.jalderia.zalratec.mvp.model.entity.request.AddIdentCardRequest;
import com.jalderia.zalratec.mvp.model.entity.request.AddVisitsApplyRequest;
import com.jalderia.zalratec.mvp.model.entity.request.ApprovalVisitsApplyRequest;
import com.jalderia.zalratec.mvp.model.entity.request.CancelFamilyEmpowerRequest;
import com.jalderia.zalratec.mvp.model.entity.request.CreateLiftQrCodeRequest;
import com.jalderia.zalratec.mvp.model.entity.request.EditPersonInfoRequest;
import com.jalderia.zalratec.mvp.model.entity.request.IdCardInputRequest;
import com.jalderia.zalratec.mvp.model.entity.request.InsertFamilyRequest;
import com.jalderia.zalratec.mvp.model.entity.request.InsertTenantRequest;
import com.jalderia.zalratec.mvp.model.entity.request.InsertVisitorRequest;
import com.jalderia.zalratec.mvp.model.entity.request.MyVisitsApplyRequest;
import com.jalderia.zalratec.mvp.model.entity.request.OwnerEventSendLogRequest;
import com.jalderia.zalratec.mvp.model.entity.request.ParkingFeeRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryAuthOwnerTypeRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryBroadcastDetailsRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryCommonKeysResquest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryComplaintByIdRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryComplaintByUserIdRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryElevatorDeviceByTelephoneRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryListByCityNameEntity;
import com.jalderia.zalratec.mvp.model.entity.request.QueryMyApplyRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryMyInviteByVisitorRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryMyRoomPeopleRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryNewestMessageByTypeRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryOneOwnerRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryOwnerActiveScanCodeRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryOwnerByIdRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryOwnerInfoByTypeRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryResOwnerTypeRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryResidentialByPhoneRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryResidentialConfigByIdRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryResidentialPageByNameRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryVisitorTypeListToAppRequest;
import com.jalderia.zalratec.mvp.model.entity.request.RemoteCallLadderByTelephoneRequest;
import com.jalderia.zalratec.mvp.model.entity.request.ResidentialListByPhoneRequest;
import com.jalderia.zalratec.mvp.model.entity.request.UpdateComKeysRequest;
import com.jalderia.zalratec.mvp.model.entity.request.UpdateComplaintStatusRequest;
import com.jalderia.zalratec.mvp.model.entity.request.UpdateFamilyRequest;
import com.jalderia.zalratec.mvp.model.entity.request.UpdateOwnerPassWordRequest;
import com.jalderia.zalratec.mvp.model.entity.request.UpdateOwnerSyncedRequest;
import com.jalderia.zalratec.mvp.model.entity.request.UpdateRoomKeyTypeRequest;
import com.jalderia.zalratec.mvp.model.entity.request.UpdateUserTelRequest;
import com.jalderia.zalratec.mvp.model.entity.request.VisitorsInvitationRequest;
import com.jalderia.zalratec.mvp.model.entity.request.VisitsApplyDetailRequest;
import com.jalderia.zalratec.mvp.model.entity.request.WXOpenDoorRequest;
import com.jalderia.zalratec.mvp.model.entity.response.AddComplaintMessageResponse;
import com.jalderia.zalratec.mvp.model.entity.response.AddComplaintResponse;
import com.jalderia.zalratec.mvp.model.entity.response.AddIdentCardResponse;
import com.jalderia.zalratec.mvp.model.entity.response.AddVisitsApplyResponse;
import com.jalderia.zalratec.mvp.model.entity.response.ApprovalVisitsApplyResponse;
import com.jalderia.zalratec.mvp.model.entity.response.CancelFamilyEmpowerResponse;
import com.jalderia.zalratec.mvp.model.entity.response.CreateLiftQrCodeResponse;
import com.jalderia.zalratec.mvp.model.entity.response.EditPersonInfoResponse;
import com.jalderia.zalratec.mvp.model.entity.response.IdCardInputResponse;
import com.jalderia.zalratec.mvp.model.entity.response.InsertFamilyResponse;
import com.jalderia.zalratec.mvp.model.entity.response.InsertTenantResponse;
import com.jalderia.zalratec.mvp.model.entity.response.InsertVisitorResponse;
import com.jalderia.zalratec.mvp.model.entity.response.MyVisitsApplyResponse;
import com.jalderia.zalratec.mvp.model.entity.response.OwnerEventSendListResponse;
import com.jalderia.zalratec.mvp.model.entity.response.OwnerEventSendLogResponse;
import com.jalderia.zalratec.mvp.model.entity.response.ParkingFeeResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryAuthOwnerTypeResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryBroadcastDetailsResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryComplaintByIdResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryComplaintByUserIdResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryElevatorDeviceByTelephoneResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryListByCityNameBean;
import com.jalderia.zalratec.mvp.model.entity.response.QueryListByCityNameResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryMyApplyResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryMyInviteByVisitorResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryMyRoomPeopleResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryOneOwnerResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryOwnerActiveScanCodeResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryOwnerByIdResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryOwnerInfoByTypeResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryResOwnerTypeResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryResidentialByPhoneResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryResidentialConfigByIdResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryVisitorTypeListToAppResponse;
import com.jalderia.zalratec.mvp.model.entity.response.RemoteCallLadderByTelephoneResponse;
import com.jalderia.zalratec.mvp.model.entity.response.ResidentialListByPhoneResonse;
import com.jalderia.zalratec.mvp.model.entity.response.UpdateComKeysResponse;
import com.jalderia.zalratec.mvp.model.entity.response.UpdateComplaintStatusResponse;
import com.jalderia.zalratec.mvp.model.entity.response.UpdateFamilyResponse;
import com.jalderia.zalratec.mvp.model.entity.response.UpdateOwnerPassWordResponse;
import com.jalderia.zalratec.mvp.model.entity.response.UpdateOwnerSyncedResponse;
import com.jalderia.zalratec.mvp.model.entity.response.UpdateRoomKeyTypeResponse;
import com.jalderia.zalratec.mvp.model.entity.response.UpdateUserTelResponse;
import com.jalderia.zalratec.mvp.model.entity.response.VisitorsInvitationResponse;
import com.jalderia.zalratec.mvp.model.entity.response.VisitsApplyDetailResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit builds the implementation, so its instance must have a call adapter that produces
 * io.reactivex.Observable and a converter for these request and response types. Because every
 * fixed path starts with a slash, Retrofit resolves it against the host of the base URL and drops
 * any path in that base URL. queryComKeysListByPhone and queryCommonKeys post to the same path
 * with different request types, and queryRoomListByPhone reuses the key-list request type.
 * updateOwnerSynced sends a whole list as its body. The GET methods take plain query values, such
 * as an int roomId or orgId.
 */
public interface OwnerApiService {

    /**
     * 提交业主申请
     */
    @POST("/owner/ownerApply/insertOwnerApply")
    Observable<InsertOwnerApplyResponse> insertOwnerApply(@Body InsertOwnerApplyRequest request);

    /**
     * 房间申请
     */
    @POST("/owner/ownerApply/roomApply")
    Observable<RoomApplyResponse> roomApply(@Body RoomApplyRequest request);

    /**
     * 查询我的申请
     */
    @POST("/owner/ownerApply/queryMyApply")
    Observable<QueryMyApplyResponse> queryMyApply(@Body QueryMyApplyRequest request);

    /**
     * 报修
     */
    @POST("/property/workOrder")
    Observable<AddWorkOrderResponse> addWorkOrder(@Body AddWorkOrderRequest request);

    /**
     * 根据用户id查询广播列表
     */
    @POST("/property/broadcast/queryBroadcastByUserIdList")
    Observable<QueryBroadcastByUserIdListResponse> queryBroadcastByUserIdList(@Body QueryBroadcastByUserIdListRequest request);

    /**
     * 获取用户房间列表
     */
    @POST("/owner/ownerInfo/queryRoomListByPhone")
    Observable<QueryRoomListByPhoneResponse> queryRoomListByPhone(@Body QueryComKeysListResquest request);

    /**
     * 根据手机号获取电梯设备列表
     */
    @POST("/owner/ownerInfo/queryElevatorDeviceByTelephone")
    Observable<QueryElevatorDeviceByTelephoneResponse> queryElevatorDeviceByTelephone(@Body QueryElevatorDeviceByTelephoneRequest request);

    /**
     * 根据id查询业主信息
     */
    @POST("/owner/ownerInfo/queryOwnerById")
    Observable<QueryOwnerByIdResponse> queryOwnerById(@Body QueryOwnerByIdRequest request);

    /**
     * 修改业主钥匙信息
     */
    @POST("/owner/ownerInfo/updateComKeys")
    Observable<UpdateComKeysResponse> updateComKeys(@Body UpdateComKeysRequest request);

    /**
     * 修改房屋钥匙类型
     */
    @POST("/owner/ownerInfo/updateRoomKeyType")
    Observable<UpdateRoomKeyTypeResponse> updateRoomKeyType(@Body UpdateRoomKeyTypeRequest request);

    /**
     * 修改业主密码
     */
    @POST("/owner/ownerInfo/updateOwnerPas")
    Observable<UpdateOwnerPassWordResponse> updateOwnerPas(@Body UpdateOwnerPassWordRequest request);

    /**
     * 修改用户手机号
     */
    @POST("/owner/ownerInfo/updateUserTel")
    Observable<UpdateUserTelResponse> updateUserTel(@Body UpdateUserTelRequest request);


    /**
     * 百度人脸检测
     */
    @POST()
    Observable<DetectFaceResponse> detectFace(@Url String url, @Query("access_token") String token, @Body DetectFaceRequest request);

    /**
     * 百度获取token
     */
    @GET()
    Observable<BaiduAccessTokenResponse> getBaiduAccessToken(@Url String url);

    /**
     * 根据城市名称查询园区列表
     */
    @POST("/baseinfo/residential/queryListByCityName")
    Observable<QueryListByCityNameResponse> queryListByCityName(@Body QueryListByCityNameEntity request);


    /**
     * 取消来访授权
     */
    @POST("/owner/visitor/cancelVisitorEmpower")
    Observable<CancelVisitorEmpowerResponse> cancelVisitorEmpower(@Body CancelVisitorEmpowerRequest request);

    /**
     * 查询我的访客列表
     */
    @POST("/owner/visitor/queryMyVisitorList")
    Observable<VisitorsInvitationResponse> queryMyVisitorList(@Body VisitorsInvitationRequest request);

    /**
     * 获取访客审核申请详情
     */
    @POST("/owner/visitor/apply/getVisitsApplyDetail")
    Observable<VisitsApplyDetailResponse> getVisitsApplyDetail(@Body VisitsApplyDetailRequest request);

    /**
     * 创建电梯二维码
     */
    @POST("/owner/visitor/createLiftQrCode")
    Observable<CreateLiftQrCodeResponse> createLiftQrCode(@Body CreateLiftQrCodeRequest request);

    /**
     * 插入访客信息(邀请来访)
     */
    @POST("/owner/visitor/insertVisitor")
    Observable<InsertVisitorResponse> insertVisitor(@Body InsertVisitorRequest request);

    /**
     * 处理审批访客申请信息
     */
    @POST("/owner/visitor/apply/doApprovalVisitsApply")
    Observable<ApprovalVisitsApplyResponse> doApprovalVisitsApply(@Body ApprovalVisitsApplyRequest request);

    /**
     * 获取我的来访审批申请
     */
    @POST("/owner/visitor/apply/getMyApprovalVisitsApply")
    Observable<MyVisitsApplyResponse> getMyApprovalVisitsApply(@Body MyVisitsApplyRequest request);

    /**
     * 获取我的来访申请
     */
    @POST("/owner/visitor/apply/getMyVisitsApply")
    Observable<MyVisitsApplyResponse> getMyVisitsApply(@Body MyVisitsApplyRequest request);

    /**
     * 访客提起来访审核申请
     */
    @POST("/owner/visitor/apply/addVisitsApply")
    Observable<AddVisitsApplyResponse> addVisitsApply(@Body AddVisitsApplyRequest request);

    /**
     * 取消家人授权
     */
    @POST("/owner/visitor/cancelFamilyEmpower")
    Observable<CancelFamilyEmpowerResponse> cancelFamilyEmpower(@Body CancelFamilyEmpowerRequest request);

    /**
     * 查询我发起的邀约（邀请来访）
     */
    @POST("/owner/visitor/queryMyInviteByVisitor")
    Observable<QueryMyInviteByVisitorResponse> queryMyInviteByVisitor(@Body QueryMyInviteByVisitorRequest request);

    /**
     * 查询我被邀请的记录（家庭邀约）
     */
    @POST("/owner/visitor/queryMyInviteByFamily")
    Observable<QueryMyInviteByVisitorResponse> queryMyInviteByFamily(@Body QueryMyInviteByVisitorRequest request);

    /**
     * 获取用户认证类型
     */
    @POST("/owner/ownerType/queryAuthOwnerType")
    Observable<QueryAuthOwnerTypeResponse> queryAuthOwnerType(@Body QueryAuthOwnerTypeRequest request);

    /**
     * 根据手机号查询用户的园区列表
     */
    @POST("/owner/ownerInfo/getResidentialListByPhone")
    Observable<ResidentialListByPhoneResonse> getResidentialListByPhone(@Body ResidentialListByPhoneRequest request);

    /**
     * 根据区域查询园区列表
     */
    @POST("/baseinfo/residential/queryResidentialListByDistrict")
    Observable<ResidentialListGroupResponse> queryResidentialListByDistrict(@Body ResidentialListGroupRequest request);

    /**
     * 根据名称分页查询园区
     */
    @POST("/baseinfo/residential/queryResidentialPageByName")
    Observable<QueryListByCityNameBean> queryResidentialPageByName(@Body QueryResidentialPageByNameRequest request);

    /**
     * 查询园区配置
     */
    @POST("/property/residentialConfig/queryResidentialConfigById")
    Observable<QueryResidentialConfigByIdResponse> queryResidentialConfigById(@Body QueryResidentialConfigByIdRequest request);

    /**
     * 获取当前用户认证业主类型列表
     */
    @POST("/owner/ownerType/queryResOwnerType")
    Observable<QueryResOwnerTypeResponse> queryResOwnerType(@Body QueryResOwnerTypeRequest request);

    /**
     * 添加身份证信息
     */
    @POST("/owner/ownerInfo/addIdentCard")
    Observable<AddIdentCardResponse> addIdentCard(@Body AddIdentCardRequest request);

    /**
     * 查询我的房间人员
     */
    @POST("/owner/ownerInfo/queryMyRoomPeople")
    Observable<QueryMyRoomPeopleResponse> queryMyRoomPeople(@Body QueryMyRoomPeopleRequest request);

    /**
     * 根据楼栋查询房间列表
     */
    @POST("/baseinfo/room/queryRoomListByBuildingId")
    Observable<QueryRoomListWxAppResponse> queryRoomListByBuildingId(@Body QueryRoomListWxAppRequest request);

    /**
     * 根据手机号远程呼梯
     */
    @POST("/elevator/elevatorDevice/remoteCallLadderByTelephone")
    Observable<RemoteCallLadderByTelephoneResponse> remoteCallLadderByTelephone(@Body RemoteCallLadderByTelephoneRequest request);

    /**
     * 根据园区查询楼栋列表
     */
    @POST("/baseinfo/building/queryBuildingByResidentialId")
    Observable<QueryBuildingListGroupWxAppResponse> queryBuildingByResidentialId(@Body QueryBuildingListGroupWxAppRequest request);

    /**
     * 根据类型查询最新消息
     */
    @POST("/property/broadcast/queryNewestMessageByType")
    Observable<QueryNewestMessageByTypeResponse> queryNewestMessageByType(@Body QueryNewestMessageByTypeRequest request);

    /**
     * 查询广播详情
     */
    @POST("/property/broadcast/queryBroadcastDetails")
    Observable<QueryBroadcastDetailsResponse> queryBroadcastDetails(@Body QueryBroadcastDetailsRequest request);

    /**
     * 查询投诉详情
     */
    @POST("/property/complaint/queryComplaintById")
    Observable<QueryComplaintByIdResponse> queryComplaintById(@Body QueryComplaintByIdRequest request);

    /**
     * 更新投诉状态
     */
    @POST("/property/complaint/updateComplaintStatus")
    Observable<UpdateComplaintStatusResponse> updateComplaintStatus(@Body UpdateComplaintStatusRequest request);

    /**
     * 用户根据id查询投诉列表
     */
    @POST("/property/complaint/queryComplaintByUserId")
    Observable<QueryComplaintByUserIdResponse> queryComplaintByUserId(@Body QueryComplaintByUserIdRequest request);

    /**
     * 新增投诉评论
     */
    @POST("/property/complaint/addComplaintMessage")
    Observable<AddComplaintMessageResponse> addComplaintMessage(@Body AddComplaintMessageRequest request);

    /**
     * 添加投诉
     */
    @POST("/property/complaint/addComplaint")
    Observable<AddComplaintResponse> addComplaint(@Body AddComplaintRequest request);

    /**
     * 根据手机号查询园区
     */
    @POST("/owner/ownerInfo/queryResidentialByPhone")
    Observable<QueryResidentialByPhoneResponse> queryResidentialByPhone(@Body QueryResidentialByPhoneRequest request);

    /**
     * 创建家庭成员
     */
    @POST("/owner/ownerInfo/addFamily")
    Observable<InsertFamilyResponse> addFamily(@Body InsertFamilyRequest request);

    /**
     * 更新家庭成员
     */
    @POST("/owner/ownerInfo/updateHousehold")
    Observable<UpdateFamilyResponse> updateHousehold(@Body UpdateFamilyRequest request);

    /**
     * 查询单个业主信息
     */
    @POST("/owner/ownerInfo/queryOneOwnerInfo")
    Observable<QueryOneOwnerResponse> queryOneOwnerInfo(@Body QueryOneOwnerRequest request);

    /**
     * 按类型查询业主信息
     */
    @POST("/owner/ownerInfo/queryOwnerInfoByType")
    Observable<QueryOwnerInfoByTypeResponse> queryOwnerInfoByType(@Body QueryOwnerInfoByTypeRequest request);

    /**
     * 按类型修改人员信息
     */
    @POST("/owner/ownerInfo/updateOwnerInfoByType")
    Observable<EditPersonInfoResponse> editPersonInfoResponse(@Body EditPersonInfoRequest request);

    /**
     * 录入身份证
     */
    @POST("/owner/ownerInfo/idCardInput")
    Observable<IdCardInputResponse> idCardInput(@Body IdCardInputRequest request);

    /**
     * 上传头像
     */
    @Multipart
    @POST("/ownerapp/face/headImgUpload")
    Observable<HeadImgUploadResponse> uploadHeadImg(@Part MultipartBody.Part file);

    /**
     * 添加租客
     */
    @POST("/owner/ownerInfo/addTenant")
    Observable<InsertTenantResponse> addTenant(@Body InsertTenantRequest request);


    /**
     * 查询访客类型列表
     */
    @POST("/owner/visitortype/queryVisitorTypeListToApp")
    Observable<QueryVisitorTypeListToAppResponse> queryVisitorTypeListToApp(@Body QueryVisitorTypeListToAppRequest request);

    /**
     * 获取我的停车费
     */
    @POST("/property/parkingFee/getParkingFeeList")
    Observable<ParkingFeeResponse> getParkingFeeList(@Body ParkingFeeRequest request);

    /**
     * 查询业主推送消息列表
     */
    @POST("/owner/eventSendLog/getOwnerEventSendLogList")
    Observable<OwnerEventSendListResponse> getOwnerEventSendLogList(@Body OwnerEventSendLogRequest request);

    /**
     * 开门
     */
    @POST("/ownerapp/auth/openDoor")
    Observable<OpenDoorResponse> openDoor(@Body WXOpenDoorRequest request);

    /**
     * 查询业主激活的二维码
     */
    @POST("/passageway/channelDevice/queryOwnerActiveScanCode")
    Observable<QueryOwnerActiveScanCodeResponse> queryOwnerActiveScanCode(@Body QueryOwnerActiveScanCodeRequest request);

    /**
     * 云对讲开门
     */
    @POST("/ownerapp/auth/cloudIntercomOpen")
    Observable<OpenDoorResponse> cloudIntercomOpen(@Body OpenDoorRequest request);

    /**
     * 根据手机号查询通道设备列表
     */
    @POST("/owner/ownerInfo/queryChannelDeviceListByPhone")
    Observable<QueryChannelDeviceListByPhoneResponse> queryChannelDeviceListByPhone(@Body QueryChannelDeviceListByPhoneRequest request);

    /**
     * 获取用户二维码呼梯状态
     */
    @POST("/elevator/elevatorCallRecord/queryUserQrCodeCallsStatus")
    Observable<QueryUserQrCodeCallsStatusResponse> queryUserQrCodeCallsStatus(@Body QueryUserQrCodeCallsStatusRequest request);

    /**
     * 激活授权码
     */
    @POST("/owner/ownerInfo/activationLicenceCode")
    Observable<ActivationLicenceCodeResponse> activationLicenceCode(@Body ActivationLicenceCodeRequest request);

    /**
     * 查询业主房间设备列表
     */
    @POST("/owner/ownerInfo/getOwnerDeviceBind")
    Observable<DevicesListByOwnerIdResponse> getOwnerDeviceBind(@Body DevicesListByOwnerIdResquest request);

    /**
     * 根据手机号查询常用钥匙列表
     */
    @POST("/owner/ownerInfo/queryComKeysListByPhone")
    Observable<QueryComKeysListResponse> queryComKeysListByPhone(@Body QueryComKeysListResquest request);

    /**
     * 根据手机号查询常用钥匙列表
     */
    @POST("/owner/ownerInfo/queryComKeysListByPhone")
    Observable<QueryComKeysListResponse> queryCommonKeys(@Body QueryCommonKeysResquest request);

    /**
     * 查询App横幅
     */
    @POST("/operate/bannerRecord/queryAppBanner")
    Observable<QueryWxAppBannerResponse> queryWxAppBanner(@Body QueryWxAppBannerRequest request);

    /**
     * 查询省份
     */
    @POST("/organization/organization/queryProvince")
    Observable<QueryProvinceResponse> queryProvince(@Body QueryProvinceRequest request);

    /**
     * 查询区域
     */
    @POST("/organization/organization/queryArea")
    Observable<QueryAreaResponse> queryArea(@Body QueryAreaRequest request);

    /**
     * 更新业主同步状态
     */
    @POST("/owner/ownerInfo/updateOwnerSynced")
    Observable<UpdateOwnerSyncedResponse> updateOwnerSynced(@Body List<UpdateOwnerSyncedRequest> request);

    /**
     * 查询业主推送消息
     */
    @GET("/owner/eventSendLog/getOwnerEventSendLog")
    Observable<OwnerEventSendLogResponse> getOwnerEventSendLog(@Query("ownerId") String ownerId);

    /**
     * 工单类型列表
     */
    @GET("/property/workOrderConfig/listTypeNames")
    Observable<WorkOrderTypeResponse> listWorkOrderTypeNames(@Query("orgId") int code);

    /**
     * 查询房屋人口
     */
    @GET("/owner/ownerInfo/checkRoomPerson")
    Observable<CheckRoomPersonBean> checkRoomPerson(@Query("roomId") int roomId);
}
