/*
 * Uploads a head image for the edit-info screen by handing a multipart part to
 * OwnerApiService.uploadHeadImg and returning its Observable.
 */
package com.jalderia.zalratec.mvp.model;

import android.app.Application;

import com.jalderia.common.integration.RepositoryManager;
import app.zalratec.contract.HeadImageModel;
import app.network.api.OwnerApiService;

import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public class EditInfoModel extends BaseModel implements HeadImageModel {
    public Gson gson;
    public Application application;

    public EditInfoModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The part is passed on exactly as the caller built it; this method sets neither its form
     * field name nor its media type.
     */
    @Override
    public Observable<HeadImgUploadResponse> uploadHeadImage(MultipartBody.Part file) {
        return mRepositoryManager.obtainRetrofitService(OwnerApiService.class).uploadHeadImg(file);
    }
}
