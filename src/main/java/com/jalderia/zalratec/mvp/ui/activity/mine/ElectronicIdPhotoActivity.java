/*
 * Shows the electronic ID photo screen, with its presenter supplied through a Dagger component
 * built in inject. It registers with the event bus while active and does no view or data setup of
 * its own. The base class drives the calls to inject, getLayoutId, the init hooks and the event
 * registration.
 */
package com.jalderia.zalratec.mvp.ui.activity.mine;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.event.EventBusHelper;
import core.support.doorban.di.component.DaggerElectronicIdPhotoComponent;
import core.support.doorban.di.component.ElectronicIdPhotoComponent;
import app.zalratec.contract.CommonView;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.presenter.ElectronicIdPhotoPresenter;

public class ElectronicIdPhotoActivity extends BaseActivity<ElectronicIdPhotoPresenter> implements CommonView {
    @Override
    public void handleBack() {
        // Back navigates to this same activity class rather than finishing the current one.
        navigateTo(ElectronicIdPhotoActivity.class);
    }

    @Override
    public void inject(@NonNull AppComponent appComponent) {
        // The component needs both the app-wide component and this view before build(). inject()
        // then fills the presenter field used by the base class.
        ElectronicIdPhotoComponent.Builder builder = DaggerElectronicIdPhotoComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle bundle) {
        return R.layout.activity_electronic_id_photo;
    }

    @Override
    public void initViews(@Nullable Bundle bundle) {
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
    }

    @Override
    public void registerEvents() {
        // Pairs with unregisterEvents, so the activity is removed from the bus when the base class
        // unregisters it.
        EventBusHelper.register(this);
    }

    @Override
    public void unregisterEvents() {
        EventBusHelper.unregister(this);
    }
}
