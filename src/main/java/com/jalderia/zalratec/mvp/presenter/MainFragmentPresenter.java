/*
 * Presenter that ties a PlaceholderModel to a SpareView and makes no requests of its own;
 * onDestroy only runs the base-class teardown.
 */
package com.jalderia.zalratec.mvp.presenter;

import app.zalratec.contract.PlaceholderModel;
import app.zalratec.contract.SpareView;

import com.jalderia.common.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class MainFragmentPresenter extends BasePresenter<PlaceholderModel, SpareView> {

    public RxErrorHandler errorHandler;

    public MainFragmentPresenter(PlaceholderModel model, SpareView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
