/*
 * Injects errorHandler and application into an IdCardCertificationPresenter that already exists.
 * injectMembers reads each provider once and calls the matching static setter.
 * IdCardCertificationPresenterFactory uses the same setters after construction.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.zalratec.mvp.presenter.IdCardCertificationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IdCardCertificationPresenterMembersInjector implements MembersInjector<IdCardCertificationPresenter> {
  /**
   * Public and mutable, so injectMembers uses whichever provider is stored when it runs.
   */
  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<Application> applicationProvider;

  public IdCardCertificationPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(IdCardCertificationPresenter instance) {
    // The order matters on failure: an exception from the first get() leaves application unset.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectErrorHandler(IdCardCertificationPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(IdCardCertificationPresenter instance,
      Application application) {
    instance.application = application;
  }
}
