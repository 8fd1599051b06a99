/*
 * Builds a new ReviewDetailPresenter on each get() call. The VisitModel and VisitView values go to
 * its constructor, then the error handler and Application values are passed to
 * ReviewDetailMembersInjector.injectErrorHandler and injectApplication. The four sources stay in
 * final fields, so one factory always draws from the same sources.
 */
package app.di.presenter;

import android.app.Application;

import app.zalratec.contract.VisitModel;
import app.zalratec.contract.VisitView;

import com.jalderia.zalratec.mvp.presenter.ReviewDetailPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReviewDetailPresenterFactory
  implements Factory<ReviewDetailPresenter>
{
  public final Provider<VisitModel> model;
  public final Provider<VisitView> view;
  public final Provider<RxErrorHandler> errorHandler;
  public final Provider<Application> application;

  public ReviewDetailPresenterFactory(Provider<VisitModel> modelProvider, Provider<VisitView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider)
  {
    this.model = modelProvider;
    this.view = viewProvider;
    this.errorHandler = errorHandlerProvider;
    this.application = applicationProvider;
  }

  public static ReviewDetailPresenterFactory create(Provider<VisitModel> modelProvider, Provider<VisitView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider)
  {
    // Gives the same result as the constructor, with the sources in the same order.
    return new ReviewDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  public static ReviewDetailPresenter provideInstance(Provider<VisitModel> modelProvider, Provider<VisitView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider)
  {
    // The order per build is model, view, error handler, Application, with one get() each; the two
    // later values are not there while the constructor runs.
    ReviewDetailPresenter presenter = new ReviewDetailPresenter(modelProvider.get(), viewProvider.get());
    ReviewDetailMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    ReviewDetailMembersInjector.injectApplication(presenter, applicationProvider.get());
    return presenter;
  }

  @Override
  public ReviewDetailPresenter get() {
    // Each call builds a fresh presenter; nothing is cached between calls.
    return provideInstance(this.model, this.view, this.errorHandler, this.application);
  }
}
