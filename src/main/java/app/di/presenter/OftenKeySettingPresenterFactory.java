/*
 * Builds OftenKeySettingPresenter objects for Dagger's Factory interface from a common keys model
 * and view, plus an error handler and the application. The model and view are passed to the
 * constructor, then the remaining two are set through OftenKeySettingMembersInjector's static
 * setters.
 */
package app.di.presenter;

import android.app.Application;

import app.zalratec.contract.CommonKeysModel;
import app.zalratec.contract.CommonKeysView;

import com.jalderia.zalratec.mvp.presenter.OftenKeySettingPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OftenKeySettingPresenterFactory implements Factory<OftenKeySettingPresenter> {
  public final Provider<CommonKeysModel>  modelProvider;

  public final Provider<CommonKeysView>  viewProvider;

  public final Provider<RxErrorHandler>  errorHandlerProvider;

  public final Provider<Application>  applicationProvider;

  public OftenKeySettingPresenterFactory(Provider<CommonKeysModel> modelProvider, Provider<CommonKeysView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns a new presenter per call, and the four providers are asked once each time.
   */
  @Override
  public OftenKeySettingPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  public static OftenKeySettingPresenterFactory create(Provider<CommonKeysModel> modelProvider, Provider<CommonKeysView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    return new OftenKeySettingPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Construction happens first, so the constructor cannot rely on errorHandler or application
   * being set by this path, and any value it leaves there is overwritten. An exception from any
   * get stops the build before a presenter is returned.
   */
  public static OftenKeySettingPresenter newInstance(Provider<CommonKeysModel> modelProvider, Provider<CommonKeysView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    OftenKeySettingPresenter instance = new OftenKeySettingPresenter(modelProvider.get(), viewProvider.get());
    OftenKeySettingMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    OftenKeySettingMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
