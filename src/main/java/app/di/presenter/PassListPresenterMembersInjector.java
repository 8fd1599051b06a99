package app.di.presenter;

import android.app.Application;

import com.jalderia.zalratec.mvp.presenter.PassListPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field setters that PassListPresenterFactory calls after construction. Each overwrites its field
 * without checking for null.
 */
public final class PassListPresenterMembersInjector implements MembersInjector<PassListPresenter> {
  public static void injectErrorHandler(PassListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PassListPresenter instance, Application application) {
    instance.application = application;
  }
}
