package app.di.presenter;

import android.app.Application;

import com.jalderia.common.integration.AppManager;

import com.jalderia.zalratec.mvp.presenter.OpinionFeedbackPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the members of OpinionFeedbackPresenter that its factory fills after the constructor.
 */
public final class OpinionFeedbackMembersInjector implements MembersInjector<OpinionFeedbackPresenter> {
  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<AppManager> appManagerProvider;

  public OpinionFeedbackMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(OpinionFeedbackPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(OpinionFeedbackPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(OpinionFeedbackPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(OpinionFeedbackPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
