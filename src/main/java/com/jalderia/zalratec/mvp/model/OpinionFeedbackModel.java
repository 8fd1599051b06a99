/*
 * Model for the feedback screen whose only request uploads one multipart image part through
 * OwnerApiService.uploadHeadImg. It returns that call's Observable unchanged for the caller to
 * subscribe to.
 */
package com.jalderia.zalratec.mvp.model;

import android.app.Application;

import com.jalderia.common.integration.RepositoryManager;
import app.zalratec.contract.FeedbackImageModel;
import app.network.api.OwnerApiService;

import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public class OpinionFeedbackModel extends BaseModel implements FeedbackImageModel
{

    public Gson mGson;
    public Application mApplication;

    public OpinionFeedbackModel(RepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public Observable<HeadImgUploadResponse> uploadHeadImg(MultipartBody.Part file) {
        // The caller builds the multipart part, including its field name and body; this method
        // forwards it unchanged.
        return this.mRepositoryManager.service(OwnerApiService.class).uploadHeadImg(file );
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }
}
