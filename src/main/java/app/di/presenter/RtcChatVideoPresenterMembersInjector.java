/*
 * Sets the error handler of an existing RtcChatVideoPresenter. injectMembers reads the stored
 * provider and calls the static setter, which RtcChatVideoPresenterFactory also uses after
 * construction.
 */
package app.di.presenter;

import com.jalderia.zalratec.mvp.presenter.RtcChatVideoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RtcChatVideoPresenterMembersInjector implements MembersInjector<RtcChatVideoPresenter> {
  public Provider<RxErrorHandler> errorHandlerProvider;

  public RtcChatVideoPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public void injectMembers(RtcChatVideoPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(RtcChatVideoPresenter instance,
      RxErrorHandler errorHandler) {
    // The field written is mErrorHandler, unlike the errorHandler field used by several sibling
    // presenters.
    instance.mErrorHandler = errorHandler;
  }
}
