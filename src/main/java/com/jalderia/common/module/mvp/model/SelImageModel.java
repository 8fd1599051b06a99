/*
 * Model for avatar selection that makes no requests; its one addition is an onPause hook that logs
 * when an observed lifecycle pauses.
 */
package com.jalderia.common.module.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.common.module.mvp.contract.SelImageContract;

import com.jalderia.common.mvp.BaseModel;

import util.log.Logger;

/**
 * 描述：选择头像逻辑层
 */

public class SelImageModel extends BaseModel implements SelImageContract {

    public SelImageModel(RepositoryManager repositoryManager) {

        super(repositoryManager);
    }

    /**
     * Runs only if this object is registered as an observer of a Lifecycle, and logs with an empty
     * argument array.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Logger.log("Release Resource", new Object[0]);
    }
}
