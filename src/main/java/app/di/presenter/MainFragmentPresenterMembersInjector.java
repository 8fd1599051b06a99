package app.di.presenter;

import com.jalderia.zalratec.mvp.presenter.MainFragmentPresenter;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainFragmentPresenterMembersInjector
  implements b_2<MainFragmentPresenter>
{
  /**
   * Writes the errorHandler field directly and unchecked, replacing any earlier value.
   */
  public static void injectErrorHandler(MainFragmentPresenter presenter, RxErrorHandler errorHandler)
  {
    presenter.errorHandler = errorHandler;
  }
}
