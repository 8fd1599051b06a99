/*
 * Sets the error handler of an existing MineAuthorizationPresenter. injectMembers reads the stored
 * provider and calls the static setter, which MineAuthorizationPresenterFactory also uses after
 * construction.
 */
package app.di.presenter;

import com.jalderia.zalratec.mvp.presenter.MineAuthorizationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineAuthorizationPresenterMembersInjector implements MembersInjector<MineAuthorizationPresenter> {
  public Provider<RxErrorHandler> errorHandlerProvider;

  public MineAuthorizationPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public void injectMembers(MineAuthorizationPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(MineAuthorizationPresenter instance,
      RxErrorHandler errorHandler) {
    // The target field here is named mErrorHandler, unlike the errorHandler field set by several
    // sibling injectors.
    instance.mErrorHandler = errorHandler;
  }
}
