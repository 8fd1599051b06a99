/*
 * Supports an owner application with a face photo: fetching a Baidu token, detecting a face,
 * uploading a head image and inserting the owner application. Every call, including the token and
 * detection requests, goes through OwnerApiService and returns its Observable unchanged. No state
 * is shared between calls.
 */
package com.jalderia.zalratec.mvp.model;

import app.zalratec.contract.OwnerApplyModel;
import app.network.api.OwnerApiService;

import com.jalderia.common.integration.RepositoryManager;

import com.jalderia.common.module.mvp.model.entity.request.InsertOwnerApplyRequest;
import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.common.module.mvp.model.entity.response.InsertOwnerApplyResponse;
import com.jalderia.common.mvp.BaseModel;
import com.jalderia.zalratec.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.zalratec.mvp.model.entity.face.DetectFaceRequest;
import com.jalderia.zalratec.mvp.model.entity.face.DetectFaceResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public class UploadFacePhotoModel extends BaseModel implements OwnerApplyModel {
    public UploadFacePhotoModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaiduAccessTokenResponse> fetchBaiduToken(String app_key) {
        // The contract names this fetchBaiduToken. Unlike RoomPersonInfoModel and
        // TenantAuthorizationModel, the token request here uses OwnerApiService instead of
        // FaceApi.
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).getBaiduAccessToken(app_key);
    }

    @Override
    public void onDestroy() {
        // Adds nothing to BaseModel's teardown.
        super.onDestroy();
    }

    @Override
    public Observable<DetectFaceResponse> detectFace(String authorization, String Content_Type, DetectFaceRequest detectFaceRequest) {
        // Detection also goes through OwnerApiService here, with authorization and Content_Type
        // forwarded verbatim.
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).detectFace(authorization,Content_Type,detectFaceRequest);
    }

    @Override
    public Observable<InsertOwnerApplyResponse> insertOwnerApply(InsertOwnerApplyRequest insertOwnerApplyRequest) {
        // The application request is sent as the caller built it. Whether it needs an uploaded
        // image result first is up to the caller.
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).insertOwnerApply(insertOwnerApplyRequest);
    }

    @Override
    public Observable<HeadImgUploadResponse> uploadHeadImg(MultipartBody.Part part) {
        // The caller supplies the multipart part, including its field name and media type.
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).uploadHeadImg(part);
    }
}
