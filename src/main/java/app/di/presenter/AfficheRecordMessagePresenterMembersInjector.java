package app.di.presenter;

import android.app.Application;

import com.jalderia.common.integration.AppManager;
import core.lib.common.http.imageloader.ImageLoader;

import com.jalderia.zalratec.mvp.presenter.AfficheRecordMessagePresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field setters for AfficheRecordMessagePresenter. Two names differ from the fields they write:
 * injectAppManager sets messageCache and injectImageLoader sets messageHelper.
 */
public final class AfficheRecordMessagePresenterMembersInjector implements MembersInjector<AfficheRecordMessagePresenter> {
  public static void injectErrorHandler(AfficheRecordMessagePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AfficheRecordMessagePresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectAppManager(AfficheRecordMessagePresenter instance,
      c_2 appManager) {
    instance.messageCache = appManager;
  }

  public static void injectImageLoader(AfficheRecordMessagePresenter instance,
      f_2 imageLoader) {
    instance.messageHelper = imageLoader;
  }
}
