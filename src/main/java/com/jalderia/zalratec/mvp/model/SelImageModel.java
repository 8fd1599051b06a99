/*
 * Holds only a pause hook that writes a log line. Construction and everything else come from
 * BaseModel.
 */
package com.jalderia.zalratec.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.zalratec.contract.ZalraTecModel;

import com.jalderia.common.integration.RepositoryManager;

import com.jalderia.common.mvp.BaseModel;

import util.log.Logger;

/**
 * Declares no requests; ZalraTecModel is met by BaseModel alone.
 */
public class SelImageModel extends BaseModel implements ZalraTecModel {


    public SelImageModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs on ON_PAUSE only if registered as a Lifecycle observer, and only logs.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause(){
        Logger.log("Release Resource",new Object[0]);
    }
}
