package app.di.presenter;

import android.app.Application;

import com.jalderia.common.integration.AppManager;
import core.lib.common.http.imageloader.ImageLoader;

import com.jalderia.zalratec.mvp.presenter.MvpTemplateTestActivityPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each of the four setters assigns a single field and replaces any earlier value. The order they
 * are called in does not change the final state.
 */
public final class MvpTemplateTestActivityMembersInjector implements MembersInjector<MvpTemplateTestActivityPresenter> {
  public static void injectErrorHandler(MvpTemplateTestActivityPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MvpTemplateTestActivityPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MvpTemplateTestActivityPresenter instance,
      f_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MvpTemplateTestActivityPresenter instance,
      c_2 appManager) {
    // The c_2 value is stored in appManager.
    instance.appManager = appManager;
  }
}
