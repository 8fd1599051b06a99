/*
 * Fills the errorHandler and application fields of an existing OftenKeySettingPresenter. The
 * values come either from two stored providers in injectMembers or from values passed to the
 * static setters, which OftenKeySettingPresenterFactory calls after construction.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.zalratec.mvp.presenter.OftenKeySettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OftenKeySettingMembersInjector implements MembersInjector<OftenKeySettingPresenter> {
  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<Application> applicationProvider;

  public OftenKeySettingMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call asks both providers again, so injecting twice overwrites both fields with the newer
   * values.
   */
  @Override
  public void injectMembers(OftenKeySettingPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectErrorHandler(OftenKeySettingPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(OftenKeySettingPresenter instance, Application application) {
    instance.application = application;
  }
}
