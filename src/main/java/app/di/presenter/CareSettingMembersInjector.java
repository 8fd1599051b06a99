/*
 * Sets the error handler, application and AppManager fields on a CareSettingPresenter that already
 * exists, through Dagger's MembersInjector interface. The constructor only stores the three
 * providers. Values are pulled from them when injectMembers runs, and each static setter can also
 * be called on its own with a value already in hand.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.common.integration.AppManager;

import com.jalderia.zalratec.mvp.presenter.CareSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CareSettingMembersInjector implements MembersInjector<CareSettingPresenter> {
  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<Application> applicationProvider;

  public Provider<AppManager> appManagerProvider;

  public CareSettingMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Each provider is asked once per call, in the order error handler, application, AppManager. A
   * second call on the same presenter asks all three again and overwrites the fields.
   */
  @Override
  public void injectMembers(CareSettingPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(CareSettingPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CareSettingPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The AppManager value is stored in the field settingHelper.
   */
  public static void injectAppManager(CareSettingPresenter instance, AppManager appManager) {
    instance.settingHelper = appManager;
  }
}
