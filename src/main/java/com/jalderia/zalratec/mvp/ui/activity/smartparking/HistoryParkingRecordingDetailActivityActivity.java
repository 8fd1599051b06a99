/*
 * Backs a presenter-driven screen that has no visible content of its own. setupComponent builds a
 * Dagger component that injects this activity as the view. The register and unregister hooks put
 * it on the shared event bus. The back action closes it through the app-wide AppManager rather
 * than calling finish() directly.
 */
package com.jalderia.zalratec.mvp.ui.activity.smartparking;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.event.EventBusHelper;
import com.jalderia.common.integration.AppManager;
import app.module.zalratec.di.component.DaggerPlaceholderComponent;
import app.module.zalratec.di.component.PlaceholderComponent;
import app.zalratec.contract.PlaceholderView;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.zalratec.mvp.presenter.HistoryParkingRecordingDetailActivityPresenter;

public class HistoryParkingRecordingDetailActivityActivity extends BaseActivity<HistoryParkingRecordingDetailActivityPresenter> implements PlaceholderView {

    @Override
    public void handleBack() {
        // Back goes through stopTimer, so any close path from here ends in AppManager's
        // finishActivity for this class.
        stopTimer();
    }

    public void stopTimer() {
        // Closes the screen by its class through the shared AppManager registry, not by calling
        // finish() on this instance.
        AppManager.getInstance().finishActivity(HistoryParkingRecordingDetailActivityActivity.class);
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        PlaceholderComponent.Builder builder = DaggerPlaceholderComponent.builder();//如找不到该类,请编译一下项目
        builder.appComponent(appComponent);
        builder.view(this);
        // Both appComponent and view must be set before build(); inject(this) then fills this
        // activity's injected members.
        builder.build().inject(this);
    }


    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void registerEventBus() {
        EventBusHelper.register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBusHelper.unregister(this);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initData only delegates to initView, which is final, so subclasses cannot replace this
        // step.
        initView();
    }

    public final void initView() {

    }
}
