/*
 * Supplies no network calls of its own; it only ties the placeholder contract to BaseModel and
 * writes a log line on pause when registered as a lifecycle observer.
 */
package com.jalderia.zalratec.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jalderia.common.integration.RepositoryManager;
import app.zalratec.contract.PlaceholderModel;
import util.log.Logger;

import com.jalderia.common.mvp.BaseModel;

public class MainFragmentModel extends BaseModel implements PlaceholderModel {

    public MainFragmentModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    



    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Logger.log("Release Resource");
    }
}
