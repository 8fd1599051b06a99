/*
 * Model with no network calls of its own; it holds the RepositoryManager through BaseModel and
 * logs when its lifecycle owner pauses.
 */
package com.jalderia.zalratec.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jalderia.common.integration.RepositoryManager;
import app.zalratec.contract.KeyOperationModel;

import com.jalderia.common.mvp.BaseModel;

import util.log.Logger;

public class ApplyKeyInfoFillInModel extends BaseModel implements KeyOperationModel {

    public ApplyKeyInfoFillInModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs only if this object is registered as an observer of a Lifecycle; it only writes a log
     * line.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Logger.log("Release Resource");
    }

}
