/*
 * Sets mErrorHandler and mApplication on a ScanerCodePresenter that has already been constructed.
 * injectMembers resolves both stored providers and passes the values to the static setters.
 * ScanerCodePresenterFactory calls those setters itself right after creating a presenter.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.zalratec.mvp.presenter.ScanerCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScanerCodePresenterMembersInjector implements MembersInjector<ScanerCodePresenter> {
  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<Application> applicationProvider;

  public ScanerCodePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(ScanerCodePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Leaves both providers null, so injectMembers throws a NullPointerException unless they are set
   * first.
   */
  public ScanerCodePresenterMembersInjector() {}

  public static void injectErrorHandler(ScanerCodePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(ScanerCodePresenter instance, Application application) {
    instance.mApplication = application;
  }
}
