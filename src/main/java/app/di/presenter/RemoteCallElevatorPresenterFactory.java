package app.di.presenter;

import android.app.Application;

import app.zalratec.contract.ElevatorCallApi;
import app.zalratec.contract.ElevatorCallView;

import com.jalderia.zalratec.mvp.presenter.RemoteCallElevatorPresenter;

import d.d.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() call builds a new RemoteCallElevatorPresenter from the ElevatorCallApi,
 * ElevatorCallView, error handler and Application holders.
 */
public final class RemoteCallElevatorPresenterFactory implements b_2<RemoteCallElevatorPresenter> {
  public final a_2<ElevatorCallApi> modelProvider;

  public final a_2<ElevatorCallView> viewProvider;

  public final a_2<RxErrorHandler> rxErrorHandlerProvider;

  public final a_2<Application> applicationProvider;

  public RemoteCallElevatorPresenterFactory(
      a_2<ElevatorCallApi> modelProvider,
      a_2<ElevatorCallView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RemoteCallElevatorPresenter get() {
    return createPresenter(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
  }

  public static RemoteCallElevatorPresenterFactory create(
      a_2<ElevatorCallApi> modelProvider,
      a_2<ElevatorCallView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider) {
    return new RemoteCallElevatorPresenterFactory(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
  }

  /**
   * Constructor arguments come from the model and view holders. The error handler and application
   * are then set on the finished instance, in that order.
   */
  public static RemoteCallElevatorPresenter createPresenter(
      a_2<ElevatorCallApi> modelProvider,
      a_2<ElevatorCallView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider) {
    RemoteCallElevatorPresenter instance =
        new RemoteCallElevatorPresenter(modelProvider.get(), viewProvider.get());
    // The constructor has already returned here, so it cannot see the handler or application
    // passed in below.
    RemoteCallElevatorPresenterMembersInjector.injectErrorHandler(
        instance, rxErrorHandlerProvider.get());
    RemoteCallElevatorPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    return instance;
  }
}
