package app.di.presenter;

import android.app.Application;

import app.zalratec.contract.PlainAccessApi;
import app.zalratec.contract.KeyOperationView;

import com.jalderia.zalratec.mvp.presenter.ScanerCodePresenter;

import d.d.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every get() call constructs a new ScanerCodePresenter from PlainAccessApi, KeyOperationView,
 * error handler and Application holders.
 */
public final class ScanerCodePresenterFactory implements b_2<ScanerCodePresenter> {
  public final a_2<PlainAccessApi> modelProvider;

  public final a_2<KeyOperationView> viewProvider;

  public final a_2<RxErrorHandler> rxErrorHandlerProvider;

  public final a_2<Application> applicationProvider;

  public ScanerCodePresenterFactory(
      a_2<PlainAccessApi> modelProvider,
      a_2<KeyOperationView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ScanerCodePresenter get() {
    return createPresenter(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
  }

  public static ScanerCodePresenterFactory create(
      a_2<PlainAccessApi> modelProvider,
      a_2<KeyOperationView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider) {
    return new ScanerCodePresenterFactory(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
  }

  /**
   * Reads each holder once per call. Model and view feed the constructor; the error handler and
   * application are assigned afterwards.
   */
  public static ScanerCodePresenter createPresenter(
      a_2<PlainAccessApi> modelProvider,
      a_2<KeyOperationView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider) {
    ScanerCodePresenter instance =
        new ScanerCodePresenter(modelProvider.get(), viewProvider.get());
    // These assignments follow construction, so the ScanerCodePresenter constructor cannot rely on
    // either field set here.
    ScanerCodePresenterMembersInjector.injectErrorHandler(
        instance, rxErrorHandlerProvider.get());
    ScanerCodePresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    return instance;
  }
}
