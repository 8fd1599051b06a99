/*
 * Sets the error handler and the Application on an already built MineReservationPresenter, asking
 * each stored provider once per injectMembers call, error handler first. Both static methods take
 * plain values, so they can be called without an injector instance.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.zalratec.mvp.presenter.MineReservationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineReservationPresenterMembersInjector
  implements MembersInjector<MineReservationPresenter>
{
  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<Application> applicationProvider;

  public MineReservationPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(MineReservationPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    // The Application is set after the handler. If the handler provider's get() throws, this line
    // never runs and the presenter does not receive this Application value.
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectErrorHandler(MineReservationPresenter presenter, RxErrorHandler errorHandler)
  {
    presenter.errorHandler = errorHandler;
  }

  public static void injectApplication(MineReservationPresenter presenter, Application application)
  {
    presenter.application = application;
  }
}
