package app.di.presenter;

import android.app.Application;

import com.jalderia.zalratec.mvp.presenter.ReservationDetailPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final  class ReservationDetailMembersInjector implements MembersInjector<ReservationDetailPresenter> {

  public ReservationDetailMembersInjector() {
  }

  /**
   * This writes rxErrorHandler, the name this presenter uses, so renaming that public field breaks
   * this setter.
   */
  public static void injectErrorHandler(ReservationDetailPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler=rxErrorHandler;
  }

  public static void injectApplication(ReservationDetailPresenter instance, Application application) {
    instance.application=application;
  }
}
