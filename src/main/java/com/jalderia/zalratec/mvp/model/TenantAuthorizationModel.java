/*
 * Collects the calls used when adding or updating a tenant or household member. These cover device
 * bindings, room person checks, rooms by phone, Baidu token, face detection and matching, head
 * upload, tenant insert, household update and owner auth type. Each method gets FaceApi or
 * OwnerApiService from the inherited RepositoryManager and returns that Observable without
 * subscribing. Several contract names differ from the service methods behind them, so trace each
 * mapping before renaming.
 */
package com.jalderia.zalratec.mvp.model;

import app.zalratec.contract.FamilyApi;
import app.network.api.FaceApi;
import app.network.api.OwnerApiService;

import com.jalderia.common.integration.RepositoryManager;

import com.jalderia.common.entity.CheckRoomPersonBean;
import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.common.mvp.BaseModel;
import com.jalderia.zalratec.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.zalratec.mvp.model.entity.DevicesListByOwnerIdResponse;
import com.jalderia.zalratec.mvp.model.entity.DevicesListByOwnerIdResquest;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.jalderia.zalratec.mvp.model.entity.face.DetectFaceRequest;
import com.jalderia.zalratec.mvp.model.entity.face.DetectFaceResponse;
import com.jalderia.zalratec.mvp.model.entity.request.FaceMatchRequest;
import com.jalderia.zalratec.mvp.model.entity.request.InsertTenantRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryAuthOwnerTypeRequest;
import com.jalderia.zalratec.mvp.model.entity.request.UpdateFamilyRequest;
import com.jalderia.zalratec.mvp.model.entity.response.FaceMatchResponse;
import com.jalderia.zalratec.mvp.model.entity.response.InsertTenantResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryAuthOwnerTypeResponse;
import com.jalderia.zalratec.mvp.model.entity.response.UpdateFamilyResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

public class TenantAuthorizationModel extends BaseModel implements FamilyApi {

    /**
     * The RepositoryManager given here backs every service lookup below.
     */
    public TenantAuthorizationModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<DevicesListByOwnerIdResponse> queryDevicesByOwnerId(DevicesListByOwnerIdResquest resquest) {
        // queryDevicesByOwnerId is served by getOwnerDeviceBind.
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).getOwnerDeviceBind(resquest);
    }

    @Override
    public Observable<CheckRoomPersonBean> queryCheckRoomPerson(int roomId) {
        // roomId is a plain int, so 0 or negative ids are forwarded without checks.
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).checkRoomPerson(roomId);
    }

    @Override
    public void onDestroy() {
        // Adds nothing to BaseModel's teardown.
        super.onDestroy();
    }

    @Override
    public Observable<QueryRoomListByPhoneResponse> queryComKeysList(QueryComKeysListResquest resquest) {
        // queryComKeysList is served by queryRoomListByPhone and returns
        // QueryRoomListByPhoneResponse.
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).queryRoomListByPhone(resquest);
    }

    @Override
    public Observable<BaiduAccessTokenResponse> getBaiduAccessToken(String app_key) {
        // The token request goes through FaceApi, as in RoomPersonInfoModel.
        return mRepositoryManager.obtainRetrofitService(FaceApi.class).getBaiduAccessToken(app_key);
    }

    @Override
    public Observable<DetectFaceResponse> detectFace(String authorization, String Content_Type, DetectFaceRequest detectFaceRequest) {
        // authorization and Content_Type are forwarded verbatim with the detection body.
        return mRepositoryManager.obtainRetrofitService(FaceApi.class).detectFace(authorization,Content_Type,detectFaceRequest);
    }

    @Override
    public Observable<FaceMatchResponse> matchFace(String authorization, String Content_Type, List<FaceMatchRequest> images) {
        // All images are sent in one request, and an empty list is not rejected here.
        return mRepositoryManager.obtainRetrofitService(FaceApi.class).matchFace(authorization,Content_Type,images);
    }

    @Override
    public Observable<HeadImgUploadResponse> uploadHeadImg(MultipartBody.Part part) {
        // The head image upload goes through OwnerApiService, and the caller builds the multipart
        // part.
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).uploadHeadImg(part);
    }

    @Override
    public Observable<InsertTenantResponse> insertTenant(InsertTenantRequest insertTenantRequest) {
        // insertTenant is served by the service method addTenant.
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).addTenant(insertTenantRequest);
    }

    @Override
    public Observable<UpdateFamilyResponse> updateFamily(UpdateFamilyRequest request) {
        // updateFamily is served by updateHousehold.
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).updateHousehold(request);
    }

    @Override
    public Observable<QueryAuthOwnerTypeResponse> queryAuthOwnerType(QueryAuthOwnerTypeRequest request) {
        // The request is forwarded unchanged, and the response type comes from the service
        // declaration.
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).queryAuthOwnerType(request);
    }
}
