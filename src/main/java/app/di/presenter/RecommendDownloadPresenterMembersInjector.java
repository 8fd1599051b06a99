package app.di.presenter;

import android.app.Application;

import com.jalderia.common.integration.AppManager;
import core.lib.common.http.imageloader.ImageLoader;

import com.jalderia.zalratec.mvp.presenter.RecommendDownloadPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field setters for RecommendDownloadPresenter. injectAppManager writes messageCache and
 * injectImageLoader writes messageHelper, so those fields hold whatever the matching providers
 * supply.
 */
public final class RecommendDownloadPresenterMembersInjector implements MembersInjector<RecommendDownloadPresenter> {
  public static void injectErrorHandler(RecommendDownloadPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(RecommendDownloadPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectAppManager(RecommendDownloadPresenter instance,
      c_2 appManager) {
    instance.messageCache = appManager;
  }

  public static void injectImageLoader(RecommendDownloadPresenter instance,
      f_2 imageLoader) {
    instance.messageHelper = imageLoader;
  }
}
