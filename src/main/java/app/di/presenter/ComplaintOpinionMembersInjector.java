package app.di.presenter;

import android.app.Application;

import com.jalderia.zalratec.mvp.presenter.ComplaintOpinionPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets errorHandler and application by direct assignment; a null argument is stored as is.
 */
public final class ComplaintOpinionMembersInjector implements MembersInjector<ComplaintOpinionPresenter> {
  public static void injectErrorHandler(ComplaintOpinionPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ComplaintOpinionPresenter instance, Application application) {
    instance.application = application;
  }
}
