/*
 * Handles ID card input with three calls: an access token from FaceApi, an image upload through
 * OwnerApiService.uploadHeadImg, and submission of the card data via idCardInput. The class keeps
 * no state between these calls. Anything one call's result feeds into the next must be copied by
 * the caller into the following request.
 */
package com.jalderia.zalratec.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jalderia.common.integration.RepositoryManager;
import app.zalratec.contract.IdCardInputApi;
import app.network.api.FaceApi;
import app.network.api.OwnerApiService;

import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.common.mvp.BaseModel;
import com.jalderia.zalratec.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.zalratec.mvp.model.entity.request.IdCardInputRequest;
import com.jalderia.zalratec.mvp.model.entity.response.IdCardInputResponse;

import io.reactivex.Observable;

import util.log.Logger;

import okhttp3.MultipartBody;

public class IdCardModel extends BaseModel implements IdCardInputApi {
    public IdCardModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaiduAccessTokenResponse> queryBaiduAccessToken(String body) {
        return mRepositoryManager.obtainRetrofitService(FaceApi.class).getBaiduAccessToken(body);
    }

    /**
     * Only logs, and only when the model is registered on a Lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Logger.log("Release Resource");
    }

    /**
     * ID card images share the head-image upload endpoint and the HeadImgUploadResponse type.
     */
    @Override
    public Observable<HeadImgUploadResponse> uploadHeadImage(MultipartBody.Part file) {
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).uploadHeadImg(file);
    }

    /**
     * submitIdCardInput maps to the service's idCardInput.
     */
    @Override
    public Observable<IdCardInputResponse> submitIdCardInput(IdCardInputRequest body) {
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).idCardInput(body);
    }
}
