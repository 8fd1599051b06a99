/*
 * Supplies RemoteCallElevatorPresenter instances built on an elevator-call model and view, with
 * the error handler and Application added as fields afterwards. Providers are stored at
 * construction and queried only when get() reaches createPresenter, so building the factory calls
 * no provider. createPresenter sets the two fields with the static setters of
 * RemoteCallElevatorPresenterMembersInjector before it returns.
 */
package app.di.presenter;

import android.app.Application;

import app.zalratec.contract.ElevatorCallApi;
import app.zalratec.contract.ElevatorCallView;

import com.jalderia.zalratec.mvp.presenter.RemoteCallElevatorPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RemoteCallElevatorPresenterFactory implements Factory<RemoteCallElevatorPresenter> {
  /**
   * Each of these is read once per created presenter; the factory caches none of the results.
   */
  public final Provider<ElevatorCallApi> modelProvider;

  public final Provider<ElevatorCallView> viewProvider;

  public final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public RemoteCallElevatorPresenterFactory(
      Provider<ElevatorCallApi> modelProvider,
      Provider<ElevatorCallView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RemoteCallElevatorPresenter get() {
    // Two calls give two presenters, and the factory keeps no reference to either.
    return createPresenter(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
  }

  public static RemoteCallElevatorPresenterFactory create(
      Provider<ElevatorCallApi> modelProvider,
      Provider<ElevatorCallView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new RemoteCallElevatorPresenterFactory(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
  }

  public static RemoteCallElevatorPresenter createPresenter(
      Provider<ElevatorCallApi> modelProvider,
      Provider<ElevatorCallView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    // The constructor cannot receive errorHandler or application, because only the next two
    // statements assign them.
    RemoteCallElevatorPresenter instance =
        new RemoteCallElevatorPresenter(modelProvider.get(), viewProvider.get());
    RemoteCallElevatorPresenterMembersInjector.injectErrorHandler(
        instance, rxErrorHandlerProvider.get());
    RemoteCallElevatorPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    return instance;
  }
}
