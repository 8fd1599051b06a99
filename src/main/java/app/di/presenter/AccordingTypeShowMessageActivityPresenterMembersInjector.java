package app.di.presenter;

import android.app.Application;

import com.jalderia.common.integration.AppManager;
import core.lib.common.http.imageloader.ImageLoader;

import com.jalderia.zalratec.mvp.presenter.AccordingTypeShowMessageActivityPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for fields of AccordingTypeShowMessageActivityPresenter. Each writes its argument
 * straight to the field, with no null check, overwriting any earlier value.
 */
public final class AccordingTypeShowMessageActivityPresenterMembersInjector implements MembersInjector<AccordingTypeShowMessageActivityPresenter> {
  public static void injectErrorHandler(AccordingTypeShowMessageActivityPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AccordingTypeShowMessageActivityPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectMessageCache(AccordingTypeShowMessageActivityPresenter instance,
      c_2 messageCache) {
    instance.messageCache = messageCache;
  }

  public static void injectMessageHelper(AccordingTypeShowMessageActivityPresenter instance,
      f_2 messageHelper) {
    instance.messageHelper = messageHelper;
  }
}
