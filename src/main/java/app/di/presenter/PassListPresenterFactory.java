/*
 * Builds PassListPresenter instances. get() hands its four providers to newInstance, which
 * constructs the presenter from the RenovationModel and RenovationByPhoneView values. It then
 * assigns errorHandler and application through the static setters of
 * PassListPresenterMembersInjector. Each get() resolves all providers and returns a new presenter.
 */
package app.di.presenter;

import android.app.Application;

import app.zalratec.contract.RenovationModel;
import app.zalratec.contract.RenovationByPhoneView;

import com.jalderia.zalratec.mvp.presenter.PassListPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PassListPresenterFactory implements Factory<PassListPresenter> {
  public final Provider<RenovationModel> modelProvider;

  public final Provider<RenovationByPhoneView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public PassListPresenterFactory(
      Provider<RenovationModel> modelProvider,
      Provider<RenovationByPhoneView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PassListPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Only wraps the constructor; the providers are resolved later, inside get().
   */
  public static PassListPresenterFactory create(
      Provider<RenovationModel> modelProvider,
      Provider<RenovationByPhoneView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new PassListPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  public static PassListPresenter newInstance(
      Provider<RenovationModel> modelProvider,
      Provider<RenovationByPhoneView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    // The model is fetched before the view, and both must be available before construction. The
    // two injected fields are set only after the constructor returns.
    PassListPresenter instance = new PassListPresenter(modelProvider.get(), viewProvider.get());
    // Reusing the injector's setters keeps the assigned fields the same as in injectMembers.
    PassListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PassListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
