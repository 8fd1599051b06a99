/*
 * Model with no network calls; it only keeps the RepositoryManager through BaseModel.
 */
package com.jalderia.zalratec.mvp.model;

import android.app.Application;

import com.jalderia.common.integration.RepositoryManager;
import app.zalratec.contract.ReportModel;

import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

public class ComplaintSuggestModel extends BaseModel implements ReportModel {
    public Gson gson;
    public Application application;

    public ComplaintSuggestModel(RepositoryManager manager) {
        super(manager);
    }

    @Override
    public void onDestroy() {
        // Adds nothing beyond BaseModel's teardown.
        super.onDestroy();
    }
}
