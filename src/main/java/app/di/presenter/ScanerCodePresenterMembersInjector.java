package app.di.presenter;

import android.app.Application;

import com.jalderia.zalratec.mvp.presenter.ScanerCodePresenter;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Both static setters run after construction. Each replaces its field with the argument as given,
 * null included.
 */
public final class ScanerCodePresenterMembersInjector implements b_2<ScanerCodePresenter> {
  public ScanerCodePresenterMembersInjector() {}

  public static void injectErrorHandler(ScanerCodePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ScanerCodePresenter instance, Application application) {
    instance.application = application;
  }
}
