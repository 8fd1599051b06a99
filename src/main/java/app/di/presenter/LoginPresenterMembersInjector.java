/*
 * Dagger members injector that fills LoginPresenter's errorHandler field from a provider;
 * LoginPresenterFactory calls its static injectErrorHandler right after constructing each
 * presenter.
 */
package app.di.presenter;

import com.jalderia.zalratec.mvp.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final  class LoginPresenterMembersInjector implements MembersInjector<LoginPresenter> {
  public Provider<RxErrorHandler> errorHandlerProvider;

  public LoginPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * Leaves the provider null; set errorHandlerProvider before using injectMembers.
   */
  public LoginPresenterMembersInjector() {
  }

  public static void injectErrorHandler(LoginPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler=errorHandler;
  }
}
