/*
 * Declares no requests. ReserveModel is met through BaseModel, and destroy only defers to it.
 */
package com.jalderia.zalratec.mvp.model;

import app.zalratec.contract.ReserveModel;

import com.jalderia.common.integration.RepositoryManager;

import com.jalderia.common.mvp.BaseModel;

public class UseHelpModel extends BaseModel implements ReserveModel {
    public UseHelpModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Only forwards to BaseModel.
        super.onDestroy();
    }
}
