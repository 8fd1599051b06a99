/*
 * Sets the errorHandler and application fields of an existing ComplaintOpinionPresenter, taking
 * each value from a provider stored by the constructor. ComplaintOpinionPresenterFactory calls the
 * two static setters right after building the presenter, so both paths fill the same two fields.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.zalratec.mvp.presenter.ComplaintOpinionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ComplaintOpinionMembersInjector implements MembersInjector<ComplaintOpinionPresenter> {
  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<Application> applicationProvider;

  public ComplaintOpinionMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * If the second provider throws, the error handler set just before stays on the presenter.
   */
  @Override
  public void injectMembers(ComplaintOpinionPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectErrorHandler(ComplaintOpinionPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ComplaintOpinionPresenter instance, Application application) {
    instance.application = application;
  }
}
