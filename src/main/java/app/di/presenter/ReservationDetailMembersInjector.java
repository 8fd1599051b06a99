/*
 * Dagger members injector for ReservationDetailPresenter that assigns two fields after
 * construction: rxErrorHandler from an RxErrorHandler provider and application from an Application
 * provider. ReservationDetailPresenterFactory calls both static setters directly.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.zalratec.mvp.presenter.ReservationDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final  class ReservationDetailMembersInjector implements MembersInjector<ReservationDetailPresenter> {
  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<Application> applicationProvider;

  public ReservationDetailMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(ReservationDetailPresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Leaves both providers null; assign them before injectMembers.
   */
  public ReservationDetailMembersInjector() {
  }

  /**
   * The method is named injectErrorHandler but writes the presenter's rxErrorHandler field, so
   * callers use this method name while the field keeps its own.
   */
  public static void injectErrorHandler(ReservationDetailPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler=rxErrorHandler;
  }

  public static void injectApplication(ReservationDetailPresenter instance, Application application) {
    instance.application=application;
  }
}
