/*
 * Supports adding and editing household members. A FaceApi access token, face detection and face
 * matching check the photo, the image goes up through OwnerApiService, and insertFamily or
 * updateFamily sends the member record. The room list by phone also comes from OwnerApiService.
 * Each method only resolves the service from the repository manager and returns its Observable.
 * Ordering is left to the caller, such as fetching the token before detectFace or matchFaces,
 * since both take the token as an argument.
 */
package com.jalderia.zalratec.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jalderia.common.integration.RepositoryManager;
import app.zalratec.contract.FamilyModel;
import app.network.api.FaceApi;
import app.network.api.OwnerApiService;

import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.common.mvp.BaseModel;
import com.jalderia.zalratec.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.jalderia.zalratec.mvp.model.entity.face.DetectFaceRequest;
import com.jalderia.zalratec.mvp.model.entity.face.DetectFaceResponse;
import com.jalderia.zalratec.mvp.model.entity.request.FaceMatchRequest;
import com.jalderia.zalratec.mvp.model.entity.request.InsertFamilyRequest;
import com.jalderia.zalratec.mvp.model.entity.request.UpdateFamilyRequest;
import com.jalderia.zalratec.mvp.model.entity.response.FaceMatchResponse;
import com.jalderia.zalratec.mvp.model.entity.response.InsertFamilyResponse;
import com.jalderia.zalratec.mvp.model.entity.response.UpdateFamilyResponse;

import io.reactivex.Observable;

import java.util.List;

import util.log.Logger;

import okhttp3.MultipartBody;

public class FamilyPersonModel extends BaseModel implements FamilyModel {
    public FamilyPersonModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Logger.log("Release Resource");
    }


    /**
     * Forwards the body string untouched to FaceApi's access-token call.
     */
    @Override
    public Observable<BaiduAccessTokenResponse> queryBaiduToken(String body) {
        return mRepositoryManager.obtainRetrofitService(FaceApi.class).getBaiduAccessToken(body);
    }

    @Override
    public Observable<DetectFaceResponse> detectFace(String accessToken, String contentType, DetectFaceRequest body) {
        return mRepositoryManager.obtainRetrofitService(FaceApi.class).detectFace(accessToken, contentType, body);
    }

    /**
     * The contract name is plural, but this is the same FaceApi.matchFace call the face-recording
     * model makes, with token, uid and list passed in order.
     */
    @Override
    public Observable<FaceMatchResponse> matchFaces(String accessToken, String uid, List<FaceMatchRequest> body) {
        return mRepositoryManager.obtainRetrofitService(FaceApi.class).matchFace(accessToken, uid, body);
    }

    @Override
    public Observable<HeadImgUploadResponse> uploadHeadImg(MultipartBody.Part file) {
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).uploadHeadImg(file);
    }

    /**
     * updateFamily maps to the service's updateHousehold and insertFamily maps to addFamily, so a
     * search of the service for the contract names finds nothing.
     */
    @Override
    public Observable<UpdateFamilyResponse> updateFamily(UpdateFamilyRequest request) {
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).updateHousehold(request);
    }

    @Override
    public Observable<InsertFamilyResponse> insertFamily(InsertFamilyRequest request) {
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).addFamily(request);
    }

    /**
     * Despite its name, this returns the room list via queryRoomListByPhone.
     */
    @Override
    public Observable<QueryRoomListByPhoneResponse> queryComKeysList(QueryComKeysListResquest request) {
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).queryRoomListByPhone(request);
    }
}
