package app.di.presenter;

import android.app.Application;

import com.jalderia.zalratec.mvp.presenter.IdCardCertificationPresenter;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * IdCardCertificationPresenterFactory uses these after construction. Each setter writes its
 * argument directly into the presenter field.
 */
public final class IdCardCertificationPresenterMembersInjector implements b_2<IdCardCertificationPresenter> {
  public static void injectErrorHandler(IdCardCertificationPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(IdCardCertificationPresenter instance,
      Application application) {
    instance.application = application;
  }
}
