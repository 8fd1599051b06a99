/*
 * Writes errorHandler and application into an existing DecorationWorkerListPresenter.
 * injectMembers resolves both stored providers on each call and hands the values to the static
 * setters. DecorationWorkerListPresenterFactory calls the same setters right after constructing a
 * presenter, so both paths write the same fields.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.zalratec.mvp.presenter.DecorationWorkerListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DecorationWorkerListPresenterMembersInjector implements MembersInjector<DecorationWorkerListPresenter> {
  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<Application> applicationProvider;

  public DecorationWorkerListPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(DecorationWorkerListPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * With this constructor both provider fields are null. They are public and must be set before
   * injectMembers is used, or its first get() throws a NullPointerException.
   */
  public DecorationWorkerListPresenterMembersInjector() {}

  public static void injectErrorHandler(DecorationWorkerListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(DecorationWorkerListPresenter instance,
      Application application) {
    instance.application = application;
  }
}
