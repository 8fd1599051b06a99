/*
 * Feeds the face-recording screen with the steps of a capture: obtain an access token, detect a
 * face, match faces, upload the image, look up a stored face image URL, record the collected face
 * and query the issued record. All of these go through FaceApi except the image upload, which uses
 * OwnerApiService's uploadHeadImg. Both interfaces must therefore be obtainable from the same
 * repository manager. Each method returns the service Observable without scheduling or mapping.
 */
package com.jalderia.zalratec.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jalderia.common.integration.RepositoryManager;
import lib.core.door.mvp.contract.FaceRecordingApi;
import app.network.api.FaceApi;
import app.network.api.OwnerApiService;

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
import com.jalderia.zalratec.mvp.model.entity.response.FaceMatchResponse;
import com.jalderia.zalratec.mvp.model.entity.response.IssuedRecordResponse;

import io.reactivex.Observable;

import java.util.List;

import util.log.Logger;

import okhttp3.MultipartBody;

public class FaceRecordingModel extends BaseModel implements FaceRecordingApi {
    public FaceRecordingModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaiduAccessTokenResponse> getBaiduAccessToken(String body) {
        return mRepositoryManager.obtainRetrofitService(FaceApi.class).getBaiduAccessToken(body);
    }

    /**
     * Only logs; it fires only if the model observes a Lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Logger.log("Release Resource");
    }

    @Override
    public Observable<DetectFaceResponse> detectFace(String accessToken, String contentType, DetectFaceRequest body) {
        return mRepositoryManager.obtainRetrofitService(FaceApi.class).detectFace(accessToken,contentType,body);
    }

    /**
     * Forwards the token, the uid and the whole list in one request; nothing here checks the list,
     * so an empty one is passed on too.
     */
    @Override
    public Observable<FaceMatchResponse> matchFace(String accessToken, String uid, List<FaceMatchRequest> body) {
        return mRepositoryManager.obtainRetrofitService(FaceApi.class).matchFace(accessToken, uid, body);
    }

    /**
     * This is the only call in this class made on OwnerApiService. Face images share the
     * head-image upload endpoint and its response type.
     */
    @Override
    public Observable<HeadImgUploadResponse> uploadHeadImg(MultipartBody.Part file) {
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).uploadHeadImg(file);
    }

    @Override
    public Observable<GetFaceImgUrlResponse> getFaceImgUrl(GetFaceImgUrlResquest request) {
        return mRepositoryManager.obtainRetrofitService(FaceApi.class).getFaceImgUrl(request);
    }

    @Override
    public Observable<CollectionPersonFaceResponse> collectPersonFace(CollectionPersonFaceRequest request) {
        return mRepositoryManager.obtainRetrofitService(FaceApi.class).collectPersonFace(request);
    }

    /**
     * The contract name and the service name differ: queryIssuedRecord calls
     * FaceApi.queryOwnerInfoPictureRecord.
     */
    @Override
    public Observable<IssuedRecordResponse> queryIssuedRecord(IssuedRecordRequest request) {
        return mRepositoryManager.obtainRetrofitService(FaceApi.class).queryOwnerInfoPictureRecord(request);
    }
}
