/*
 * Dagger factory that constructs a new MinePresenter on each get() from a PowerCheckApi and an
 * OwnerRoomView, then sets the presenter's errorHandler via
 * MinePresenterMembersInjector.injectErrorHandler. The three providers are fixed at creation and
 * consulted only when a presenter is built, so the construct-then-inject order holds for every
 * instance.
 */
package app.di.presenter;

import app.zalratec.contract.PowerCheckApi;
import app.zalratec.contract.OwnerRoomView;

import com.jalderia.zalratec.mvp.presenter.MinePresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final  class MinePresenterFactory implements Factory<MinePresenter> {
  public final Provider<PowerCheckApi> useCaseProvider;

  public final Provider<OwnerRoomView> repositoryProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public MinePresenterFactory(Provider<PowerCheckApi> useCaseProvider, Provider<OwnerRoomView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MinePresenter get() {
    return newInstance(useCaseProvider, repositoryProvider, errorHandlerProvider);
  }

  /**
   * Static entry point that only wraps the providers; no provider is called until get().
   */
  public static MinePresenterFactory create(Provider<PowerCheckApi> useCaseProvider, Provider<OwnerRoomView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    return new MinePresenterFactory(useCaseProvider , repositoryProvider , errorHandlerProvider );
  }

  public static MinePresenter newInstance(Provider<PowerCheckApi> useCaseProvider, Provider<OwnerRoomView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    // The constructor runs before the next line assigns the handler.
    MinePresenter instance = new MinePresenter(useCaseProvider.get(), repositoryProvider.get());
    MinePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
