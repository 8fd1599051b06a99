/*
 * Injects four fields into an AfficheRecordMessagePresenter that already exists. injectMembers
 * reads one value from each stored provider and passes it to a static setter.
 * AfficheRecordMessagePresenterFactory calls the same setters after constructing the presenter, so
 * both paths write the same fields.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.common.integration.AppManager;
import core.lib.common.http.imageloader.ImageLoader;

import com.jalderia.zalratec.mvp.presenter.AfficheRecordMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AfficheRecordMessagePresenterMembersInjector implements MembersInjector<AfficheRecordMessagePresenter> {
  /**
   * The provider fields are public and not final, so they can be reassigned after construction,
   * and injectMembers reads whatever is stored when it runs.
   */
  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<Application> applicationProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public AfficheRecordMessagePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public void injectMembers(AfficheRecordMessagePresenter instance) {
    // A get() that throws stops injection partway, leaving the later fields unset.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectErrorHandler(AfficheRecordMessagePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AfficheRecordMessagePresenter instance,
      Application application) {
    instance.application = application;
  }

  /**
   * The setter's name follows the AppManager type while the target field is messageCache, so a
   * rename of that presenter field has to be applied here.
   */
  public static void injectAppManager(AfficheRecordMessagePresenter instance,
      AppManager appManager) {
    instance.messageCache = appManager;
  }

  /**
   * Writes the ImageLoader into the messageHelper field in the same way.
   */
  public static void injectImageLoader(AfficheRecordMessagePresenter instance,
      ImageLoader imageLoader) {
    instance.messageHelper = imageLoader;
  }
}
