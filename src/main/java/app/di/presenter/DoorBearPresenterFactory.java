package app.di.presenter;

import app.zalratec.contract.AccessApi;
import app.zalratec.contract.ZalraTecResultView;

import com.jalderia.zalratec.mvp.presenter.DoorBearPresenter;

import d.d.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Three-holder factory: each get() call yields a new DoorBearPresenter, and no Application is
 * supplied.
 */
public final class DoorBearPresenterFactory implements b_2<DoorBearPresenter> {
  public final a_2<AccessApi> modelProvider;

  public final a_2<ZalraTecResultView> viewProvider;

  public final a_2<RxErrorHandler> rxErrorHandlerProvider;

  public DoorBearPresenterFactory(
      a_2<AccessApi> modelProvider,
      a_2<ZalraTecResultView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public DoorBearPresenter get() {
    return createPresenter(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  public static DoorBearPresenterFactory create(
      a_2<AccessApi> modelProvider,
      a_2<ZalraTecResultView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider) {
    return new DoorBearPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  public static DoorBearPresenter createPresenter(
      a_2<AccessApi> modelProvider,
      a_2<ZalraTecResultView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider) {
    // Model and view go to the constructor. The error handler is assigned afterwards, so it is not
    // set by this method during construction.
    DoorBearPresenter instance = new DoorBearPresenter(modelProvider.get(), viewProvider.get());
    DoorBearPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }
}
