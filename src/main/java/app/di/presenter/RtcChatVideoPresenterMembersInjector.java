package app.di.presenter;

import com.jalderia.zalratec.mvp.presenter.RtcChatVideoPresenter;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns errorHandler on an existing RtcChatVideoPresenter. Repeated calls replace the value.
 */
public final class RtcChatVideoPresenterMembersInjector implements b_2<RtcChatVideoPresenter> {
  public static void injectErrorHandler(RtcChatVideoPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
