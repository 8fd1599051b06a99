package app.di.presenter;

import com.jalderia.zalratec.mvp.presenter.TenantAuthorizationPresenter;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TenantAuthorizationPresenterMembersInjector
  implements b_2<TenantAuthorizationPresenter>
{
  /**
   * Writes the errorHandler field directly, without a null check, replacing any earlier value.
   */
  public static void injectErrorHandler(TenantAuthorizationPresenter presenter, RxErrorHandler errorHandler)
  {
    presenter.errorHandler = errorHandler;
  }
}
