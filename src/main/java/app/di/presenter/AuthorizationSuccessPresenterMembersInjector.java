package app.di.presenter;

import com.jalderia.zalratec.mvp.presenter.AuthorizationSuccessPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AuthorizationSuccessPresenterMembersInjector
  implements MembersInjector<AuthorizationSuccessPresenter>
{
  /**
   * Writes the errorHandler field directly, with no null check. It replaces any earlier value.
   */
  public static void injectErrorHandler(AuthorizationSuccessPresenter presenter, RxErrorHandler errorHandler)
  {
    presenter.errorHandler = errorHandler;
  }
}
