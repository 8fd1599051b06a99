/*
 * Model with no requests of its own; it stores the RepositoryManager through BaseModel and logs on
 * pause.
 */
package com.jalderia.zalratec.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jalderia.common.integration.RepositoryManager;
import app.zalratec.contract.CommonModel;

import com.jalderia.common.mvp.BaseModel;

import util.log.Logger;

public class AuthorizationSuccessModel extends BaseModel implements CommonModel {

    public AuthorizationSuccessModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Logger.log("Release Resource");
    }

}
