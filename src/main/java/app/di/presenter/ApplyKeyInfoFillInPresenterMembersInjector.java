/*
 * Sets the single errorHandler field of an ApplyKeyInfoFillInPresenter. The value comes either
 * from the stored provider in injectMembers or directly through the static setter that the factory
 * uses.
 */
package app.di.presenter;

import com.jalderia.zalratec.mvp.presenter.ApplyKeyInfoFillInPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApplyKeyInfoFillInPresenterMembersInjector implements MembersInjector<ApplyKeyInfoFillInPresenter> {
  public Provider<RxErrorHandler> errorHandlerProvider;

  public ApplyKeyInfoFillInPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public void injectMembers(ApplyKeyInfoFillInPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * The provider stays null here, so injectMembers throws a NullPointerException unless the public
   * field is assigned first.
   */
  public ApplyKeyInfoFillInPresenterMembersInjector() {}

  public static void injectErrorHandler(ApplyKeyInfoFillInPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
