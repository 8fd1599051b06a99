/*
 * Produces DoorBearPresenter objects from an access model, a result view and an error handler,
 * each held as a provider and resolved on every get() call. createPresenter passes the model and
 * view to the constructor. It then sets the handler through
 * DoorBearPresenterMembersInjector.injectErrorHandler, so a presenter returned here has all three
 * dependencies in place.
 */
package app.di.presenter;

import app.zalratec.contract.AccessApi;
import app.zalratec.contract.ZalraTecResultView;

import com.jalderia.zalratec.mvp.presenter.DoorBearPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DoorBearPresenterFactory implements Factory<DoorBearPresenter> {
  public final Provider<AccessApi> modelProvider;

  public final Provider<ZalraTecResultView> viewProvider;

  public final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public DoorBearPresenterFactory(
      Provider<AccessApi> modelProvider,
      Provider<ZalraTecResultView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public DoorBearPresenter get() {
    return createPresenter(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  public static DoorBearPresenterFactory create(
      Provider<AccessApi> modelProvider,
      Provider<ZalraTecResultView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    // Stores the providers unchanged; nothing is resolved until get().
    return new DoorBearPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  public static DoorBearPresenter createPresenter(
      Provider<AccessApi> modelProvider,
      Provider<ZalraTecResultView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    DoorBearPresenter instance = new DoorBearPresenter(modelProvider.get(), viewProvider.get());
    // Runs after the constructor returns, so the constructor cannot receive the handler.
    DoorBearPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }
}
