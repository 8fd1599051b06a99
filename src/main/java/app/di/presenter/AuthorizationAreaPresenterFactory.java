package app.di.presenter;

import app.zalratec.contract.DevicesListModel;
import app.zalratec.contract.DevicesListView;

import com.jalderia.zalratec.mvp.presenter.AuthorizationAreaPresenter;

import d.d.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * get() always builds a new presenter, and no instance is kept here.
 */
public final  class AuthorizationAreaPresenterFactory implements b_2<AuthorizationAreaPresenter> {
  public final a_2<DevicesListModel> modelProvider;

  /**
   * Despite its name, this supplies the DevicesListView, which is passed as the presenter's second
   * constructor argument.
   */
  public final a_2<DevicesListView> repositoryProvider;

  public final a_2<RxErrorHandler> errorHandlerProvider;

  public AuthorizationAreaPresenterFactory(a_2<DevicesListModel> modelProvider, a_2<DevicesListView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public AuthorizationAreaPresenter get() {
    return newInstance(modelProvider, repositoryProvider, errorHandlerProvider);
  }

  public static AuthorizationAreaPresenterFactory create(a_2<DevicesListModel> modelProvider, a_2<DevicesListView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider) {
    return new AuthorizationAreaPresenterFactory(modelProvider , repositoryProvider , errorHandlerProvider );
  }

  public static AuthorizationAreaPresenter newInstance(a_2<DevicesListModel> modelProvider, a_2<DevicesListView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider) {
    AuthorizationAreaPresenter instance = new AuthorizationAreaPresenter(modelProvider.get(), repositoryProvider.get());
    // errorHandler is assigned only after the constructor returns, so the presenter's constructor
    // must not use it.
    AuthorizationAreaMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
