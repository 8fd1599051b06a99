/*
 * Injects the single RxErrorHandler dependency of a ContactPropertyListPresenter. injectMembers
 * reads it from the stored provider and passes it to the static setter.
 */
package app.di.presenter;

import com.jalderia.zalratec.mvp.presenter.ContactPropertyListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContactPropertyListPresenterMembersInjector implements MembersInjector<ContactPropertyListPresenter> {
  public Provider<RxErrorHandler> errorHandlerProvider;

  public ContactPropertyListPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public void injectMembers(ContactPropertyListPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(ContactPropertyListPresenter instance,
      RxErrorHandler errorHandler) {
    // The target field is mErrorHandler, not errorHandler as in several sibling presenters.
    instance.mErrorHandler = errorHandler;
  }
}
