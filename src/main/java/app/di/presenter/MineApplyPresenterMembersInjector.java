package app.di.presenter;

import com.jalderia.zalratec.mvp.presenter.MineApplyPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns errorHandler after construction. The factory calls it right after new
 * MineApplyPresenter.
 */
public final class MineApplyPresenterMembersInjector implements MembersInjector<MineApplyPresenter> {
  public static void injectErrorHandler(MineApplyPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
