package app.di.presenter;

import com.jalderia.zalratec.mvp.presenter.MineAuthorizationPresenter;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns errorHandler on an existing MineAuthorizationPresenter. Its factory calls it right after
 * construction.
 */
public final class MineAuthorizationPresenterMembersInjector implements b_2<MineAuthorizationPresenter> {
  public static void injectErrorHandler(MineAuthorizationPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
