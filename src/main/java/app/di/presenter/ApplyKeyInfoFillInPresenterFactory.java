package app.di.presenter;

import app.zalratec.contract.KeyOperationModel;
import app.zalratec.contract.StringListView2;

import com.jalderia.zalratec.mvp.presenter.ApplyKeyInfoFillInPresenter;

import d.d.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Takes three holders with no Application, so the presenter receives only a model, a view and an
 * error handler.
 */
public final class ApplyKeyInfoFillInPresenterFactory implements b_2<ApplyKeyInfoFillInPresenter> {
  public final a_2<KeyOperationModel> modelProvider;

  public final a_2<StringListView2> viewProvider;

  public final a_2<RxErrorHandler> rxErrorHandlerProvider;

  public ApplyKeyInfoFillInPresenterFactory(
      a_2<KeyOperationModel> modelProvider,
      a_2<StringListView2> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public ApplyKeyInfoFillInPresenter get() {
    return createPresenter(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  public static ApplyKeyInfoFillInPresenterFactory create(
      a_2<KeyOperationModel> modelProvider,
      a_2<StringListView2> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider) {
    return new ApplyKeyInfoFillInPresenterFactory(
        modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /**
   * Builds a new ApplyKeyInfoFillInPresenter on each call and reads every holder once. The error
   * handler is set only after the constructor has run.
   */
  public static ApplyKeyInfoFillInPresenter createPresenter(
      a_2<KeyOperationModel> modelProvider,
      a_2<StringListView2> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider) {
    ApplyKeyInfoFillInPresenter instance =
        new ApplyKeyInfoFillInPresenter(modelProvider.get(), viewProvider.get());
    // Because this assignment follows construction, the constructor cannot use the error handler
    // passed here.
    ApplyKeyInfoFillInPresenterMembersInjector.injectErrorHandler(
        instance, rxErrorHandlerProvider.get());
    return instance;
  }
}
