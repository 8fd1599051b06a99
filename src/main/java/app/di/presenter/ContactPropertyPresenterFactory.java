/*
 * Supplies ContactPropertyPresenter instances. get() forwards the four stored providers to
 * newInstance, which builds the presenter from the ResidentialModel and ResidentialByPhoneView
 * values. It then sets errorHandler and application through the static setters of
 * ContactPropertyPresenterMembersInjector. Every get() resolves all four providers again and
 * returns a new presenter.
 */
package app.di.presenter;

import android.app.Application;

import app.zalratec.contract.ResidentialModel;
import app.zalratec.contract.ResidentialByPhoneView;

import com.jalderia.zalratec.mvp.presenter.ContactPropertyPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContactPropertyPresenterFactory implements Factory<ContactPropertyPresenter> {
  public final Provider<ResidentialModel> modelProvider;

  public final Provider<ResidentialByPhoneView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public ContactPropertyPresenterFactory(
      Provider<ResidentialModel> modelProvider,
      Provider<ResidentialByPhoneView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ContactPropertyPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Does the same as the constructor: the providers are only stored, so a null one fails later,
   * inside get().
   */
  public static ContactPropertyPresenterFactory create(
      Provider<ResidentialModel> modelProvider,
      Provider<ResidentialByPhoneView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new ContactPropertyPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  public static ContactPropertyPresenter newInstance(
      Provider<ResidentialModel> modelProvider,
      Provider<ResidentialByPhoneView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    // Construction comes first because model and view are constructor arguments. The two injected
    // fields are assigned afterwards, so the constructor cannot use them.
    ContactPropertyPresenter instance =
        new ContactPropertyPresenter(modelProvider.get(), viewProvider.get());
    ContactPropertyPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // The application is set after the error handler, matching injectMembers in the injector.
    ContactPropertyPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
