/*
 * Dagger factory for LoginPresenter. Every get() builds a new presenter from a LoginModel and a
 * LoginView obtained from their providers, then sets its errorHandler field via
 * LoginPresenterMembersInjector.injectErrorHandler. Because injection follows construction, the
 * LoginPresenter constructor runs before this factory assigns the handler.
 */
package app.di.presenter;

import app.zalratec.contract.LoginModel;
import app.zalratec.contract.LoginView;

import com.jalderia.zalratec.mvp.presenter.LoginPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final  class LoginPresenterFactory implements Factory<LoginPresenter> {
  public final Provider<LoginModel> useCaseProvider;

  public final Provider<LoginView> repositoryProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public LoginPresenterFactory(Provider<LoginModel> useCaseProvider, Provider<LoginView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public LoginPresenter get() {
    return newInstance(useCaseProvider, repositoryProvider, errorHandlerProvider);
  }

  public static LoginPresenterFactory create(Provider<LoginModel> useCaseProvider, Provider<LoginView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    return new LoginPresenterFactory(useCaseProvider , repositoryProvider , errorHandlerProvider );
  }

  public static LoginPresenter newInstance(Provider<LoginModel> useCaseProvider, Provider<LoginView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    // Providers are queried in argument order, model then view; the error handler provider is
    // queried only after the presenter exists, and a failure in any of them propagates out of
    // get().
    LoginPresenter instance = new LoginPresenter(useCaseProvider.get(), repositoryProvider.get());
    LoginPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
