/*
 * Sets up an MVP activity whose presenter is injected through TemplateComponentBuilder with the
 * app component. It supplies its layout id and registers with EventBusHelper through the base
 * class hooks. Its view setup, init and back handling have empty bodies.
 */
package com.jalderia.zalratec.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.event.EventBusHelper;

import app.di.component.TemplateComponentBuilder;
import app.zalratec.contract.FillerView;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.presenter.MvpTemplateTestActivityPresenter;

public class MvpTemplateTestActivityActivity extends BaseActivity<MvpTemplateTestActivityPresenter> implements FillerView {


  @Override
  public int getLayoutId(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_mvp_template_test_activity;
  }

  @Override
  public void initViews(@Nullable Bundle savedInstanceState) {

  }

  @Override
  public void onInit(@Nullable Bundle savedInstanceState) {

  }

  @Override
  public void injectComponent(@NonNull AppComponent appComponent) {
    TemplateComponentBuilder
        .builder()
        .appComponent(appComponent)
        .activity(this)
        .build()
        .inject(this);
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
  public void handleBack() {

  }
}
