/*
 * Sets the errorHandler and application fields of an existing ReviewFormDetailQrcodePresenter.
 * injectMembers fetches one value from each stored provider.
 * ReviewFormDetailQrcodePresenterFactory calls the same static setters after building the
 * presenter, so both routes write the same fields.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.zalratec.mvp.presenter.ReviewFormDetailQrcodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReviewFormDetailQrcodeMembersInjector implements MembersInjector<ReviewFormDetailQrcodePresenter> {
  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<Application> applicationProvider;

  public ReviewFormDetailQrcodeMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * If the application provider throws, the error handler set just before remains on the
   * presenter.
   */
  @Override
  public void injectMembers(ReviewFormDetailQrcodePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectErrorHandler(ReviewFormDetailQrcodePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ReviewFormDetailQrcodePresenter instance,
      Application application) {
    instance.application = application;
  }
}
