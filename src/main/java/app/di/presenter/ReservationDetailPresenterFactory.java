package app.di.presenter;

import android.app.Application;

import app.zalratec.contract.VisitsApplyModel;
import app.zalratec.contract.VisitsApplyDetailView;

import com.jalderia.zalratec.mvp.presenter.ReservationDetailPresenter;

import d.d.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * get() always builds a new presenter, and no instance is kept here.
 */
public final  class ReservationDetailPresenterFactory implements b_2<ReservationDetailPresenter> {
  public final a_2<VisitsApplyModel> useCaseProvider;

  /**
   * Despite the name, this supplies VisitsApplyDetailView, which is the presenter's second
   * constructor argument.
   */
  public final a_2<VisitsApplyDetailView> repositoryProvider;

  public final a_2<RxErrorHandler> errorHandlerProvider;

  public final a_2<Application> applicationProvider;

  public ReservationDetailPresenterFactory(a_2<VisitsApplyModel> useCaseProvider, a_2<VisitsApplyDetailView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReservationDetailPresenter get() {
    return newInstance(useCaseProvider, repositoryProvider, errorHandlerProvider, applicationProvider);
  }

  public static ReservationDetailPresenterFactory create(a_2<VisitsApplyModel> useCaseProvider, a_2<VisitsApplyDetailView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider) {
    return new ReservationDetailPresenterFactory(useCaseProvider , repositoryProvider , errorHandlerProvider , applicationProvider );
  }

  public static ReservationDetailPresenter newInstance(a_2<VisitsApplyModel> useCaseProvider, a_2<VisitsApplyDetailView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider) {
    ReservationDetailPresenter instance = new ReservationDetailPresenter(useCaseProvider.get(), repositoryProvider.get());
    // This injector writes the presenter's rxErrorHandler field, not an errorHandler field as the
    // other presenters use.
    ReservationDetailMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // Both fields are set only after the constructor returns, so the constructor must not use
    // either of them.
    ReservationDetailMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
