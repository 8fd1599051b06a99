/*
 * Sets only the errorHandler field of an existing FamilyPersonPresenter. It does this either
 * through Dagger's MembersInjector interface with a stored provider or through the static setter
 * with a value in hand.
 */
package app.di.presenter;

import com.jalderia.zalratec.mvp.presenter.FamilyPersonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FamilyPersonMembersInjector implements MembersInjector<FamilyPersonPresenter> {
  public Provider<RxErrorHandler> errorHandlerProvider;

  public FamilyPersonMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * A repeat call asks the provider again and overwrites the field.
   */
  @Override
  public void injectMembers(FamilyPersonPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(FamilyPersonPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
