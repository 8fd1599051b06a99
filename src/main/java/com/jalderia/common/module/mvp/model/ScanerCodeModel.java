/*
 * Model for the scan page that defines no requests of its own. It keeps BaseModel's
 * repositoryManager wiring and defers onDestroy to the superclass.
 */
package com.jalderia.common.module.mvp.model;

import android.app.Application;

import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.common.module.mvp.contract.ScanerCodeContract;

import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

/**
 * 描述：扫一扫页面逻辑层
 */
public class ScanerCodeModel extends BaseModel implements ScanerCodeContract {

    public Gson gson;
    public Application application;

    public ScanerCodeModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
