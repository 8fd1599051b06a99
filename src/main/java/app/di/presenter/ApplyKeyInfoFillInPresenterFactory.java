/*
 * Creates ApplyKeyInfoFillInPresenter objects on demand from three stored providers. get()
 * delegates to the static createPresenter, which pulls the model and view for the constructor and
 * then sets the error handler via ApplyKeyInfoFillInPresenterMembersInjector. No Application is
 * involved for this presenter.
 */
package app.di.presenter;

import app.zalratec.contract.KeyOperationModel;
import app.zalratec.contract.StringListView2;

import com.jalderia.zalratec.mvp.presenter.ApplyKeyInfoFillInPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApplyKeyInfoFillInPresenterFactory implements Factory<ApplyKeyInfoFillInPresenter> {
  public final Provider<KeyOperationModel> modelProvider;

  public final Provider<StringListView2> viewProvider;

  public final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public ApplyKeyInfoFillInPresenterFactory(
      Provider<KeyOperationModel> modelProvider,
      Provider<StringListView2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public ApplyKeyInfoFillInPresenter get() {
    // Builds a new presenter on each call, and each provider's get() runs once per call, in the
    // order model, view, error handler.
    return createPresenter(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  public static ApplyKeyInfoFillInPresenterFactory create(
      Provider<KeyOperationModel> modelProvider,
      Provider<StringListView2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new ApplyKeyInfoFillInPresenterFactory(
        modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  public static ApplyKeyInfoFillInPresenter createPresenter(
      Provider<KeyOperationModel> modelProvider,
      Provider<StringListView2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    ApplyKeyInfoFillInPresenter instance =
        new ApplyKeyInfoFillInPresenter(modelProvider.get(), viewProvider.get());
    // The handler is assigned after construction, so the constructor cannot receive it.
    ApplyKeyInfoFillInPresenterMembersInjector.injectErrorHandler(
        instance, rxErrorHandlerProvider.get());
    return instance;
  }
}
