/*
 * Supplies network calls for face data: a Baidu access token, face detection and matching, head
 * image upload, face image URLs, face collection, one owner's details and that owner's issued
 * picture records. Each method asks the RepositoryManager inherited from BaseModel for a FaceApi
 * or OwnerApiService instance, calls one method on it and returns that Observable unchanged. No
 * method subscribes or adds schedulers, so threading and error handling stay with the caller. No
 * state is carried from one call to the next.
 */
package com.jalderia.zalratec.mvp.model;

import android.app.Application;

import app.zalratec.contract.FaceModel;
import app.network.api.FaceApi;
import app.network.api.OwnerApiService;

import com.jalderia.common.integration.RepositoryManager;

import com.jalderia.common.module.entity.request.CollectionPersonFaceRequest;
import com.jalderia.common.module.entity.request.GetFaceImgUrlResquest;
import com.jalderia.common.module.entity.response.CollectionPersonFaceResponse;
import com.jalderia.common.module.entity.response.GetFaceImgUrlResponse;
import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.common.mvp.BaseModel;
import com.jalderia.zalratec.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.zalratec.mvp.model.entity.face.DetectFaceRequest;
import com.jalderia.zalratec.mvp.model.entity.face.DetectFaceResponse;
import com.jalderia.zalratec.mvp.model.entity.request.FaceMatchRequest;
import com.jalderia.zalratec.mvp.model.entity.request.IssuedRecordRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryOneOwnerRequest;
import com.jalderia.zalratec.mvp.model.entity.response.FaceMatchResponse;
import com.jalderia.zalratec.mvp.model.entity.response.IssuedRecordResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryOneOwnerResponse;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

public class RoomPersonInfoModel extends BaseModel implements FaceModel {
    public Gson gson;
    public Application application;

    /**
     * The RepositoryManager is handed to BaseModel and read back as mRepositoryManager. Every
     * service used below comes from it, so it must be non-null for any request to work.
     */
    public RoomPersonInfoModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaiduAccessTokenResponse> getBaiduAccessToken(String app_key) {
        // The key string is forwarded as given, with no check for null or empty values before the
        // service call.
        return mRepositoryManager.obtainRetrofitService(FaceApi.class).getBaiduAccessToken(app_key);
    }

    @Override
    public void onDestroy() {
        // Adds nothing to BaseModel's teardown.
        super.onDestroy();
    }

    @Override
    public Observable<DetectFaceResponse> detectFace(String authorization, String Content_Type, DetectFaceRequest detectFaceRequest) {
        // authorization and Content_Type are forwarded verbatim with the request body, the same
        // way matchFace forwards them. getBaiduAccessToken is the only method in this class that
        // fetches a token.
        return mRepositoryManager.obtainRetrofitService(FaceApi.class).detectFace(authorization,Content_Type,detectFaceRequest);
    }

    @Override
    public Observable<FaceMatchResponse> matchFace(String authorization, String Content_Type, List<FaceMatchRequest> images) {
        // The whole images list goes out in one call. Its size and order are not checked here, so
        // an empty list is sent as it is.
        return mRepositoryManager.obtainRetrofitService(FaceApi.class).matchFace(authorization,Content_Type,images);
    }

    @Override
    public Observable<HeadImgUploadResponse> uploadHeadImg(MultipartBody.Part part) {
        // Head images go to OwnerApiService, not FaceApi. The caller builds the multipart part,
        // including its field name and media type.
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).uploadHeadImg(part);
    }

    @Override
    public Observable<GetFaceImgUrlResponse> getFaceImgUrl(GetFaceImgUrlResquest request) {
        // The request object is passed through untouched. Any URL the response holds is read by
        // the caller.
        return mRepositoryManager.obtainRetrofitService(FaceApi.class).getFaceImgUrl(request);
    }

    @Override
    public Observable<CollectionPersonFaceResponse> collectPersonFace(CollectionPersonFaceRequest request) {
        // Face collection uses FaceApi, like detection and matching, and the request is sent as
        // the caller built it.
        return mRepositoryManager.obtainRetrofitService(FaceApi.class).collectPersonFace(request);
    }

    @Override
    public Observable<QueryOneOwnerResponse> queryOneOwner(QueryOneOwnerRequest queryOneOwnerRequest) {
        // The contract's queryOneOwner is served by the service method queryOneOwnerInfo.
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).queryOneOwnerInfo(queryOneOwnerRequest);
    }

    @Override
    public Observable<IssuedRecordResponse> queryIssuedRecord(IssuedRecordRequest request) {
        // Issued records come from FaceApi.queryOwnerInfoPictureRecord, so they go through the
        // face service rather than the owner service.
        return mRepositoryManager.obtainRetrofitService(FaceApi.class).queryOwnerInfoPictureRecord(request);
    }
}
