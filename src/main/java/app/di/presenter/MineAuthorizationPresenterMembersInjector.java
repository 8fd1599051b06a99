package app.di.presenter;

import com.jalderia.zalratec.mvp.presenter.MineAuthorizationPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns errorHandler on an existing MineAuthorizationPresenter. Its factory calls it right after
 * construction.
 */
public final class MineAuthorizationPresenterMembersInjector implements MembersInjector<MineAuthorizationPresenter> {
  public static void injectErrorHandler(MineAuthorizationPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
