/*
 * Fills four fields of a RecommendDownloadPresenter that already exists. injectMembers reads one
 * value from each stored provider and passes it to a static setter.
 * RecommendDownloadPresenterFactory calls the same setters right after construction.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.common.integration.AppManager;
import core.lib.common.http.imageloader.ImageLoader;

import com.jalderia.zalratec.mvp.presenter.RecommendDownloadPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecommendDownloadPresenterMembersInjector implements MembersInjector<RecommendDownloadPresenter> {
  /**
   * The provider fields are public and not final, so injectMembers reads whichever providers are
   * stored when it is called.
   */
  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<Application> applicationProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public RecommendDownloadPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public void injectMembers(RecommendDownloadPresenter instance) {
    // The fields are set in a fixed order, and an exception from any get() leaves the later fields
    // unset.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectErrorHandler(RecommendDownloadPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(RecommendDownloadPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectAppManager(RecommendDownloadPresenter instance,
      AppManager appManager) {
    // The AppManager value lands in the presenter's messageCache field, not a field named after
    // the setter.
    instance.messageCache = appManager;
  }

  public static void injectImageLoader(RecommendDownloadPresenter instance,
      ImageLoader imageLoader) {
    // The ImageLoader lands in messageHelper.
    instance.messageHelper = imageLoader;
  }
}
