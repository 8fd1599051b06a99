package app.di.presenter;

import com.jalderia.zalratec.mvp.presenter.FaceDiscernPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FaceDiscernPresenterMembersInjector
  implements MembersInjector<FaceDiscernPresenter>
{
  /**
   * Writes the errorHandler field directly and unchecked, replacing any earlier value.
   */
  public static void injectErrorHandler(FaceDiscernPresenter presenter, RxErrorHandler errorHandler)
  {
    presenter.errorHandler = errorHandler;
  }
}
