/*
 * Sets four fields on an existing MvpTemplateTestActivityPresenter: error handler, application,
 * image loader and AppManager. injectMembers pulls one value from each stored provider and passes
 * it to the matching static setter. Callers that already hold the values can use those setters
 * without providers.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.common.integration.AppManager;
import core.lib.common.http.imageloader.ImageLoader;

import com.jalderia.zalratec.mvp.presenter.MvpTemplateTestActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MvpTemplateTestActivityMembersInjector implements MembersInjector<MvpTemplateTestActivityPresenter> {
  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<Application> applicationProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  public MvpTemplateTestActivityMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * The order is error handler, application, image loader, AppManager. If the third provider
   * throws, the first two fields are already set and the last two keep whatever they held.
   */
  @Override
  public void injectMembers(MvpTemplateTestActivityPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(MvpTemplateTestActivityPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MvpTemplateTestActivityPresenter instance,
      Application application) {
    instance.application = application;
  }

  /**
   * Stores the image loader as given, with no null check, and replaces any earlier value.
   */
  public static void injectImageLoader(MvpTemplateTestActivityPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MvpTemplateTestActivityPresenter instance,
      AppManager appManager) {
    // The AppManager value is stored in appManager.
    instance.appManager = appManager;
  }
}
