package app.di.presenter;

import com.jalderia.zalratec.mvp.presenter.ResideInfoPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ResideInfoPresenterMembersInjector
  implements MembersInjector<ResideInfoPresenter>
{
  /**
   * Writes the errorHandler field directly and unchecked, replacing any earlier value.
   */
  public static void injectErrorHandler(ResideInfoPresenter presenter, RxErrorHandler errorHandler)
  {
    presenter.errorHandler = errorHandler;
  }
}
