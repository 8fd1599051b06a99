/*
 * Builds a new CareSettingPresenter on every get() call from five sources held in final fields.
 * The ExtraModel and FamilyView values go to its constructor. The error handler, Application and
 * AppManager values are then passed to static methods of CareSettingMembersInjector. The create
 * method and the constructor both just store the sources in the same order.
 */
package app.di.presenter;

import android.app.Application;

import app.zalratec.contract.ExtraModel;
import app.zalratec.contract.FamilyView;

import com.jalderia.zalratec.mvp.presenter.CareSettingPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jalderia.common.integration.AppManager;

public final class CareSettingPresenterFactory
  implements Factory<CareSettingPresenter>
{
  public final Provider<ExtraModel> model;
  public final Provider<FamilyView> view;
  public final Provider<RxErrorHandler> errorHandler;
  public final Provider<Application> application;
  /**
   * The field named cache holds the AppManager source, which get() passes as the last argument to
   * provideInstance.
   */
  public final Provider<AppManager> cache;

  public CareSettingPresenterFactory(Provider<ExtraModel> modelProvider, Provider<FamilyView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> cacheProvider)
  {
    this.model = modelProvider;
    this.view = viewProvider;
    this.errorHandler = errorHandlerProvider;
    this.application = applicationProvider;
    this.cache = cacheProvider;
  }

  public static CareSettingPresenterFactory create(Provider<ExtraModel> modelProvider, Provider<FamilyView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> cacheProvider)
  {
    return new CareSettingPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, cacheProvider);
  }

  /**
   * Each source's get() runs once per build, in the order model, view, error handler, application,
   * AppManager.
   */
  public static CareSettingPresenter provideInstance(Provider<ExtraModel> modelProvider, Provider<FamilyView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> cacheProvider)
  {
    // Error handler, application and the AppManager value are all assigned after this constructor
    // returns, so it cannot use them.
    CareSettingPresenter presenter = new CareSettingPresenter(modelProvider.get(), viewProvider.get());
    // A null value from any source is assigned as is; nothing here checks it.
    CareSettingMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    CareSettingMembersInjector.injectApplication(presenter, applicationProvider.get());
    // The AppManager value is handed to injectAppManager.
    CareSettingMembersInjector.injectAppManager(presenter, cacheProvider.get());
    return presenter;
  }

  @Override
  public CareSettingPresenter get() {
    // Every call goes through provideInstance, so each call yields a separate presenter. The
    // sources are reused, and whether they hand back shared values depends on them.
    return provideInstance(this.model, this.view, this.errorHandler, this.application, this.cache);
  }
}
