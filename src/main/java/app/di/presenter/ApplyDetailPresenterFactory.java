/*
 * Builds ApplyDetailPresenter instances for a Dagger graph from four stored providers, and asks
 * them for values only when get() runs, so each call yields a new presenter. The model and view go
 * into the constructor. The error handler and then the application are written into fields
 * afterwards through the static setters of ApplyDetailPresenterMembersInjector, the same setters
 * its injectMembers uses.
 */
package app.di.presenter;

import android.app.Application;

import app.zalratec.contract.RenovationStatusApi;
import app.zalratec.contract.RenovationStatusView;

import com.jalderia.zalratec.mvp.presenter.ApplyDetailPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApplyDetailPresenterFactory implements Factory<ApplyDetailPresenter> {
  /**
   * Providers are stored, not resolved. A null provider is not checked here and fails with a
   * NullPointerException only when get() first uses it.
   */
  public final Provider<RenovationStatusApi> modelProvider;

  public final Provider<RenovationStatusView> viewProvider;

  public final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public ApplyDetailPresenterFactory(
      Provider<RenovationStatusApi> modelProvider,
      Provider<RenovationStatusView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ApplyDetailPresenter get() {
    // Every call constructs a fresh presenter. Whether the model, view or handler objects are
    // shared across calls depends only on the providers passed in.
    return createPresenter(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
  }

  public static ApplyDetailPresenterFactory create(
      Provider<RenovationStatusApi> modelProvider,
      Provider<RenovationStatusView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new ApplyDetailPresenterFactory(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
  }

  public static ApplyDetailPresenter createPresenter(
      Provider<RenovationStatusApi> modelProvider,
      Provider<RenovationStatusView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    // The constructor runs before the next two assignments, so it cannot receive the error handler
    // or the application.
    ApplyDetailPresenter instance =
        new ApplyDetailPresenter(modelProvider.get(), viewProvider.get());
    ApplyDetailPresenterMembersInjector.injectErrorHandler(
        instance, rxErrorHandlerProvider.get());
    ApplyDetailPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    return instance;
  }
}
