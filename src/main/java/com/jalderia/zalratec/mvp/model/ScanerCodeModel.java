/*
 * Declares no requests of its own. PlainAccessApi is met through BaseModel, and destroy simply
 * defers to the base class.
 */
package com.jalderia.zalratec.mvp.model;

import android.app.Application;

import app.zalratec.contract.PlainAccessApi;

import com.jalderia.common.integration.RepositoryManager;

import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

public class ScanerCodeModel extends BaseModel implements PlainAccessApi {
    public Gson gson;
    public Application application;

    public ScanerCodeModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Only forwards to BaseModel.
        super.onDestroy();
    }
}
