package app.di.presenter;

import com.jalderia.zalratec.mvp.presenter.ResideInfoPresenter;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ResideInfoPresenterMembersInjector
  implements b_2<ResideInfoPresenter>
{
  /**
   * Writes the errorHandler field directly and unchecked, replacing any earlier value.
   */
  public static void injectErrorHandler(ResideInfoPresenter presenter, RxErrorHandler errorHandler)
  {
    presenter.errorHandler = errorHandler;
  }
}
