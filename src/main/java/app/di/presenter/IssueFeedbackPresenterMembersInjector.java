/*
 * Injects errorHandler and application into an IssueFeedbackPresenter that already exists.
 * injectMembers calls each stored provider once and passes the results to the static setters.
 * IssueFeedbackPresenterFactory calls those same setters directly after constructing a presenter.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.zalratec.mvp.presenter.IssueFeedbackPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IssueFeedbackPresenterMembersInjector implements MembersInjector<IssueFeedbackPresenter> {
  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<Application> applicationProvider;

  public IssueFeedbackPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(IssueFeedbackPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Leaves both providers null, so injectMembers throws a NullPointerException unless they are
   * assigned first.
   */
  public IssueFeedbackPresenterMembersInjector() {}

  public static void injectErrorHandler(IssueFeedbackPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(IssueFeedbackPresenter instance, Application application) {
    // A null application is stored as is, since no check is made.
    instance.application = application;
  }
}
