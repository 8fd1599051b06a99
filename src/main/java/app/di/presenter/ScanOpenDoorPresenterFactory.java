package app.di.presenter;

import android.app.Application;

import app.zalratec.contract.ScanCodeApi;
import app.zalratec.contract.ScanCodeView;

import com.jalderia.zalratec.mvp.presenter.ScanOpenDoorPresenter;

import d.d.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every get() call yields a newly constructed ScanOpenDoorPresenter built from four holders.
 */
public final class ScanOpenDoorPresenterFactory implements b_2<ScanOpenDoorPresenter> {
  public final a_2<ScanCodeApi> modelProvider;

  public final a_2<ScanCodeView> viewProvider;

  public final a_2<RxErrorHandler> rxErrorHandlerProvider;

  public final a_2<Application> applicationProvider;

  public ScanOpenDoorPresenterFactory(
      a_2<ScanCodeApi> modelProvider,
      a_2<ScanCodeView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ScanOpenDoorPresenter get() {
    return createPresenter(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
  }

  public static ScanOpenDoorPresenterFactory create(
      a_2<ScanCodeApi> modelProvider,
      a_2<ScanCodeView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider) {
    return new ScanOpenDoorPresenterFactory(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
  }

  /**
   * Reads each holder once per call. The model and view feed the constructor; the error handler
   * and application are assigned afterwards.
   */
  public static ScanOpenDoorPresenter createPresenter(
      a_2<ScanCodeApi> modelProvider,
      a_2<ScanCodeView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider) {
    ScanOpenDoorPresenter instance =
        new ScanOpenDoorPresenter(modelProvider.get(), viewProvider.get());
    // These assignments happen after construction, so the ScanOpenDoorPresenter constructor cannot
    // depend on either field.
    ScanOpenDoorPresenterMembersInjector.injectErrorHandler(
        instance, rxErrorHandlerProvider.get());
    ScanOpenDoorPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    return instance;
  }
}
