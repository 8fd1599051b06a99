/*
 * Model with no requests of its own: it hands the repository manager to BaseModel and leaves
 * teardown to BaseModel.onDestroy, so BaseModel or default methods must meet every
 * TemplateTestModel member.
 */
package com.jalderia.zalratec.mvp.model;

import android.app.Application;

import com.jalderia.common.integration.RepositoryManager;
import app.zalratec.contract.TemplateTestModel;

import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

public class MvpTemplateTestActivityModel extends BaseModel implements TemplateTestModel
{

    public Gson mGson;
    public Application mApplication;

    public MvpTemplateTestActivityModel(RepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }


    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }
}
