package app.di.presenter;

import com.jalderia.zalratec.mvp.presenter.RtcChatVideoPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns errorHandler on an existing RtcChatVideoPresenter. Repeated calls replace the value.
 */
public final class RtcChatVideoPresenterMembersInjector implements MembersInjector<RtcChatVideoPresenter> {
  public static void injectErrorHandler(RtcChatVideoPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
