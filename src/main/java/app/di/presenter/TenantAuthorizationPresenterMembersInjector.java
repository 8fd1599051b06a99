package app.di.presenter;

import com.jalderia.zalratec.mvp.presenter.TenantAuthorizationPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TenantAuthorizationPresenterMembersInjector
  implements MembersInjector<TenantAuthorizationPresenter>
{
  /**
   * Writes the errorHandler field directly, without a null check, replacing any earlier value.
   */
  public static void injectErrorHandler(TenantAuthorizationPresenter presenter, RxErrorHandler errorHandler)
  {
    presenter.errorHandler = errorHandler;
  }
}
