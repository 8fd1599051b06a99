/*
 * Creates ScanOpenDoorPresenter instances from a scan-code model and view, then adds the error
 * handler and the Application. Nothing is resolved when the factory is built; each get() passes
 * the providers to createPresenter and returns a new presenter. The field writes go through
 * ScanOpenDoorPresenterMembersInjector, which targets mErrorHandler and mApplication on the
 * presenter.
 */
package app.di.presenter;

import android.app.Application;

import app.zalratec.contract.ScanCodeApi;
import app.zalratec.contract.ScanCodeView;

import com.jalderia.zalratec.mvp.presenter.ScanOpenDoorPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScanOpenDoorPresenterFactory implements Factory<ScanOpenDoorPresenter> {
  public final Provider<ScanCodeApi> modelProvider;

  public final Provider<ScanCodeView> viewProvider;

  public final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public ScanOpenDoorPresenterFactory(
      Provider<ScanCodeApi> modelProvider,
      Provider<ScanCodeView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ScanOpenDoorPresenter get() {
    // Each invocation calls modelProvider, viewProvider, rxErrorHandlerProvider and
    // applicationProvider exactly once, in that order.
    return createPresenter(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
  }

  public static ScanOpenDoorPresenterFactory create(
      Provider<ScanCodeApi> modelProvider,
      Provider<ScanCodeView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new ScanOpenDoorPresenterFactory(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
  }

  public static ScanOpenDoorPresenter createPresenter(
      Provider<ScanCodeApi> modelProvider,
      Provider<ScanCodeView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    // The constructor gets only the model and view, so it cannot receive the two values injected
    // below.
    ScanOpenDoorPresenter instance =
        new ScanOpenDoorPresenter(modelProvider.get(), viewProvider.get());
    ScanOpenDoorPresenterMembersInjector.injectErrorHandler(
        instance, rxErrorHandlerProvider.get());
    ScanOpenDoorPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    return instance;
  }
}
