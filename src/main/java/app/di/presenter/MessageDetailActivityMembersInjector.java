/*
 * Fills the errorHandler and application fields of an existing MessageDetailActivityPresenter.
 * injectMembers draws one value from each stored provider and passes it to the static setter for
 * that field. MessageDetailActivityPresenterFactory calls the same setters right after
 * construction.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.zalratec.mvp.presenter.MessageDetailActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageDetailActivityMembersInjector implements MembersInjector<MessageDetailActivityPresenter> {
  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<Application> applicationProvider;

  public MessageDetailActivityMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The error handler is set before the application, so if the application provider throws, the
   * error handler stays assigned.
   */
  @Override
  public void injectMembers(MessageDetailActivityPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectErrorHandler(MessageDetailActivityPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MessageDetailActivityPresenter instance,
      Application application) {
    instance.application = application;
  }
}
