/*
 * Assigns the errorHandler field of a DoorBearPresenter. The value comes from the stored provider
 * in injectMembers, or from a value passed to the static setter used by DoorBearPresenterFactory.
 */
package app.di.presenter;

import com.jalderia.zalratec.mvp.presenter.DoorBearPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DoorBearPresenterMembersInjector implements MembersInjector<DoorBearPresenter> {
  public Provider<RxErrorHandler> errorHandlerProvider;

  public DoorBearPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public void injectMembers(DoorBearPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * The provider is left null, so it must be assigned before injectMembers is called.
   */
  public DoorBearPresenterMembersInjector() {}

  public static void injectErrorHandler(DoorBearPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
