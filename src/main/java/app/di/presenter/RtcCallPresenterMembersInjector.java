package app.di.presenter;

import com.jalderia.zalratec.mvp.presenter.RtcCallPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns errorHandler on an existing RtcCallPresenter. Later calls overwrite it.
 */
public final class RtcCallPresenterMembersInjector implements MembersInjector<RtcCallPresenter> {
  public static void injectErrorHandler(RtcCallPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
