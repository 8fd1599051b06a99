/*
 * Populates mErrorHandler and mApplication on a MineDecorationMainListPresenter after it is built.
 * injectMembers reads both stored providers on every call, so injecting the same presenter twice
 * overwrites the fields with whatever the providers return the second time.
 * MineDecorationMainListPresenterFactory uses the same static setters.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.zalratec.mvp.presenter.MineDecorationMainListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineDecorationMainListPresenterMembersInjector implements MembersInjector<MineDecorationMainListPresenter> {
  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<Application> applicationProvider;

  public MineDecorationMainListPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(MineDecorationMainListPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Providers remain null, so they must be set before calling injectMembers.
   */
  public MineDecorationMainListPresenterMembersInjector() {}

  public static void injectErrorHandler(MineDecorationMainListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(MineDecorationMainListPresenter instance,
      Application application) {
    instance.mApplication = application;
  }
}
