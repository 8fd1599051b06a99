/*
 * Builds a new MvpTemplateTestActivityPresenter on every get() call from six sources held in final
 * fields. The ExtraModel2 and FillerView values go to its constructor. The error handler,
 * Application, AppManager and ImageLoader values are then passed one by one to static methods of
 * MvpTemplateTestActivityMembersInjector. The constructor and create only store the six sources,
 * in the same order that get() later hands them to provideInstance.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.common.integration.AppManager;
import core.lib.common.http.imageloader.ImageLoader;
import app.zalratec.contract.ExtraModel2;
import app.zalratec.contract.FillerView;

import com.jalderia.zalratec.mvp.presenter.MvpTemplateTestActivityPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MvpTemplateTestActivityPresenterFactory
  implements Factory<MvpTemplateTestActivityPresenter>
{
  public final Provider<ExtraModel2> model;
  public final Provider<FillerView> view;
  public final Provider<RxErrorHandler> errorHandler;
  public final Provider<Application> application;
  /**
   * The cache field holds the AppManager source and is passed fifth to provideInstance.
   */
  public final Provider<AppManager> cache;
  /**
   * The config field holds the ImageLoader source and is passed last.
   */
  public final Provider<ImageLoader> config;

  public MvpTemplateTestActivityPresenterFactory(Provider<ExtraModel2> modelProvider, Provider<FillerView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> cacheProvider, Provider<ImageLoader> configProvider)
  {
    this.model = modelProvider;
    this.view = viewProvider;
    this.errorHandler = errorHandlerProvider;
    this.application = applicationProvider;
    this.cache = cacheProvider;
    this.config = configProvider;
  }

  public static MvpTemplateTestActivityPresenterFactory create(Provider<ExtraModel2> modelProvider, Provider<FillerView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> cacheProvider, Provider<ImageLoader> configProvider)
  {
    // Gives the same result as the constructor, taking the six sources in the same order.
    return new MvpTemplateTestActivityPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, cacheProvider, configProvider);
  }

  /**
   * Each source's get() runs once per build, in the order model, view, error handler, application,
   * AppManager, ImageLoader.
   */
  public static MvpTemplateTestActivityPresenter provideInstance(Provider<ExtraModel2> modelProvider, Provider<FillerView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> cacheProvider, Provider<ImageLoader> configProvider)
  {
    // The four later values are set only after this constructor returns, so the constructor cannot
    // read any of them; it sees only the model and view.
    MvpTemplateTestActivityPresenter presenter = new MvpTemplateTestActivityPresenter(modelProvider.get(), viewProvider.get());
    MvpTemplateTestActivityMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    MvpTemplateTestActivityMembersInjector.injectApplication(presenter, applicationProvider.get());
    // The AppManager value goes to injectAppManager.
    MvpTemplateTestActivityMembersInjector.injectAppManager(presenter, cacheProvider.get());
    // The ImageLoader value goes to injectImageLoader, and this is the last assignment before the
    // presenter is returned.
    MvpTemplateTestActivityMembersInjector.injectImageLoader(presenter, configProvider.get());
    return presenter;
  }

  @Override
  public MvpTemplateTestActivityPresenter get() {
    // Each call runs provideInstance again, so each call yields a separate presenter and asks
    // every source once more.
    return provideInstance(this.model, this.view, this.errorHandler, this.application, this.cache, this.config);
  }
}
