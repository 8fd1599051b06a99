package app.di.presenter;

import android.app.Application;

import com.jalderia.zalratec.mvp.presenter.MineDecorationMainListPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters assign errorHandler and application straight into the presenter. Each call
 * replaces the old value, and null is kept as given.
 */
public final class MineDecorationMainListPresenterMembersInjector implements MembersInjector<MineDecorationMainListPresenter> {
  public MineDecorationMainListPresenterMembersInjector() {}

  public static void injectErrorHandler(MineDecorationMainListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MineDecorationMainListPresenter instance,
      Application application) {
    instance.application = application;
  }
}
