package app.di.presenter;

import android.app.Application;

import com.jalderia.common.integration.AppManager;

import com.jalderia.zalratec.mvp.presenter.CareSettingPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * These static setters assign presenter fields directly, with no null check, so a null argument is
 * stored unchanged.
 */
public final class CareSettingMembersInjector implements MembersInjector<CareSettingPresenter> {
  public static void injectErrorHandler(CareSettingPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CareSettingPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The c_2 value is stored in the field settingHelper.
   */
  public static void injectAppManager(CareSettingPresenter instance, c_2 appManager) {
    instance.settingHelper = appManager;
  }
}
