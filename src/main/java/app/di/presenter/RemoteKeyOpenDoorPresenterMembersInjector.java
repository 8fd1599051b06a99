package app.di.presenter;

import com.jalderia.zalratec.mvp.presenter.RemoteKeyOpenDoorPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Only an error-handler setter exists, since RemoteKeyOpenDoorPresenterFactory supplies no
 * Application.
 */
public final class RemoteKeyOpenDoorPresenterMembersInjector implements MembersInjector<RemoteKeyOpenDoorPresenter> {
  public RemoteKeyOpenDoorPresenterMembersInjector() {}

  /**
   * Overwrites errorHandler with the given argument, null included.
   */
  public static void injectErrorHandler(RemoteKeyOpenDoorPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
