package app.di.presenter;

import app.zalratec.contract.IdCardInputApi;
import app.zalratec.contract.IdCardInputView;

import com.jalderia.zalratec.mvp.presenter.IdCardPresenter;

import d.d.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Unlike most factories here, this one takes three holders and supplies no Application, so
 * IdCardPresenter gets only an error handler.
 */
public final class IdCardPresenterFactory implements b_2<IdCardPresenter> {
  public final a_2<IdCardInputApi> modelProvider;

  public final a_2<IdCardInputView> viewProvider;

  public final a_2<RxErrorHandler> rxErrorHandlerProvider;

  public IdCardPresenterFactory(
      a_2<IdCardInputApi> modelProvider,
      a_2<IdCardInputView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public IdCardPresenter get() {
    return createPresenter(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  public static IdCardPresenterFactory create(
      a_2<IdCardInputApi> modelProvider,
      a_2<IdCardInputView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider) {
    return new IdCardPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  public static IdCardPresenter createPresenter(
      a_2<IdCardInputApi> modelProvider,
      a_2<IdCardInputView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider) {
    // The error handler is assigned after construction, so IdCardPresenter's constructor cannot
    // use the handler this method supplies.
    IdCardPresenter instance = new IdCardPresenter(modelProvider.get(), viewProvider.get());
    IdCardPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }
}
