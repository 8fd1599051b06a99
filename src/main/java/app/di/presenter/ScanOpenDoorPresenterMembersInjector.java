package app.di.presenter;

import android.app.Application;

import com.jalderia.zalratec.mvp.presenter.ScanOpenDoorPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The factory calls both setters after construction. Each replaces the field's value with the
 * argument, null included.
 */
public final class ScanOpenDoorPresenterMembersInjector implements MembersInjector<ScanOpenDoorPresenter> {
  public ScanOpenDoorPresenterMembersInjector() {}

  public static void injectErrorHandler(ScanOpenDoorPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ScanOpenDoorPresenter instance, Application application) {
    instance.application = application;
  }
}
