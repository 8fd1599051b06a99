/*
 * Builds RtcCallPresenter objects. get() passes the three providers to newInstance, which
 * constructs the presenter from the RtcCallModel and RtcCallView values and then sets its error
 * handler through RtcCallPresenterMembersInjector. Each get() call creates a new presenter.
 */
package app.di.presenter;

import app.zalratec.contract.RtcCallModel;
import app.zalratec.contract.RtcCallView;

import com.jalderia.zalratec.mvp.presenter.RtcCallPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RtcCallPresenterFactory implements Factory<RtcCallPresenter> {
  public final Provider<RtcCallModel> modelProvider;

  public final Provider<RtcCallView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public RtcCallPresenterFactory(
      Provider<RtcCallModel> modelProvider,
      Provider<RtcCallView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public RtcCallPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static RtcCallPresenterFactory create(
      Provider<RtcCallModel> modelProvider,
      Provider<RtcCallView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    // Stores the providers only, so a null one fails on the first get().
    return new RtcCallPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static RtcCallPresenter newInstance(
      Provider<RtcCallModel> modelProvider,
      Provider<RtcCallView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    // Model and view are resolved first because they are constructor arguments. The error handler
    // is written afterwards, so the constructor sees it unset.
    RtcCallPresenter instance = new RtcCallPresenter(modelProvider.get(), viewProvider.get());
    RtcCallPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
