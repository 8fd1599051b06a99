/*
 * Sets errorHandler on a RemoteKeyOpenDoorPresenter. The value comes either from the stored
 * provider in injectMembers or through the static setter that RemoteKeyOpenDoorPresenterFactory
 * calls.
 */
package app.di.presenter;

import com.jalderia.zalratec.mvp.presenter.RemoteKeyOpenDoorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RemoteKeyOpenDoorPresenterMembersInjector implements MembersInjector<RemoteKeyOpenDoorPresenter> {
  public Provider<RxErrorHandler> errorHandlerProvider;

  public RemoteKeyOpenDoorPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public void injectMembers(RemoteKeyOpenDoorPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * Leaves the provider null, so it must be assigned before injectMembers runs.
   */
  public RemoteKeyOpenDoorPresenterMembersInjector() {}

  public static void injectErrorHandler(RemoteKeyOpenDoorPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
