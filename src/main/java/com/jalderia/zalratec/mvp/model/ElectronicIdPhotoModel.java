/*
 * Provides a BaseModel for the electronic ID photo screen under the CommunityModel contract. It
 * declares no requests of its own, so any behaviour comes from BaseModel.
 */
package com.jalderia.zalratec.mvp.model;

import android.app.Application;

import com.jalderia.common.integration.RepositoryManager;
import app.zalratec.contract.CommunityModel;

import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

public class ElectronicIdPhotoModel extends BaseModel implements CommunityModel {
    public Gson gson;
    public Application application;



    public ElectronicIdPhotoModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
