/*
 * Sets the error handler and the Application on an already built ReservationReviewPresenter,
 * asking each stored provider once per injectMembers call, handler first.
 * ReservationReviewPresenterFactory calls the same static methods right after its constructor
 * call.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.zalratec.mvp.presenter.ReservationReviewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReservationReviewPresenterMembersInjector
  implements MembersInjector<ReservationReviewPresenter>
{
  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<Application> applicationProvider;

  public ReservationReviewPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(ReservationReviewPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectErrorHandler(ReservationReviewPresenter presenter, RxErrorHandler errorHandler)
  {
    // The handler goes into the field named rxErrorHandler, not errorHandler as in the other
    // injectors here, so renaming either field means changing this line.
    presenter.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(ReservationReviewPresenter presenter, Application application)
  {
    presenter.application = application;
  }
}
