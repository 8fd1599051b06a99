/*
 * Declares no requests. SpareModel is met through BaseModel, and destroy only defers to it.
 */
package com.jalderia.zalratec.mvp.model;

import app.zalratec.contract.SpareModel;

import com.jalderia.common.integration.RepositoryManager;

import com.jalderia.common.mvp.BaseModel;

public class UseHelpDetailModel extends BaseModel implements SpareModel {
    public UseHelpDetailModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Only forwards to BaseModel.
        super.onDestroy();
    }
}
