package com.jalderia.common.mvp;

import app.common.mvp.BaseModel2;

import com.jalderia.common.integration.RepositoryManager;

/**
 * Base of the models: holds the repository manager the models get their API services from. Models
 * read it as mRepositoryManager or as repositoryManager; both are the same object.
 */
public class BaseModel implements BaseModel2 {
    public RepositoryManager mRepositoryManager;
    public RepositoryManager repositoryManager;

    public BaseModel(RepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
        this.repositoryManager = repositoryManager;
    }

    /**
     * Called by the presenter when its screen is destroyed; the model lets go of the manager.
     */
    @Override
    public void onDestroy() {
        mRepositoryManager = null;
        repositoryManager = null;
    }
}
