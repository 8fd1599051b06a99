package app.di.presenter;

import com.jalderia.zalratec.mvp.presenter.MainCommonPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainCommonPresenterMembersInjector
  implements MembersInjector<MainCommonPresenter>
{
  /**
   * Writes the errorHandler field directly and unchecked, replacing any earlier value.
   */
  public static void injectErrorHandler(MainCommonPresenter presenter, RxErrorHandler errorHandler)
  {
    presenter.errorHandler = errorHandler;
  }
}
