package app.di.presenter;

import android.app.Application;

import com.jalderia.zalratec.mvp.presenter.ElectronicIdPhotoPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * This class has static setters only, and they write the presenter's fields directly, so
 * errorHandler and application must stay public.
 */
public final  class ElectronicIdPhotoMembersInjector implements MembersInjector<ElectronicIdPhotoPresenter> {

  public ElectronicIdPhotoMembersInjector() {
  }

  public static void injectErrorHandler(ElectronicIdPhotoPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler=errorHandler;
  }

  public static void injectApplication(ElectronicIdPhotoPresenter instance, Application application) {
    instance.application=application;
  }
}
