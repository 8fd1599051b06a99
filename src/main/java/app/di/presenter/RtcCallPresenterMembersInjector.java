package app.di.presenter;

import com.jalderia.zalratec.mvp.presenter.RtcCallPresenter;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns errorHandler on an existing RtcCallPresenter. Later calls overwrite it.
 */
public final class RtcCallPresenterMembersInjector implements b_2<RtcCallPresenter> {
  public static void injectErrorHandler(RtcCallPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
