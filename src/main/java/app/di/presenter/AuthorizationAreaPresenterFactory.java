/*
 * Dagger factory that builds a fresh AuthorizationAreaPresenter on every get(). It passes the
 * DevicesListModel and DevicesListView values to the presenter's constructor, then sets the
 * RxErrorHandler through AuthorizationAreaMembersInjector, so field injection always follows
 * construction. The three providers are kept from create() or the constructor and queried anew on
 * each build.
 */
package app.di.presenter;

import app.zalratec.contract.DevicesListModel;
import app.zalratec.contract.DevicesListView;

import com.jalderia.zalratec.mvp.presenter.AuthorizationAreaPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final  class AuthorizationAreaPresenterFactory implements Factory<AuthorizationAreaPresenter> {
  public final Provider<DevicesListModel> modelProvider;

  public final Provider<DevicesListView> repositoryProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public AuthorizationAreaPresenterFactory(Provider<DevicesListModel> modelProvider, Provider<DevicesListView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public AuthorizationAreaPresenter get() {
    return newInstance(modelProvider, repositoryProvider, errorHandlerProvider);
  }

  public static AuthorizationAreaPresenterFactory create(Provider<DevicesListModel> modelProvider, Provider<DevicesListView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    return new AuthorizationAreaPresenterFactory(modelProvider , repositoryProvider , errorHandlerProvider );
  }

  public static AuthorizationAreaPresenter newInstance(Provider<DevicesListModel> modelProvider, Provider<DevicesListView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    // Constructor arguments are fetched first, and this code does not set the error handler until
    // the next line, so the presenter's constructor cannot rely on it.
    AuthorizationAreaPresenter instance = new AuthorizationAreaPresenter(modelProvider.get(), repositoryProvider.get());
    AuthorizationAreaMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
