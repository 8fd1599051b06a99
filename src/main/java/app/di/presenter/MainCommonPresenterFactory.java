/*
 * Dagger factory yielding a new MainCommonPresenter per get(). The presenter is constructed from a
 * RoomKeyApi and an OpenDoorView fetched from their providers. An RxErrorHandler is then passed to
 * MainCommonPresenterMembersInjector.injectErrorHandler. create() and the constructor only keep
 * the three providers, which are resolved on every newInstance call.
 */
package app.di.presenter;

import app.zalratec.contract.RoomKeyApi;
import app.zalratec.contract.OpenDoorView;

import com.jalderia.zalratec.mvp.presenter.MainCommonPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final  class MainCommonPresenterFactory implements Factory<MainCommonPresenter> {
  public final Provider<RoomKeyApi> useCaseProvider;

  public final Provider<OpenDoorView> repositoryProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public MainCommonPresenterFactory(Provider<RoomKeyApi> useCaseProvider, Provider<OpenDoorView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MainCommonPresenter get() {
    return newInstance(useCaseProvider, repositoryProvider, errorHandlerProvider);
  }

  public static MainCommonPresenterFactory create(Provider<RoomKeyApi> useCaseProvider, Provider<OpenDoorView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    return new MainCommonPresenterFactory(useCaseProvider , repositoryProvider , errorHandlerProvider );
  }

  public static MainCommonPresenter newInstance(Provider<RoomKeyApi> useCaseProvider, Provider<OpenDoorView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    // Whether the RoomKeyApi, the OpenDoorView or the handler is shared across presenters depends
    // on what the providers return, since this code asks them afresh each time.
    MainCommonPresenter instance = new MainCommonPresenter(useCaseProvider.get(), repositoryProvider.get());
    MainCommonPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
