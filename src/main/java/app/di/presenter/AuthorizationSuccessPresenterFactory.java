/*
 * Dagger factory producing a new AuthorizationSuccessPresenter per get() call. newInstance pulls a
 * CommonModel and a BaseView from their providers for the constructor, then hands a freshly
 * obtained RxErrorHandler to AuthorizationSuccessPresenterMembersInjector.injectErrorHandler.
 * create() and the constructor only store the providers, and nothing is resolved until get().
 */
package app.di.presenter;

import app.zalratec.contract.CommonModel;
import app.zalratec.contract.BaseView;

import com.jalderia.zalratec.mvp.presenter.AuthorizationSuccessPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final  class AuthorizationSuccessPresenterFactory implements Factory<AuthorizationSuccessPresenter> {
  public final Provider<CommonModel> useCaseProvider;

  public final Provider<BaseView> repositoryProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public AuthorizationSuccessPresenterFactory(Provider<CommonModel> useCaseProvider, Provider<BaseView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public AuthorizationSuccessPresenter get() {
    return newInstance(useCaseProvider, repositoryProvider, errorHandlerProvider);
  }

  public static AuthorizationSuccessPresenterFactory create(Provider<CommonModel> useCaseProvider, Provider<BaseView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    return new AuthorizationSuccessPresenterFactory(useCaseProvider , repositoryProvider , errorHandlerProvider );
  }

  /**
   * Static, so callers can build a presenter from providers without creating the factory. Every
   * call queries each provider again, so whether the model, view or handler is shared between
   * presenters depends on what those providers return.
   */
  public static AuthorizationSuccessPresenter newInstance(Provider<CommonModel> useCaseProvider, Provider<BaseView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    AuthorizationSuccessPresenter instance = new AuthorizationSuccessPresenter(useCaseProvider.get(), repositoryProvider.get());
    AuthorizationSuccessPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
