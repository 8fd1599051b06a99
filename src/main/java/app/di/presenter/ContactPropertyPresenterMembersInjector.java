/*
 * Writes the error handler and application fields of a ContactPropertyPresenter that already
 * exists. injectMembers takes one value from each provider and passes it to the matching static
 * setter. ContactPropertyPresenterFactory calls these setters directly after construction.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.zalratec.mvp.presenter.ContactPropertyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContactPropertyPresenterMembersInjector implements MembersInjector<ContactPropertyPresenter> {
  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<Application> applicationProvider;

  public ContactPropertyPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(ContactPropertyPresenter instance) {
    // If errorHandlerProvider.get() throws, application is left unassigned.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectErrorHandler(ContactPropertyPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * A plain assignment with no null check, so passing null clears the field.
   */
  public static void injectApplication(ContactPropertyPresenter instance, Application application) {
    instance.application = application;
  }
}
