package app.di.presenter;

import app.zalratec.contract.RemoteControlApi;
import app.zalratec.contract.ElevatorDeviceView;

import com.jalderia.zalratec.mvp.presenter.RemoteKeyOpenDoorPresenter;

import d.d.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Three holders and no Application. Each get() call builds a new RemoteKeyOpenDoorPresenter.
 */
public final class RemoteKeyOpenDoorPresenterFactory implements b_2<RemoteKeyOpenDoorPresenter> {
  public final a_2<RemoteControlApi> modelProvider;

  public final a_2<ElevatorDeviceView> viewProvider;

  public final a_2<RxErrorHandler> rxErrorHandlerProvider;

  public RemoteKeyOpenDoorPresenterFactory(
      a_2<RemoteControlApi> modelProvider,
      a_2<ElevatorDeviceView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public RemoteKeyOpenDoorPresenter get() {
    return createPresenter(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  public static RemoteKeyOpenDoorPresenterFactory create(
      a_2<RemoteControlApi> modelProvider,
      a_2<ElevatorDeviceView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider) {
    return new RemoteKeyOpenDoorPresenterFactory(
        modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /**
   * Reads the model, view and error handler holders once each per call. The handler is set only
   * after construction finishes.
   */
  public static RemoteKeyOpenDoorPresenter createPresenter(
      a_2<RemoteControlApi> modelProvider,
      a_2<ElevatorDeviceView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider) {
    RemoteKeyOpenDoorPresenter instance =
        new RemoteKeyOpenDoorPresenter(modelProvider.get(), viewProvider.get());
    // Since this runs after the constructor, RemoteKeyOpenDoorPresenter cannot use this handler
    // while it is being built.
    RemoteKeyOpenDoorPresenterMembersInjector.injectErrorHandler(
        instance, rxErrorHandlerProvider.get());
    return instance;
  }
}
