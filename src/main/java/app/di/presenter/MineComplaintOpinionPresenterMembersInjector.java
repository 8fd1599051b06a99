package app.di.presenter;

import android.app.Application;

import com.jalderia.zalratec.mvp.presenter.MineComplaintOpinionPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters assign errorHandler and application directly. Each call replaces the previous
 * value, and null is stored unchanged.
 */
public final class MineComplaintOpinionPresenterMembersInjector implements MembersInjector<MineComplaintOpinionPresenter> {
  public MineComplaintOpinionPresenterMembersInjector() {}

  public static void injectErrorHandler(MineComplaintOpinionPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MineComplaintOpinionPresenter instance,
      Application application) {
    instance.application = application;
  }
}
