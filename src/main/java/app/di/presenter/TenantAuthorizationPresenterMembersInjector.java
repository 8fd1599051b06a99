/*
 * Sets the error handler on an already built TenantAuthorizationPresenter from the stored
 * provider, which is asked once per injectMembers call.
 */
package app.di.presenter;

import com.jalderia.zalratec.mvp.presenter.TenantAuthorizationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TenantAuthorizationPresenterMembersInjector
  implements MembersInjector<TenantAuthorizationPresenter>
{
  public Provider<RxErrorHandler> errorHandlerProvider;

  public TenantAuthorizationPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public void injectMembers(TenantAuthorizationPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * Static, so TenantAuthorizationPresenterFactory can set the handler right after construction
   * without an injector instance.
   */
  public static void injectErrorHandler(TenantAuthorizationPresenter presenter, RxErrorHandler errorHandler)
  {
    presenter.errorHandler = errorHandler;
  }
}
