/*
 * Builds ScanerCodePresenter instances around an access model and a key-operation view, then
 * injects an error handler and the Application. The factory stores four providers and resolves
 * them only inside createPresenter, once each per presenter. The model and view are constructor
 * arguments. The handler and Application are written into mErrorHandler and mApplication through
 * ScanerCodePresenterMembersInjector, the same setters its injectMembers uses.
 */
package app.di.presenter;

import android.app.Application;

import app.zalratec.contract.PlainAccessApi;
import app.zalratec.contract.KeyOperationView;

import com.jalderia.zalratec.mvp.presenter.ScanerCodePresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScanerCodePresenterFactory implements Factory<ScanerCodePresenter> {
  public final Provider<PlainAccessApi> modelProvider;

  public final Provider<KeyOperationView> viewProvider;

  public final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public ScanerCodePresenterFactory(
      Provider<PlainAccessApi> modelProvider,
      Provider<KeyOperationView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ScanerCodePresenter get() {
    // Returns a distinct presenter on every call.
    return createPresenter(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
  }

  public static ScanerCodePresenterFactory create(
      Provider<PlainAccessApi> modelProvider,
      Provider<KeyOperationView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new ScanerCodePresenterFactory(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
  }

  public static ScanerCodePresenter createPresenter(
      Provider<PlainAccessApi> modelProvider,
      Provider<KeyOperationView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    // Construction comes before the field assignments, so the constructor cannot receive the
    // handler or the Application.
    ScanerCodePresenter instance =
        new ScanerCodePresenter(modelProvider.get(), viewProvider.get());
    ScanerCodePresenterMembersInjector.injectErrorHandler(
        instance, rxErrorHandlerProvider.get());
    ScanerCodePresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    return instance;
  }
}
