/*
 * Declares no requests. BaseModel2 is met through BaseModel alone, and destroy defers to it.
 */
package com.jalderia.zalratec.mvp.model;

import app.zalratec.contract.BaseModel2;

import com.jalderia.common.integration.RepositoryManager;

import com.jalderia.common.mvp.BaseModel;

public class TakePhotosInstructionsModel extends BaseModel implements BaseModel2 {
    public TakePhotosInstructionsModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Only forwards to BaseModel.
        super.onDestroy();
    }
}
