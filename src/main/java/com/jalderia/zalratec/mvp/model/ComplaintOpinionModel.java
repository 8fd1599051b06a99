/*
 * Backs the complaint form. It can upload an image as a multipart part, submit a complaint, and
 * list the residential areas tied to a phone number, all through OwnerApiService from the
 * RepositoryManager. Each method returns the Retrofit Observable as it is, so the presenter
 * decides whether an upload must finish before the complaint is sent.
 */
package com.jalderia.zalratec.mvp.model;

import android.app.Application;

import com.jalderia.common.integration.RepositoryManager;
import app.zalratec.contract.ComplaintModel;
import app.network.api.OwnerApiService;

import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.common.mvp.BaseModel;
import com.jalderia.zalratec.mvp.model.entity.request.AddComplaintRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryResidentialByPhoneRequest;
import com.jalderia.zalratec.mvp.model.entity.response.AddComplaintResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryResidentialByPhoneResponse;
import com.google.gson.Gson;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public class ComplaintOpinionModel extends BaseModel implements ComplaintModel {
    public Gson gson;
    public Application application;

    public ComplaintOpinionModel(RepositoryManager manager) {
        super(manager);
    }

    @Override
    public void onDestroy() {
        // Adds nothing beyond BaseModel's teardown.
        super.onDestroy();
    }

    @Override
    public Observable<HeadImgUploadResponse> uploadHeadImg(MultipartBody.Part file) {
        // Sends one prebuilt MultipartBody.Part through uploadHeadImg; the part's name and media
        // type are set by the caller.
        return repositoryManager.obtainRetrofitService(OwnerApiService.class).uploadHeadImg(file);
    }

    @Override
    public Observable<AddComplaintResponse> addComplaint(AddComplaintRequest request) {
        // Submits the complaint in the request unchanged.
        return repositoryManager.obtainRetrofitService(OwnerApiService.class).addComplaint(request);
    }

    @Override
    public Observable<QueryResidentialByPhoneResponse> queryResidentialByPhone(QueryResidentialByPhoneRequest request) {
        // Looks up residential areas by phone number to fill in the form.
        return repositoryManager.obtainRetrofitService(OwnerApiService.class).queryResidentialByPhone(request);
    }


}
