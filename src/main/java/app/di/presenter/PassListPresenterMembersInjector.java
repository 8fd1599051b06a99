/*
 * Writes errorHandler and application into a PassListPresenter that already exists. injectMembers
 * resolves each stored provider once and calls the matching static setter.
 * PassListPresenterFactory also calls these setters after construction.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.zalratec.mvp.presenter.PassListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PassListPresenterMembersInjector implements MembersInjector<PassListPresenter> {
  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<Application> applicationProvider;

  public PassListPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(PassListPresenter instance) {
    // A get() that throws stops here and leaves application unset.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectErrorHandler(PassListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * There is no null check, so a null application clears the field.
   */
  public static void injectApplication(PassListPresenter instance, Application application) {
    instance.application = application;
  }
}
