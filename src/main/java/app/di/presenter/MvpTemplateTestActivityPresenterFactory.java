package app.di.presenter;

import android.app.Application;

import c.c.a.h.j.c_2;
import c.c.a.i.f_2;
import app.zalratec.contract.ExtraModel2;
import app.zalratec.contract.FillerView;

import com.jalderia.zalratec.mvp.presenter.MvpTemplateTestActivityPresenter;

import d.d.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new MvpTemplateTestActivityPresenter on every get(). It holds six sources and resolves
 * each only when a presenter is built.
 */
public final class MvpTemplateTestActivityPresenterFactory
  implements b_2<MvpTemplateTestActivityPresenter>
{
  public final a_2<ExtraModel2> model;
  public final a_2<FillerView> view;
  public final a_2<RxErrorHandler> errorHandler;
  public final a_2<Application> application;
  public final a_2<c_2> cache;
  public final a_2<f_2> config;

  public MvpTemplateTestActivityPresenterFactory(a_2<ExtraModel2> modelProvider, a_2<FillerView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> cacheProvider, a_2<f_2> configProvider)
  {
    this.model = modelProvider;
    this.view = viewProvider;
    this.errorHandler = errorHandlerProvider;
    this.application = applicationProvider;
    this.cache = cacheProvider;
    this.config = configProvider;
  }

  public static MvpTemplateTestActivityPresenterFactory create(a_2<ExtraModel2> modelProvider, a_2<FillerView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> cacheProvider, a_2<f_2> configProvider)
  {
    return new MvpTemplateTestActivityPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, cacheProvider, configProvider);
  }

  /**
   * Each source's get() runs once per build, in the order model, view, error handler, application,
   * c_2, f_2.
   */
  public static MvpTemplateTestActivityPresenter provideInstance(a_2<ExtraModel2> modelProvider, a_2<FillerView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> cacheProvider, a_2<f_2> configProvider)
  {
    // Only model and view reach the constructor. The other four values are set afterwards, so they
    // are unset while it runs.
    MvpTemplateTestActivityPresenter presenter = new MvpTemplateTestActivityPresenter(modelProvider.get(), viewProvider.get());
    MvpTemplateTestActivityMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    MvpTemplateTestActivityMembersInjector.injectApplication(presenter, applicationProvider.get());
    // The c_2 value goes to injectAppManager.
    MvpTemplateTestActivityMembersInjector.injectAppManager(presenter, cacheProvider.get());
    // The f_2 value goes to injectImageLoader, and this is the last assignment before the
    // presenter is returned.
    MvpTemplateTestActivityMembersInjector.injectImageLoader(presenter, configProvider.get());
    return presenter;
  }

  @Override
  public MvpTemplateTestActivityPresenter get() {
    // No caching, so each call produces a distinct presenter.
    return provideInstance(this.model, this.view, this.errorHandler, this.application, this.cache, this.config);
  }
}
