/*
 * Base model for subclasses that need no network access; it logs on pause.
 */
package com.jalderia.zalratec.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.zalratec.contract.ReserveView;

import com.jalderia.common.mvp.BaseModel;

import util.log.Logger;

public class CommonModel extends BaseModel implements ReserveView {

    /**
     * Passes null to BaseModel, so subclasses have no RepositoryManager to use.
     */
    protected CommonModel() {
        super(null);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Logger.log("Release Resource");
    }

}
