package app.di.presenter;

import com.jalderia.zalratec.mvp.presenter.MineRoomPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineRoomPresenterMembersInjector
  implements MembersInjector<MineRoomPresenter>
{
  /**
   * Writes the errorHandler field directly and unchecked, replacing any earlier value.
   */
  public static void injectErrorHandler(MineRoomPresenter presenter, RxErrorHandler errorHandler)
  {
    presenter.errorHandler = errorHandler;
  }
}
