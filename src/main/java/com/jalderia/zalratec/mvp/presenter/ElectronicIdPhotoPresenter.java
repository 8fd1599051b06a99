/*
 * Presenter that binds a CommunityModel to a CommonView and makes no requests of its own; it only
 * holds application and error-handler fields and passes destruction to the base class.
 */
package com.jalderia.zalratec.mvp.presenter;

import android.app.Application;

import app.zalratec.contract.CommunityModel;
import app.zalratec.contract.CommonView;

import com.jalderia.common.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ElectronicIdPhotoPresenter extends BasePresenter<CommunityModel, CommonView> {

    public Application application;

    public RxErrorHandler errorHandler;

    public ElectronicIdPhotoPresenter(CommunityModel model, CommonView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
