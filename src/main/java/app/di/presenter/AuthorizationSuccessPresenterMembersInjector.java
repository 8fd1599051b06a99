/*
 * Sets the error handler field on an AuthorizationSuccessPresenter that already exists, taking the
 * value from the stored provider each time injectMembers runs.
 */
package app.di.presenter;

import com.jalderia.zalratec.mvp.presenter.AuthorizationSuccessPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AuthorizationSuccessPresenterMembersInjector
  implements MembersInjector<AuthorizationSuccessPresenter>
{
  public Provider<RxErrorHandler> errorHandlerProvider;

  public AuthorizationSuccessPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public void injectMembers(AuthorizationSuccessPresenter instance) {
    // The provider is asked anew on every call, so two presenters share one handler only if the
    // provider returns the same object each time.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(AuthorizationSuccessPresenter presenter, RxErrorHandler errorHandler)
  {
    presenter.errorHandler = errorHandler;
  }
}
