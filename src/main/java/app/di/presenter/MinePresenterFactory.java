package app.di.presenter;

import app.zalratec.contract.PowerCheckApi;
import app.zalratec.contract.OwnerRoomView;

import com.jalderia.zalratec.mvp.presenter.MinePresenter;

import d.d.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every call to get() constructs a new MinePresenter; nothing is cached.
 */
public final  class MinePresenterFactory implements b_2<MinePresenter> {
  /**
   * This supplies PowerCheckApi as the first constructor argument, while repositoryProvider
   * supplies OwnerRoomView.
   */
  public final a_2<PowerCheckApi> useCaseProvider;

  public final a_2<OwnerRoomView> repositoryProvider;

  public final a_2<RxErrorHandler> errorHandlerProvider;

  public MinePresenterFactory(a_2<PowerCheckApi> useCaseProvider, a_2<OwnerRoomView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MinePresenter get() {
    return newInstance(useCaseProvider, repositoryProvider, errorHandlerProvider);
  }

  public static MinePresenterFactory create(a_2<PowerCheckApi> useCaseProvider, a_2<OwnerRoomView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider) {
    return new MinePresenterFactory(useCaseProvider , repositoryProvider , errorHandlerProvider );
  }

  public static MinePresenter newInstance(a_2<PowerCheckApi> useCaseProvider, a_2<OwnerRoomView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider) {
    MinePresenter instance = new MinePresenter(useCaseProvider.get(), repositoryProvider.get());
    // This is assigned after construction, so the constructor sees errorHandler unset.
    MinePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
