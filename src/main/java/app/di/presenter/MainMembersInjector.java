package app.di.presenter;

import com.jalderia.zalratec.mvp.presenter.MainPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Plain assignment, so a later call replaces the earlier handler.
 */
public final class MainMembersInjector implements MembersInjector<MainPresenter> {
  public static void injectErrorHandler(MainPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
