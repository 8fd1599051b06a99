/*
 * Supplies DecorationWorkerListPresenter instances to the dependency graph. The factory holds four
 * providers and resolves none of them until get() or createPresenter is called, so building the
 * factory calls no provider. Construction takes the register model and view. The error handler and
 * then the application are written afterwards via the static methods of
 * DecorationWorkerListPresenterMembersInjector.
 */
package app.di.presenter;

import android.app.Application;

import app.zalratec.contract.RenovationRegisterApi;
import app.zalratec.contract.RenovationRegisterView;

import com.jalderia.zalratec.mvp.presenter.DecorationWorkerListPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DecorationWorkerListPresenterFactory implements Factory<DecorationWorkerListPresenter> {
  public final Provider<RenovationRegisterApi> modelProvider;

  public final Provider<RenovationRegisterView> viewProvider;

  public final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public DecorationWorkerListPresenterFactory(
      Provider<RenovationRegisterApi> modelProvider,
      Provider<RenovationRegisterView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DecorationWorkerListPresenter get() {
    return createPresenter(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
  }

  public static DecorationWorkerListPresenterFactory create(
      Provider<RenovationRegisterApi> modelProvider,
      Provider<RenovationRegisterView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    // Equivalent to the constructor: the providers are stored as passed, including any null, and
    // none is called here.
    return new DecorationWorkerListPresenterFactory(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
  }

  public static DecorationWorkerListPresenter createPresenter(
      Provider<RenovationRegisterApi> modelProvider,
      Provider<RenovationRegisterView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    // For example, two get() calls give two distinct presenters, each built from its own
    // modelProvider.get() and viewProvider.get() results.
    DecorationWorkerListPresenter instance =
        new DecorationWorkerListPresenter(modelProvider.get(), viewProvider.get());
    DecorationWorkerListPresenterMembersInjector.injectErrorHandler(
        instance, rxErrorHandlerProvider.get());
    // Both field writes finish before the instance is returned, so callers never get a presenter
    // whose fields have not yet been assigned.
    DecorationWorkerListPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    return instance;
  }
}
