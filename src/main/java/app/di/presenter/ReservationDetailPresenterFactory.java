/*
 * Dagger factory that creates a new ReservationDetailPresenter on each get(). It passes a
 * VisitsApplyModel and a VisitsApplyDetailView to the constructor, then uses
 * ReservationDetailMembersInjector to set the rxErrorHandler field and the application field,
 * handler first. The four providers are stored by create() or the constructor and resolved only
 * when a presenter is built.
 */
package app.di.presenter;

import android.app.Application;

import app.zalratec.contract.VisitsApplyModel;
import app.zalratec.contract.VisitsApplyDetailView;

import com.jalderia.zalratec.mvp.presenter.ReservationDetailPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final  class ReservationDetailPresenterFactory implements Factory<ReservationDetailPresenter> {
  public final Provider<VisitsApplyModel> useCaseProvider;

  public final Provider<VisitsApplyDetailView> repositoryProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public ReservationDetailPresenterFactory(Provider<VisitsApplyModel> useCaseProvider, Provider<VisitsApplyDetailView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReservationDetailPresenter get() {
    // Each call produces a distinct presenter, because newInstance always uses new; provider
    // failures propagate from here.
    return newInstance(useCaseProvider, repositoryProvider, errorHandlerProvider, applicationProvider);
  }

  public static ReservationDetailPresenterFactory create(Provider<VisitsApplyModel> useCaseProvider, Provider<VisitsApplyDetailView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    return new ReservationDetailPresenterFactory(useCaseProvider , repositoryProvider , errorHandlerProvider , applicationProvider );
  }

  public static ReservationDetailPresenter newInstance(Provider<VisitsApplyModel> useCaseProvider, Provider<VisitsApplyDetailView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    // The constructor runs before this factory sets either injected field. The handler from
    // errorHandlerProvider ends up in the presenter's rxErrorHandler field through
    // injectErrorHandler.
    ReservationDetailPresenter instance = new ReservationDetailPresenter(useCaseProvider.get(), repositoryProvider.get());
    ReservationDetailMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ReservationDetailMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
