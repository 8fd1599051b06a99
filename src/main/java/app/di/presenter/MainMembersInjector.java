/*
 * Sets the errorHandler field of an existing MainPresenter, either from a stored provider in
 * injectMembers or from a caller's value in the static setter.
 */
package app.di.presenter;

import com.jalderia.zalratec.mvp.presenter.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainMembersInjector implements MembersInjector<MainPresenter> {
  public Provider<RxErrorHandler> errorHandlerProvider;

  public MainMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * The provider is asked once per call, and calling again replaces the field.
   */
  @Override
  public void injectMembers(MainPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(MainPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
