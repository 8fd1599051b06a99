/*
 * Injects errorHandler and application into an existing RemoteCallElevatorPresenter. injectMembers
 * reads each stored provider and forwards the result to a static setter.
 * RemoteCallElevatorPresenterFactory calls the same setters after construction, so both routes set
 * the fields identically.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.zalratec.mvp.presenter.RemoteCallElevatorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RemoteCallElevatorPresenterMembersInjector implements MembersInjector<RemoteCallElevatorPresenter> {
  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<Application> applicationProvider;

  public RemoteCallElevatorPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(RemoteCallElevatorPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Both providers stay null here, and injectMembers throws on its first get() until they are
   * assigned.
   */
  public RemoteCallElevatorPresenterMembersInjector() {}

  public static void injectErrorHandler(RemoteCallElevatorPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(RemoteCallElevatorPresenter instance,
      Application application) {
    instance.application = application;
  }
}
