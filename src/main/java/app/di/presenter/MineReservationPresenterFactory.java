package app.di.presenter;

import android.app.Application;

import app.zalratec.contract.MyVisitsApi;
import app.zalratec.contract.MyVisitsView;

import com.jalderia.zalratec.mvp.presenter.MineReservationPresenter;

import d.d.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * get() always builds a new presenter, and no instance is kept here.
 */
public final  class MineReservationPresenterFactory implements b_2<MineReservationPresenter> {
  public final a_2<MyVisitsApi> useCaseProvider;

  /**
   * Despite the name, this supplies MyVisitsView, the second constructor argument.
   */
  public final a_2<MyVisitsView> repositoryProvider;

  public final a_2<RxErrorHandler> errorHandlerProvider;

  public final a_2<Application> applicationProvider;

  public MineReservationPresenterFactory(a_2<MyVisitsApi> useCaseProvider, a_2<MyVisitsView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MineReservationPresenter get() {
    return newInstance(useCaseProvider, repositoryProvider, errorHandlerProvider, applicationProvider);
  }

  public static MineReservationPresenterFactory create(a_2<MyVisitsApi> useCaseProvider, a_2<MyVisitsView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider) {
    return new MineReservationPresenterFactory(useCaseProvider , repositoryProvider , errorHandlerProvider , applicationProvider );
  }

  public static MineReservationPresenter newInstance(a_2<MyVisitsApi> useCaseProvider, a_2<MyVisitsView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider) {
    MineReservationPresenter instance = new MineReservationPresenter(useCaseProvider.get(), repositoryProvider.get());
    // The error handler and then the application are set after construction, so the constructor
    // must use neither. The presenter is complete only when newInstance returns.
    MineReservationPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MineReservationPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
