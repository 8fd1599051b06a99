/*
 * Fills the errorHandler and application fields of an existing ReviewDetailPresenter.
 * injectMembers draws both values from providers stored by the constructor, and the static setters
 * take them directly from a caller.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.zalratec.mvp.presenter.ReviewDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReviewDetailMembersInjector implements MembersInjector<ReviewDetailPresenter> {
  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<Application> applicationProvider;

  public ReviewDetailMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Sets the error handler first, then the application. Each call asks both providers again and
   * overwrites the fields.
   */
  @Override
  public void injectMembers(ReviewDetailPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectErrorHandler(ReviewDetailPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ReviewDetailPresenter instance, Application application) {
    instance.application = application;
  }
}
