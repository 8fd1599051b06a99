package app.di.presenter;

import com.jalderia.zalratec.mvp.presenter.HomePresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns errorHandler on an already constructed HomePresenter, with no null check.
 */
public final class HomePresenterMembersInjector implements MembersInjector<HomePresenter> {
  public static void injectErrorHandler(HomePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
