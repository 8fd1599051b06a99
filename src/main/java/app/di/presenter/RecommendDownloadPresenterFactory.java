/*
 * Supplies RecommendDownloadPresenter instances. get() forwards its six providers to newInstance,
 * which constructs the presenter from the PlainZalratecApi and PlainZalratecView values and then
 * sets four fields through RecommendDownloadPresenterMembersInjector. The AppManager ends up in
 * the presenter's messageCache field and the ImageLoader in messageHelper. Each get() resolves all
 * six providers again and returns a new presenter.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.common.integration.AppManager;
import app.zalratec.contract.PlainZalratecApi;
import app.zalratec.contract.PlainZalratecView;
import core.lib.common.http.imageloader.ImageLoader;

import com.jalderia.zalratec.mvp.presenter.RecommendDownloadPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecommendDownloadPresenterFactory implements Factory<RecommendDownloadPresenter> {
  public final Provider<PlainZalratecApi> modelProvider;

  public final Provider<PlainZalratecView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Supplies the value that the injector stores in the presenter's messageCache field.
   */
  public final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the value that is stored in messageHelper.
   */
  public final Provider<ImageLoader> imageLoaderProvider;

  public RecommendDownloadPresenterFactory(Provider<PlainZalratecApi> modelProvider,
      Provider<PlainZalratecView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public RecommendDownloadPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider,
        appManagerProvider, imageLoaderProvider);
  }

  /**
   * Static equivalent of the constructor; it only stores the providers.
   */
  public static RecommendDownloadPresenterFactory create(
      Provider<PlainZalratecApi> modelProvider, Provider<PlainZalratecView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new RecommendDownloadPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, appManagerProvider, imageLoaderProvider);
  }

  public static RecommendDownloadPresenter newInstance(
      Provider<PlainZalratecApi> modelProvider, Provider<PlainZalratecView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider) {
    // The presenter's constructor runs before the four setters, so it sees errorHandler,
    // application, messageCache and messageHelper unset.
    RecommendDownloadPresenter instance =
        new RecommendDownloadPresenter(modelProvider.get(), viewProvider.get());
    RecommendDownloadPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    RecommendDownloadPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    // The setter order matches injectMembers, so both ways of building the presenter leave the
    // same field values.
    RecommendDownloadPresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    RecommendDownloadPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    return instance;
  }
}
