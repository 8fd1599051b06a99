/*
 * Builds AfficheRecordMessagePresenter instances for Dagger. get() passes the six stored providers
 * to newInstance, which constructs the presenter from the model and view values. It then writes
 * the remaining four fields through the static setters of
 * AfficheRecordMessagePresenterMembersInjector. create and the constructor only store providers,
 * so no dependency is resolved until get() runs. Each get() call resolves every provider again and
 * returns a new presenter.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.common.integration.AppManager;
import core.lib.common.http.imageloader.ImageLoader;
import app.zalratec.contract.NewestMessageApi;
import app.zalratec.contract.NewestMessageView;

import com.jalderia.zalratec.mvp.presenter.AfficheRecordMessagePresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AfficheRecordMessagePresenterFactory implements Factory<AfficheRecordMessagePresenter> {
  /**
   * The fields are final, so a factory's providers are fixed once it is created.
   */
  public final Provider<NewestMessageApi> modelProvider;

  public final Provider<NewestMessageView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<AppManager> appManagerProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public AfficheRecordMessagePresenterFactory(Provider<NewestMessageApi> modelProvider,
      Provider<NewestMessageView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public AfficheRecordMessagePresenter get() {
    // Nothing is cached: two get() calls yield two presenters, although the injected values may be
    // shared if the providers return the same object each time.
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider,
        appManagerProvider, imageLoaderProvider);
  }

  /**
   * Static entry point that does the same as the constructor and validates nothing.
   */
  public static AfficheRecordMessagePresenterFactory create(
      Provider<NewestMessageApi> modelProvider, Provider<NewestMessageView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new AfficheRecordMessagePresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, appManagerProvider, imageLoaderProvider);
  }

  /**
   * Takes providers rather than values, so the dependencies are only resolved here. The model and
   * view get() calls come first, in that order, because the constructor needs them.
   */
  public static AfficheRecordMessagePresenter newInstance(
      Provider<NewestMessageApi> modelProvider, Provider<NewestMessageView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider) {
    // The presenter's constructor runs before any of the four setters below, so code in that
    // constructor sees errorHandler, application, messageCache and messageHelper still unset.
    AfficheRecordMessagePresenter instance =
        new AfficheRecordMessagePresenter(modelProvider.get(), viewProvider.get());
    // The setters are called in the same order as in the injector's injectMembers. A presenter
    // built here therefore ends up with the same field values as one built by the constructor
    // followed by injectMembers.
    AfficheRecordMessagePresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    AfficheRecordMessagePresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    // injectAppManager stores the AppManager value in the presenter's messageCache field, and
    // injectImageLoader stores the ImageLoader value in messageHelper.
    AfficheRecordMessagePresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    AfficheRecordMessagePresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    return instance;
  }
}
