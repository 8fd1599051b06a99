/*
 * Produces IdCardCertificationPresenter instances. get() passes its four providers to newInstance,
 * which builds the presenter from the IdentCardApi and IdentCardView values. It then fills
 * errorHandler and application through the static setters of
 * IdCardCertificationPresenterMembersInjector. Providers are only stored when the factory is
 * created, and each get() resolves all of them again and returns a new presenter.
 */
package app.di.presenter;

import android.app.Application;

import app.zalratec.contract.IdentCardApi;
import app.zalratec.contract.IdentCardView;

import com.jalderia.zalratec.mvp.presenter.IdCardCertificationPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IdCardCertificationPresenterFactory implements Factory<IdCardCertificationPresenter> {
  public final Provider<IdentCardApi> modelProvider;

  public final Provider<IdentCardView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public IdCardCertificationPresenterFactory(
      Provider<IdentCardApi> modelProvider,
      Provider<IdentCardView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IdCardCertificationPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Same as the constructor; no argument is checked here.
   */
  public static IdCardCertificationPresenterFactory create(
      Provider<IdentCardApi> modelProvider,
      Provider<IdentCardView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new IdCardCertificationPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  public static IdCardCertificationPresenter newInstance(
      Provider<IdentCardApi> modelProvider,
      Provider<IdentCardView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    // The constructor takes only the model and view, so the two fields set next are still unset
    // while it runs.
    IdCardCertificationPresenter instance =
        new IdCardCertificationPresenter(modelProvider.get(), viewProvider.get());
    // If a provider throws here, the partly built presenter is never returned and the exception
    // propagates out of get().
    IdCardCertificationPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    IdCardCertificationPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
