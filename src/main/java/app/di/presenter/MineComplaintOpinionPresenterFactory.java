/*
 * Provides MineComplaintOpinionPresenter instances built from a complaint model, a complaint view,
 * an error handler and the Application. Each get() call passes the stored providers to
 * createPresenter, which resolves each one once: the model and view feed the constructor, and the
 * other two are written afterwards through MineComplaintOpinionPresenterMembersInjector. Those
 * setters target the presenter's mErrorHandler and mApplication fields, so renaming those fields
 * means changing the injector, not this factory.
 */
package app.di.presenter;

import android.app.Application;

import app.zalratec.contract.ComplaintApi;
import app.zalratec.contract.ComplaintView2;

import com.jalderia.zalratec.mvp.presenter.MineComplaintOpinionPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineComplaintOpinionPresenterFactory implements Factory<MineComplaintOpinionPresenter> {
  public final Provider<ComplaintApi> modelProvider;

  public final Provider<ComplaintView2> viewProvider;

  public final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public MineComplaintOpinionPresenterFactory(
      Provider<ComplaintApi> modelProvider,
      Provider<ComplaintView2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MineComplaintOpinionPresenter get() {
    // Builds a fresh presenter on each call; sharing between calls depends only on what the
    // providers return.
    return createPresenter(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
  }

  public static MineComplaintOpinionPresenterFactory create(
      Provider<ComplaintApi> modelProvider,
      Provider<ComplaintView2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new MineComplaintOpinionPresenterFactory(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
  }

  public static MineComplaintOpinionPresenter createPresenter(
      Provider<ComplaintApi> modelProvider,
      Provider<ComplaintView2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    // The two fields are assigned after the constructor returns, so the constructor cannot receive
    // these values.
    MineComplaintOpinionPresenter instance =
        new MineComplaintOpinionPresenter(modelProvider.get(), viewProvider.get());
    MineComplaintOpinionPresenterMembersInjector.injectErrorHandler(
        instance, rxErrorHandlerProvider.get());
    MineComplaintOpinionPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    return instance;
  }
}
