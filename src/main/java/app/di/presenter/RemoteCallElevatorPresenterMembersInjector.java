package app.di.presenter;

import android.app.Application;

import com.jalderia.zalratec.mvp.presenter.RemoteCallElevatorPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The factory calls these static setters after construction. Each overwrites its field with the
 * given argument, null included.
 */
public final class RemoteCallElevatorPresenterMembersInjector implements MembersInjector<RemoteCallElevatorPresenter> {
  public RemoteCallElevatorPresenterMembersInjector() {}

  public static void injectErrorHandler(RemoteCallElevatorPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(RemoteCallElevatorPresenter instance,
      Application application) {
    instance.application = application;
  }
}
