/*
 * Dagger members injector that sets the errorHandler field of an already constructed
 * AuthorizationAreaPresenter from a provider; AuthorizationAreaPresenterFactory reuses its static
 * setter right after construction.
 */
package app.di.presenter;

import com.jalderia.zalratec.mvp.presenter.AuthorizationAreaPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final  class AuthorizationAreaMembersInjector implements MembersInjector<AuthorizationAreaPresenter> {
  public Provider<RxErrorHandler> errorHandlerProvider;

  public AuthorizationAreaMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public void injectMembers(AuthorizationAreaPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * Leaves errorHandlerProvider null, so it must be assigned before injectMembers runs; the static
   * injectErrorHandler needs no instance state.
   */
  public AuthorizationAreaMembersInjector() {
  }

  public static void injectErrorHandler(AuthorizationAreaPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler=errorHandler;
  }
}
