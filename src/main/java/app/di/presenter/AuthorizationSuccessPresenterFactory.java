package app.di.presenter;

import app.zalratec.contract.CommonModel;
import app.zalratec.contract.BaseView;

import com.jalderia.zalratec.mvp.presenter.AuthorizationSuccessPresenter;

import d.d.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * get() always builds a new presenter, and no instance is kept here.
 */
public final  class AuthorizationSuccessPresenterFactory implements b_2<AuthorizationSuccessPresenter> {
  public final a_2<CommonModel> useCaseProvider;

  /**
   * This supplies BaseView, the second constructor argument; it is not a repository.
   */
  public final a_2<BaseView> repositoryProvider;

  public final a_2<RxErrorHandler> errorHandlerProvider;

  public AuthorizationSuccessPresenterFactory(a_2<CommonModel> useCaseProvider, a_2<BaseView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public AuthorizationSuccessPresenter get() {
    return newInstance(useCaseProvider, repositoryProvider, errorHandlerProvider);
  }

  public static AuthorizationSuccessPresenterFactory create(a_2<CommonModel> useCaseProvider, a_2<BaseView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider) {
    return new AuthorizationSuccessPresenterFactory(useCaseProvider , repositoryProvider , errorHandlerProvider );
  }

  public static AuthorizationSuccessPresenter newInstance(a_2<CommonModel> useCaseProvider, a_2<BaseView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider) {
    AuthorizationSuccessPresenter instance = new AuthorizationSuccessPresenter(useCaseProvider.get(), repositoryProvider.get());
    // errorHandler is set only after the constructor returns, so the constructor must not use it.
    AuthorizationSuccessPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
