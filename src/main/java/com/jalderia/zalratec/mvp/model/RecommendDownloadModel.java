/*
 * Model with no requests of its own: it hands the repository manager to BaseModel and leaves
 * teardown to BaseModel.onDestroy, so BaseModel or default methods must meet every
 * PlainZalratecApi member.
 */
package com.jalderia.zalratec.mvp.model;

import android.app.Application;

import com.jalderia.common.integration.RepositoryManager;
import app.zalratec.contract.PlainZalratecApi;

import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

public class RecommendDownloadModel extends BaseModel implements PlainZalratecApi
{

    public Gson mGson;
    public Application mApplication;

    public RecommendDownloadModel(RepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }



    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }
}
