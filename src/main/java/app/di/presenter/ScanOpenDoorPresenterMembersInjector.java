/*
 * Fills mErrorHandler and mApplication of an existing ScanOpenDoorPresenter. injectMembers pulls
 * one value from each stored provider and delegates to the static setters.
 * ScanOpenDoorPresenterFactory also calls those setters immediately after construction.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.zalratec.mvp.presenter.ScanOpenDoorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScanOpenDoorPresenterMembersInjector implements MembersInjector<ScanOpenDoorPresenter> {
  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<Application> applicationProvider;

  public ScanOpenDoorPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(ScanOpenDoorPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Both provider fields are null after this, so they must be assigned before injectMembers.
   */
  public ScanOpenDoorPresenterMembersInjector() {}

  public static void injectErrorHandler(ScanOpenDoorPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(ScanOpenDoorPresenter instance, Application application) {
    // The value is stored unchecked, so a null application ends up in the field.
    instance.mApplication = application;
  }
}
