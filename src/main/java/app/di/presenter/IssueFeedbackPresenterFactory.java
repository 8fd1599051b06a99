package app.di.presenter;

import android.app.Application;

import app.zalratec.contract.WorkOrderSubmitApi;
import app.zalratec.contract.WorkOrderView2;

import com.jalderia.zalratec.mvp.presenter.IssueFeedbackPresenter;

import d.d.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every get() call builds a new IssueFeedbackPresenter from the work-order model, the view, the
 * error handler and the application holders.
 */
public final class IssueFeedbackPresenterFactory implements b_2<IssueFeedbackPresenter> {
  public final a_2<WorkOrderSubmitApi> modelProvider;

  public final a_2<WorkOrderView2> viewProvider;

  public final a_2<RxErrorHandler> rxErrorHandlerProvider;

  public final a_2<Application> applicationProvider;

  public IssueFeedbackPresenterFactory(
      a_2<WorkOrderSubmitApi> modelProvider,
      a_2<WorkOrderView2> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IssueFeedbackPresenter get() {
    return createPresenter(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
  }

  public static IssueFeedbackPresenterFactory create(
      a_2<WorkOrderSubmitApi> modelProvider,
      a_2<WorkOrderView2> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider) {
    return new IssueFeedbackPresenterFactory(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
  }

  /**
   * Reads each holder exactly once per presenter, in this order: model, view, error handler,
   * application.
   */
  public static IssueFeedbackPresenter createPresenter(
      a_2<WorkOrderSubmitApi> modelProvider,
      a_2<WorkOrderView2> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider) {
    IssueFeedbackPresenter instance =
        new IssueFeedbackPresenter(modelProvider.get(), viewProvider.get());
    // The constructor has already finished here, so neither errorHandler nor application set below
    // can be used inside it.
    IssueFeedbackPresenterMembersInjector.injectErrorHandler(
        instance, rxErrorHandlerProvider.get());
    IssueFeedbackPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    return instance;
  }
}
