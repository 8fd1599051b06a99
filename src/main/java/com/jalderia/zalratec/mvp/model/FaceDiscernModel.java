/*
 * Backs the owner-application flow with four calls: fetch an access token, run face detection,
 * upload the captured image and submit the owner application. Every call resolves OwnerApiService
 * from the repository manager and returns the service Observable as is. detectFace takes the token
 * as its first argument, so the caller must already hold one. Unlike the face-recording model, the
 * token and detection requests here go through OwnerApiService rather than FaceApi.
 */
package com.jalderia.zalratec.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jalderia.common.integration.RepositoryManager;
import app.zalratec.contract.OwnerApplyApi;
import app.network.api.OwnerApiService;

import com.jalderia.common.module.mvp.model.entity.request.InsertOwnerApplyRequest;
import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.common.module.mvp.model.entity.response.InsertOwnerApplyResponse;
import com.jalderia.common.mvp.BaseModel;
import com.jalderia.zalratec.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.zalratec.mvp.model.entity.face.DetectFaceRequest;
import com.jalderia.zalratec.mvp.model.entity.face.DetectFaceResponse;

import io.reactivex.Observable;

import util.log.Logger;

import okhttp3.MultipartBody;

public class FaceDiscernModel extends BaseModel implements OwnerApplyApi {
    public FaceDiscernModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaiduAccessTokenResponse> getBaiduAccessToken(String body) {
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).getBaiduAccessToken(body);
    }

    /**
     * Only logs, and only once the model is registered as a Lifecycle observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Logger.log("Release Resource");
    }


    /**
     * All three arguments are forwarded in order. contentType is supplied by the caller rather
     * than fixed here, so whatever value it has reaches the service unchanged.
     */
    @Override
    public Observable<DetectFaceResponse> detectFace(String accessToken, String contentType, DetectFaceRequest body) {
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).detectFace(accessToken, contentType, body);
    }

    @Override
    public Observable<InsertOwnerApplyResponse> insertOwnerApply(InsertOwnerApplyRequest request) {
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).insertOwnerApply(request);
    }

    @Override
    public Observable<HeadImgUploadResponse> uploadHeadImg(MultipartBody.Part file) {
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).uploadHeadImg(file);
    }
}
