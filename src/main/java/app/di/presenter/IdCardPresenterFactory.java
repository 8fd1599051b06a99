/*
 * Creates IdCardPresenter objects: get() forwards the three stored providers to createPresenter.
 * That method resolves the ID-card input model and view for the constructor, then the error
 * handler, which IdCardPresenterMembersInjector sets as a field. Every call builds a separate
 * presenter.
 */
package app.di.presenter;

import app.zalratec.contract.IdCardInputApi;
import app.zalratec.contract.IdCardInputView;

import com.jalderia.zalratec.mvp.presenter.IdCardPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IdCardPresenterFactory implements Factory<IdCardPresenter> {
  public final Provider<IdCardInputApi> modelProvider;

  public final Provider<IdCardInputView> viewProvider;

  public final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public IdCardPresenterFactory(
      Provider<IdCardInputApi> modelProvider,
      Provider<IdCardInputView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    // Only references are stored here. A provider that throws does so only when get() runs, and a
    // null result is passed on unchecked.
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public IdCardPresenter get() {
    return createPresenter(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  public static IdCardPresenterFactory create(
      Provider<IdCardInputApi> modelProvider,
      Provider<IdCardInputView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new IdCardPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  public static IdCardPresenter createPresenter(
      Provider<IdCardInputApi> modelProvider,
      Provider<IdCardInputView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    IdCardPresenter instance = new IdCardPresenter(modelProvider.get(), viewProvider.get());
    // Field injection follows construction, so the constructor cannot receive the handler.
    IdCardPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }
}
