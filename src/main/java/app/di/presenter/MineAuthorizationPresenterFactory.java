/*
 * Creates MineAuthorizationPresenter instances. get() passes the three providers to newInstance,
 * which builds the presenter from the EmpowerCancelApi and EmpowerCancelView values and then sets
 * its error handler through MineAuthorizationPresenterMembersInjector. No presenter is cached, and
 * every get() resolves the providers again.
 */
package app.di.presenter;

import app.zalratec.contract.EmpowerCancelApi;
import app.zalratec.contract.EmpowerCancelView;

import com.jalderia.zalratec.mvp.presenter.MineAuthorizationPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineAuthorizationPresenterFactory implements Factory<MineAuthorizationPresenter> {
  public final Provider<EmpowerCancelApi> modelProvider;

  public final Provider<EmpowerCancelView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public MineAuthorizationPresenterFactory(
      Provider<EmpowerCancelApi> modelProvider,
      Provider<EmpowerCancelView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MineAuthorizationPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static MineAuthorizationPresenterFactory create(
      Provider<EmpowerCancelApi> modelProvider,
      Provider<EmpowerCancelView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    // Does the same as the constructor and validates nothing.
    return new MineAuthorizationPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static MineAuthorizationPresenter newInstance(
      Provider<EmpowerCancelApi> modelProvider,
      Provider<EmpowerCancelView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    // The constructor sees only the model and view; the error handler is written afterwards.
    MineAuthorizationPresenter instance =
        new MineAuthorizationPresenter(modelProvider.get(), viewProvider.get());
    // This goes through the injector's setter, which targets the presenter's mErrorHandler field
    // rather than errorHandler.
    MineAuthorizationPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    return instance;
  }
}
