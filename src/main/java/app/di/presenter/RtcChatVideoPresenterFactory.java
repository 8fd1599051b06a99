/*
 * Creates RtcChatVideoPresenter instances. get() forwards the three providers to newInstance,
 * which builds the presenter from the OpenDoorApi and DoorControlView values and then sets its
 * error handler through RtcChatVideoPresenterMembersInjector. Every get() resolves the providers
 * again and returns a new presenter.
 */
package app.di.presenter;

import app.zalratec.contract.OpenDoorApi;
import app.zalratec.contract.DoorControlView;

import com.jalderia.zalratec.mvp.presenter.RtcChatVideoPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RtcChatVideoPresenterFactory implements Factory<RtcChatVideoPresenter> {
  public final Provider<OpenDoorApi> modelProvider;

  public final Provider<DoorControlView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public RtcChatVideoPresenterFactory(
      Provider<OpenDoorApi> modelProvider,
      Provider<DoorControlView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public RtcChatVideoPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static RtcChatVideoPresenterFactory create(
      Provider<OpenDoorApi> modelProvider,
      Provider<DoorControlView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    // Equivalent to the constructor; nothing is resolved or checked here.
    return new RtcChatVideoPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static RtcChatVideoPresenter newInstance(
      Provider<OpenDoorApi> modelProvider,
      Provider<DoorControlView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    // The constructor runs before the error handler is assigned, so it cannot use it. The
    // injector's setter writes the mErrorHandler field.
    RtcChatVideoPresenter instance =
        new RtcChatVideoPresenter(modelProvider.get(), viewProvider.get());
    RtcChatVideoPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
