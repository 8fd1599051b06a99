package app.di.presenter;

import android.app.Application;

import app.zalratec.contract.ComplaintApi;
import app.zalratec.contract.ComplaintView2;

import com.jalderia.zalratec.mvp.presenter.MineComplaintOpinionPresenter;

import d.d.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Produces a fresh MineComplaintOpinionPresenter on every get() call. Nothing is cached between
 * calls.
 */
public final class MineComplaintOpinionPresenterFactory implements b_2<MineComplaintOpinionPresenter> {
  public final a_2<ComplaintApi> modelProvider;

  public final a_2<ComplaintView2> viewProvider;

  public final a_2<RxErrorHandler> rxErrorHandlerProvider;

  public final a_2<Application> applicationProvider;

  public MineComplaintOpinionPresenterFactory(
      a_2<ComplaintApi> modelProvider,
      a_2<ComplaintView2> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MineComplaintOpinionPresenter get() {
    return createPresenter(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
  }

  public static MineComplaintOpinionPresenterFactory create(
      a_2<ComplaintApi> modelProvider,
      a_2<ComplaintView2> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider) {
    return new MineComplaintOpinionPresenterFactory(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
  }

  /**
   * Reads each holder once per call, in this order: model, view, error handler, application.
   */
  public static MineComplaintOpinionPresenter createPresenter(
      a_2<ComplaintApi> modelProvider,
      a_2<ComplaintView2> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider) {
    MineComplaintOpinionPresenter instance =
        new MineComplaintOpinionPresenter(modelProvider.get(), viewProvider.get());
    // The two field assignments follow construction, so during the constructor neither
    // errorHandler nor application has been set by this method.
    MineComplaintOpinionPresenterMembersInjector.injectErrorHandler(
        instance, rxErrorHandlerProvider.get());
    MineComplaintOpinionPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    return instance;
  }
}
