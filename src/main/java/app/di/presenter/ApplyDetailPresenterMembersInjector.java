/*
 * Fills the errorHandler and application fields of an ApplyDetailPresenter that already exists.
 * injectMembers uses the stored providers, and the static setters take plain values;
 * ApplyDetailPresenterFactory calls those static setters right after its constructor step.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.zalratec.mvp.presenter.ApplyDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApplyDetailPresenterMembersInjector implements MembersInjector<ApplyDetailPresenter> {
  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<Application> applicationProvider;

  public ApplyDetailPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(ApplyDetailPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Leaves both providers null, so they must be assigned before injectMembers runs, or its first
   * get() call throws a NullPointerException.
   */
  public ApplyDetailPresenterMembersInjector() {}

  public static void injectErrorHandler(ApplyDetailPresenter instance,
      RxErrorHandler errorHandler) {
    // Writing the field directly from this package requires it to be public in the presenter.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ApplyDetailPresenter instance, Application application) {
    instance.application = application;
  }
}
