/*
 * Sets the errorHandler field of an existing RtcCallPresenter from the stored provider.
 * RtcCallPresenterFactory calls the same static setter after construction.
 */
package app.di.presenter;

import com.jalderia.zalratec.mvp.presenter.RtcCallPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RtcCallPresenterMembersInjector implements MembersInjector<RtcCallPresenter> {
  public Provider<RxErrorHandler> errorHandlerProvider;

  public RtcCallPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public void injectMembers(RtcCallPresenter instance) {
    // The provider is queried on every call, so repeated injection may assign a different handler.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(RtcCallPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
