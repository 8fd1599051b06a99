package app.di.presenter;

import android.app.Application;

import com.jalderia.zalratec.mvp.presenter.ScanerCodePresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Both static setters run after construction. Each replaces its field with the argument as given,
 * null included.
 */
public final class ScanerCodePresenterMembersInjector implements MembersInjector<ScanerCodePresenter> {
  public ScanerCodePresenterMembersInjector() {}

  public static void injectErrorHandler(ScanerCodePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ScanerCodePresenter instance, Application application) {
    instance.application = application;
  }
}
