/*
 * Sets the error handler and the Application on a CallLadderPresenter that already exists, asking
 * each stored provider once per injectMembers call, error handler first. The static methods take
 * plain values, and CallLadderPresenterFactory calls them directly after building a presenter,
 * with no injector instance.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.zalratec.mvp.presenter.CallLadderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CallLadderPresenterMembersInjector
  implements MembersInjector<CallLadderPresenter>
{
  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<Application> applicationProvider;

  public CallLadderPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(CallLadderPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectErrorHandler(CallLadderPresenter presenter, RxErrorHandler errorHandler)
  {
    presenter.errorHandler = errorHandler;
  }

  /**
   * Assigns the argument as given; a null Application passes through unchecked.
   */
  public static void injectApplication(CallLadderPresenter presenter, Application application)
  {
    presenter.application = application;
  }
}
