/*
 * Builds a new ReservationReviewPresenter on each get() call. The VisitsApprovalApi and
 * VisitsApprovalView values go to its constructor, and the error handler and Application values
 * are then set through the static methods of ReservationReviewPresenterMembersInjector. Those
 * methods assign the handler to the presenter's rxErrorHandler field and the Application to its
 * application field. The four sources stay in final fields for the factory's life.
 */
package app.di.presenter;

import android.app.Application;

import app.zalratec.contract.VisitsApprovalApi;
import app.zalratec.contract.VisitsApprovalView;

import com.jalderia.zalratec.mvp.presenter.ReservationReviewPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReservationReviewPresenterFactory
  implements Factory<ReservationReviewPresenter>
{
  public final Provider<VisitsApprovalApi> model;
  public final Provider<VisitsApprovalView> view;
  public final Provider<RxErrorHandler> errorHandler;
  public final Provider<Application> application;

  public ReservationReviewPresenterFactory(Provider<VisitsApprovalApi> modelProvider, Provider<VisitsApprovalView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider)
  {
    this.model = modelProvider;
    this.view = viewProvider;
    this.errorHandler = errorHandlerProvider;
    this.application = applicationProvider;
  }

  public static ReservationReviewPresenterFactory create(Provider<VisitsApprovalApi> modelProvider, Provider<VisitsApprovalView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider)
  {
    return new ReservationReviewPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  public static ReservationReviewPresenter provideInstance(Provider<VisitsApprovalApi> modelProvider, Provider<VisitsApprovalView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider)
  {
    // Sources are asked in the order model, view, error handler, Application, each once per build;
    // the constructor cannot see the two later values.
    ReservationReviewPresenter presenter = new ReservationReviewPresenter(modelProvider.get(), viewProvider.get());
    ReservationReviewPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    ReservationReviewPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
    return presenter;
  }

  @Override
  public ReservationReviewPresenter get() {
    // No presenter is cached, so each call builds a new one.
    return provideInstance(this.model, this.view, this.errorHandler, this.application);
  }
}
