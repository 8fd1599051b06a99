package app.di.presenter;

import android.app.Application;

import com.jalderia.zalratec.mvp.presenter.ComplaintOpinionReplyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the members of ComplaintOpinionReplyPresenter that its factory fills after the constructor.
 */
public final class ComplaintOpinionReplyMembersInjector implements MembersInjector<ComplaintOpinionReplyPresenter> {
  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public ComplaintOpinionReplyMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(ComplaintOpinionReplyPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectErrorHandler(ComplaintOpinionReplyPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ComplaintOpinionReplyPresenter instance, Application application) {
    instance.application = application;
  }
}
