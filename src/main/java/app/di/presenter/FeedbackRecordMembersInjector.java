/*
 * Fills the errorHandler and application fields of a FeedbackRecordPresenter after it exists.
 * FeedbackRecordPresenterFactory uses the static setters directly, while injectMembers draws the
 * values from the two providers kept by the constructor.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.zalratec.mvp.presenter.FeedbackRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedbackRecordMembersInjector implements MembersInjector<FeedbackRecordPresenter> {
  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<Application> applicationProvider;

  public FeedbackRecordMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Asks each provider once per call, error handler first. The values are stored as returned, with
   * no null check here.
   */
  @Override
  public void injectMembers(FeedbackRecordPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectErrorHandler(FeedbackRecordPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(FeedbackRecordPresenter instance, Application application) {
    instance.application = application;
  }
}
