package app.di.presenter;

import com.jalderia.zalratec.mvp.presenter.MineApplyPresenter;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns errorHandler after construction. The factory calls it right after new
 * MineApplyPresenter.
 */
public final class MineApplyPresenterMembersInjector implements b_2<MineApplyPresenter> {
  public static void injectErrorHandler(MineApplyPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
