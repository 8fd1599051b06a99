/*
 * Dagger factory that returns a new FaceDiscernPresenter for every get(). It constructs the
 * presenter from an OwnerApplyApi and an OwnerApplyView, each taken from its provider at build
 * time. It then passes a fresh RxErrorHandler to
 * FaceDiscernPresenterMembersInjector.injectErrorHandler. The factory holds no state beyond the
 * three providers.
 */
package app.di.presenter;

import app.zalratec.contract.OwnerApplyApi;
import app.zalratec.contract.OwnerApplyView;

import com.jalderia.zalratec.mvp.presenter.FaceDiscernPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final  class FaceDiscernPresenterFactory implements Factory<FaceDiscernPresenter> {
  public final Provider<OwnerApplyApi> useCaseProvider;

  public final Provider<OwnerApplyView> repositoryProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public FaceDiscernPresenterFactory(Provider<OwnerApplyApi> useCaseProvider, Provider<OwnerApplyView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public FaceDiscernPresenter get() {
    // Each call yields a distinct presenter object, because newInstance always uses new.
    return newInstance(useCaseProvider, repositoryProvider, errorHandlerProvider);
  }

  public static FaceDiscernPresenterFactory create(Provider<OwnerApplyApi> useCaseProvider, Provider<OwnerApplyView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    return new FaceDiscernPresenterFactory(useCaseProvider , repositoryProvider , errorHandlerProvider );
  }

  public static FaceDiscernPresenter newInstance(Provider<OwnerApplyApi> useCaseProvider, Provider<OwnerApplyView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    // The constructor gets only the two provider values and the error handler is delivered
    // afterwards; if any provider's get() throws, the exception propagates and no presenter is
    // returned.
    FaceDiscernPresenter instance = new FaceDiscernPresenter(useCaseProvider.get(), repositoryProvider.get());
    FaceDiscernPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
