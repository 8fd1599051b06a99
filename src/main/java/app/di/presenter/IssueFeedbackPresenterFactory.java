/*
 * Builds IssueFeedbackPresenter instances around a work-order submit model and view, then attaches
 * the error handler and the Application. The four providers are kept in fields and queried only
 * inside createPresenter, which get() calls for every request, so each request gives a new
 * presenter. The last two dependencies go through the static setters of
 * IssueFeedbackPresenterMembersInjector, the same code its injectMembers uses, so both creation
 * paths write identical fields.
 */
package app.di.presenter;

import android.app.Application;

import app.zalratec.contract.WorkOrderSubmitApi;
import app.zalratec.contract.WorkOrderView2;

import com.jalderia.zalratec.mvp.presenter.IssueFeedbackPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IssueFeedbackPresenterFactory implements Factory<IssueFeedbackPresenter> {
  public final Provider<WorkOrderSubmitApi> modelProvider;

  public final Provider<WorkOrderView2> viewProvider;

  public final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public IssueFeedbackPresenterFactory(
      Provider<WorkOrderSubmitApi> modelProvider,
      Provider<WorkOrderView2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IssueFeedbackPresenter get() {
    // Providers are resolved in this order on each call: model, view, error handler, application.
    return createPresenter(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
  }

  public static IssueFeedbackPresenterFactory create(
      Provider<WorkOrderSubmitApi> modelProvider,
      Provider<WorkOrderView2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new IssueFeedbackPresenterFactory(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
  }

  public static IssueFeedbackPresenter createPresenter(
      Provider<WorkOrderSubmitApi> modelProvider,
      Provider<WorkOrderView2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    // The constructor receives only the model and view; errorHandler and application are assigned
    // by the next two statements.
    IssueFeedbackPresenter instance =
        new IssueFeedbackPresenter(modelProvider.get(), viewProvider.get());
    IssueFeedbackPresenterMembersInjector.injectErrorHandler(
        instance, rxErrorHandlerProvider.get());
    IssueFeedbackPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    return instance;
  }
}
