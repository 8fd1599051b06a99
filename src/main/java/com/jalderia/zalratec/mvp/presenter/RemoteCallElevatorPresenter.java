package com.jalderia.zalratec.mvp.presenter;

import android.app.Application;

import app.zalratec.contract.ElevatorCallApi;
import app.zalratec.contract.ElevatorCallView;

import com.jalderia.common.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 远程呼梯's presenter, as its factory builds it; no screen calls it.
 */
public class RemoteCallElevatorPresenter extends BasePresenter<ElevatorCallApi, ElevatorCallView> {

    public RxErrorHandler errorHandler;
    public Application application;

    public RemoteCallElevatorPresenter(ElevatorCallApi model, ElevatorCallView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }
}
