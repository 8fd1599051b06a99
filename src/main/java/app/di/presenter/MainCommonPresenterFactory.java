package app.di.presenter;

import app.zalratec.contract.RoomKeyApi;
import app.zalratec.contract.OpenDoorView;

import com.jalderia.zalratec.mvp.presenter.MainCommonPresenter;

import d.d.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every call to get() builds a new MainCommonPresenter, calling get() once on each argument.
 */
public final  class MainCommonPresenterFactory implements b_2<MainCommonPresenter> {
  public final a_2<RoomKeyApi> useCaseProvider;

  /**
   * This supplies OpenDoorView, the second constructor argument.
   */
  public final a_2<OpenDoorView> repositoryProvider;

  public final a_2<RxErrorHandler> errorHandlerProvider;

  public MainCommonPresenterFactory(a_2<RoomKeyApi> useCaseProvider, a_2<OpenDoorView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MainCommonPresenter get() {
    return newInstance(useCaseProvider, repositoryProvider, errorHandlerProvider);
  }

  public static MainCommonPresenterFactory create(a_2<RoomKeyApi> useCaseProvider, a_2<OpenDoorView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider) {
    return new MainCommonPresenterFactory(useCaseProvider , repositoryProvider , errorHandlerProvider );
  }

  public static MainCommonPresenter newInstance(a_2<RoomKeyApi> useCaseProvider, a_2<OpenDoorView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider) {
    MainCommonPresenter instance = new MainCommonPresenter(useCaseProvider.get(), repositoryProvider.get());
    // This is assigned after the constructor returns, so the constructor must not read
    // errorHandler.
    MainCommonPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
