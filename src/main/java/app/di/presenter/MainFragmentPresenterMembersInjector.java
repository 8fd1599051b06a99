package app.di.presenter;

import com.jalderia.zalratec.mvp.presenter.MainFragmentPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainFragmentPresenterMembersInjector
  implements MembersInjector<MainFragmentPresenter>
{
  /**
   * Writes the errorHandler field directly and unchecked, replacing any earlier value.
   */
  public static void injectErrorHandler(MainFragmentPresenter presenter, RxErrorHandler errorHandler)
  {
    presenter.errorHandler = errorHandler;
  }
}
