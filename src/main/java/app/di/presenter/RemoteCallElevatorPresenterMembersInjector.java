package app.di.presenter;

import android.app.Application;

import com.jalderia.zalratec.mvp.presenter.RemoteCallElevatorPresenter;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The factory calls these static setters after construction. Each overwrites its field with the
 * given argument, null included.
 */
public final class RemoteCallElevatorPresenterMembersInjector implements b_2<RemoteCallElevatorPresenter> {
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
