/*
 * Builds RemoteKeyOpenDoorPresenter objects from a remote-control model, an elevator-device view
 * and an error handler. get() hands the three stored providers to createPresenter. That method
 * resolves the model and view for the constructor, then sets the handler with
 * RemoteKeyOpenDoorPresenterMembersInjector. No Application is provided to this presenter.
 */
package app.di.presenter;

import app.zalratec.contract.RemoteControlApi;
import app.zalratec.contract.ElevatorDeviceView;

import com.jalderia.zalratec.mvp.presenter.RemoteKeyOpenDoorPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RemoteKeyOpenDoorPresenterFactory implements Factory<RemoteKeyOpenDoorPresenter> {
  public final Provider<RemoteControlApi> modelProvider;

  public final Provider<ElevatorDeviceView> viewProvider;

  public final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public RemoteKeyOpenDoorPresenterFactory(
      Provider<RemoteControlApi> modelProvider,
      Provider<ElevatorDeviceView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    // Stored as passed, with no null checks; a null provider fails only when get() is called.
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public RemoteKeyOpenDoorPresenter get() {
    return createPresenter(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  public static RemoteKeyOpenDoorPresenterFactory create(
      Provider<RemoteControlApi> modelProvider,
      Provider<ElevatorDeviceView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new RemoteKeyOpenDoorPresenterFactory(
        modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  public static RemoteKeyOpenDoorPresenter createPresenter(
      Provider<RemoteControlApi> modelProvider,
      Provider<ElevatorDeviceView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    RemoteKeyOpenDoorPresenter instance =
        new RemoteKeyOpenDoorPresenter(modelProvider.get(), viewProvider.get());
    // The handler is set after construction, so the constructor cannot use it.
    RemoteKeyOpenDoorPresenterMembersInjector.injectErrorHandler(
        instance, rxErrorHandlerProvider.get());
    return instance;
  }
}
