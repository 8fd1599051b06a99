/*
 * Dagger members injector for ElectronicIdPhotoPresenter that writes two fields after
 * construction: errorHandler from an RxErrorHandler provider and application from an Application
 * provider. ElectronicIdPhotoPresenterFactory calls the two static setters directly, in the same
 * order.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.zalratec.mvp.presenter.ElectronicIdPhotoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final  class ElectronicIdPhotoMembersInjector implements MembersInjector<ElectronicIdPhotoPresenter> {
  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<Application> applicationProvider;

  public ElectronicIdPhotoMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(ElectronicIdPhotoPresenter instance) {
    // Sets errorHandler before application, and calls each provider's get() once per injected
    // instance.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Leaves both providers null; assign them before calling injectMembers.
   */
  public ElectronicIdPhotoMembersInjector() {
  }

  public static void injectErrorHandler(ElectronicIdPhotoPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler=errorHandler;
  }

  public static void injectApplication(ElectronicIdPhotoPresenter instance, Application application) {
    instance.application=application;
  }
}
