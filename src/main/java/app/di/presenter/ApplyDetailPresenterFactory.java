package app.di.presenter;

import android.app.Application;

import app.zalratec.contract.RenovationStatusApi;
import app.zalratec.contract.RenovationStatusView;

import com.jalderia.zalratec.mvp.presenter.ApplyDetailPresenter;

import d.d.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds ApplyDetailPresenter from four holders. Every get() call constructs a new presenter
 * rather than returning an earlier one.
 */
public final class ApplyDetailPresenterFactory implements b_2<ApplyDetailPresenter> {
  public final a_2<RenovationStatusApi> modelProvider;

  public final a_2<RenovationStatusView> viewProvider;

  public final a_2<RxErrorHandler> rxErrorHandlerProvider;

  public final a_2<Application> applicationProvider;

  public ApplyDetailPresenterFactory(
      a_2<RenovationStatusApi> modelProvider,
      a_2<RenovationStatusView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ApplyDetailPresenter get() {
    return createPresenter(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
  }

  public static ApplyDetailPresenterFactory create(
      a_2<RenovationStatusApi> modelProvider,
      a_2<RenovationStatusView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider) {
    return new ApplyDetailPresenterFactory(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
  }

  /**
   * Calls get() on each holder exactly once per presenter, in this order: model, view, error
   * handler, application.
   */
  public static ApplyDetailPresenter createPresenter(
      a_2<RenovationStatusApi> modelProvider,
      a_2<RenovationStatusView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider) {
    ApplyDetailPresenter instance =
        new ApplyDetailPresenter(modelProvider.get(), viewProvider.get());
    // These fields are assigned only after the constructor returns, so the presenter's constructor
    // cannot rely on errorHandler or application being set here.
    ApplyDetailPresenterMembersInjector.injectErrorHandler(
        instance, rxErrorHandlerProvider.get());
    ApplyDetailPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    return instance;
  }
}
