/*
 * Dagger factory building a new MineReservationPresenter for every get(). A MyVisitsApi and a
 * MyVisitsView from their providers go to the constructor. MineReservationPresenterMembersInjector
 * then receives an RxErrorHandler and an Application through its static injectErrorHandler and
 * injectApplication, in that order. The four providers are kept as given and resolved only inside
 * newInstance.
 */
package app.di.presenter;

import android.app.Application;

import app.zalratec.contract.MyVisitsApi;
import app.zalratec.contract.MyVisitsView;

import com.jalderia.zalratec.mvp.presenter.MineReservationPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final  class MineReservationPresenterFactory implements Factory<MineReservationPresenter> {
  public final Provider<MyVisitsApi> useCaseProvider;

  public final Provider<MyVisitsView> repositoryProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public MineReservationPresenterFactory(Provider<MyVisitsApi> useCaseProvider, Provider<MyVisitsView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MineReservationPresenter get() {
    // Passing the stored providers to the static newInstance keeps one build path for both factory
    // use and direct use.
    return newInstance(useCaseProvider, repositoryProvider, errorHandlerProvider, applicationProvider);
  }

  public static MineReservationPresenterFactory create(Provider<MyVisitsApi> useCaseProvider, Provider<MyVisitsView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    return new MineReservationPresenterFactory(useCaseProvider , repositoryProvider , errorHandlerProvider , applicationProvider );
  }

  public static MineReservationPresenter newInstance(Provider<MyVisitsApi> useCaseProvider, Provider<MyVisitsView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    // Construction precedes both injections, so the presenter's constructor runs before this
    // factory supplies the handler or the Application. Any provider failure aborts the build and
    // propagates out of get().
    MineReservationPresenter instance = new MineReservationPresenter(useCaseProvider.get(), repositoryProvider.get());
    MineReservationPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MineReservationPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
