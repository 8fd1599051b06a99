package app.di.presenter;

import com.jalderia.zalratec.mvp.presenter.AuthorizationSuccessPresenter;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AuthorizationSuccessPresenterMembersInjector
  implements b_2<AuthorizationSuccessPresenter>
{
  /**
   * Writes the errorHandler field directly, with no null check. It replaces any earlier value.
   */
  public static void injectErrorHandler(AuthorizationSuccessPresenter presenter, RxErrorHandler errorHandler)
  {
    presenter.errorHandler = errorHandler;
  }
}
