/*
 * Presenter with no request methods of its own. It holds four public fields, for an app manager,
 * an error handler, the application and an image loader, and nothing in this class assigns or
 * reads them. Its onDestroy only defers to BasePresenter.
 */
package com.jalderia.zalratec.mvp.presenter;

import android.app.Application;

import core.lib.common.http.imageloader.ImageLoader;
import com.jalderia.common.integration.AppManager;
import app.zalratec.contract.ExtraModel2;
import app.zalratec.contract.FillerView;

import com.jalderia.common.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class MvpTemplateTestActivityPresenter extends BasePresenter<ExtraModel2, FillerView> {
    public AppManager appManager;
    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader imageLoader;

    public MvpTemplateTestActivityPresenter(ExtraModel2 model, FillerView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
