package app.di.presenter;

import app.zalratec.contract.LoginModel;
import app.zalratec.contract.LoginView;

import com.jalderia.zalratec.mvp.presenter.LoginPresenter;

import d.d.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * get() always builds a new LoginPresenter, and no instance is kept here.
 */
public final  class LoginPresenterFactory implements b_2<LoginPresenter> {
  public final a_2<LoginModel> useCaseProvider;

  /**
   * This holds the LoginView, which is passed second to the constructor; it is not a repository.
   */
  public final a_2<LoginView> repositoryProvider;

  public final a_2<RxErrorHandler> errorHandlerProvider;

  public LoginPresenterFactory(a_2<LoginModel> useCaseProvider, a_2<LoginView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public LoginPresenter get() {
    return newInstance(useCaseProvider, repositoryProvider, errorHandlerProvider);
  }

  public static LoginPresenterFactory create(a_2<LoginModel> useCaseProvider, a_2<LoginView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider) {
    return new LoginPresenterFactory(useCaseProvider , repositoryProvider , errorHandlerProvider );
  }

  public static LoginPresenter newInstance(a_2<LoginModel> useCaseProvider, a_2<LoginView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider) {
    LoginPresenter instance = new LoginPresenter(useCaseProvider.get(), repositoryProvider.get());
    // errorHandler is set only after the constructor returns, so the constructor must not read it.
    LoginPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
