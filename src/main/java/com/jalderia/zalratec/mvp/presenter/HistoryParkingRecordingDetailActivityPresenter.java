/*
 * Binds a config model to a placeholder view but makes no requests. It only holds public
 * errorHandler and application fields, and onDestroy defers to the base presenter without clearing
 * errorHandler.
 */
package com.jalderia.zalratec.mvp.presenter;

import android.app.Application;

import app.zalratec.contract.ConfigModel;
import app.zalratec.contract.PlaceholderView;

import com.jalderia.common.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class HistoryParkingRecordingDetailActivityPresenter extends BasePresenter<ConfigModel, PlaceholderView> {

    public RxErrorHandler errorHandler;

    public Application application;

    public HistoryParkingRecordingDetailActivityPresenter(ConfigModel model, PlaceholderView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
