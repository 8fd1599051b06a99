/*
 * Holds error-handler, app-manager and application references for the care-setting screen over its
 * model and view. It issues no requests and leaves teardown entirely to the base presenter's
 * onDestroy.
 */
package com.jalderia.zalratec.mvp.presenter;

import android.app.Application;

import com.jalderia.common.integration.AppManager;
import app.core.doorban.mvp.contract.CareSettingView;
import app.zalratec.contract.ExtraModel;

import com.jalderia.common.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class CareSettingPresenter extends BasePresenter<ExtraModel, CareSettingView> {

    public RxErrorHandler errorHandler;

    public AppManager settingHelper;

    public Application application;

    public CareSettingPresenter(ExtraModel model, CareSettingView view) {
        super(model, view);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
