package app.di.presenter;

import android.app.Application;

import app.zalratec.contract.VisitModel;
import app.zalratec.contract.VisitView;

import com.jalderia.zalratec.mvp.presenter.ReviewDetailPresenter;

import d.d.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new ReviewDetailPresenter on every get(). It keeps the four sources and resolves them
 * only at build time.
 */
public final class ReviewDetailPresenterFactory
  implements b_2<ReviewDetailPresenter>
{
  public final a_2<VisitModel> model;
  public final a_2<VisitView> view;
  public final a_2<RxErrorHandler> errorHandler;
  public final a_2<Application> application;

  public ReviewDetailPresenterFactory(a_2<VisitModel> modelProvider, a_2<VisitView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider)
  {
    this.model = modelProvider;
    this.view = viewProvider;
    this.errorHandler = errorHandlerProvider;
    this.application = applicationProvider;
  }

  public static ReviewDetailPresenterFactory create(a_2<VisitModel> modelProvider, a_2<VisitView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider)
  {
    return new ReviewDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Each source's get() runs once per build, in the order model, view, error handler, application.
   */
  public static ReviewDetailPresenter provideInstance(a_2<VisitModel> modelProvider, a_2<VisitView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider)
  {
    // Error handler and application are assigned after this constructor, so the constructor must
    // not use them.
    ReviewDetailPresenter presenter = new ReviewDetailPresenter(modelProvider.get(), viewProvider.get());
    ReviewDetailMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    ReviewDetailMembersInjector.injectApplication(presenter, applicationProvider.get());
    return presenter;
  }

  @Override
  public ReviewDetailPresenter get() {
    // No caching, so each call returns its own presenter.
    return provideInstance(this.model, this.view, this.errorHandler, this.application);
  }
}
