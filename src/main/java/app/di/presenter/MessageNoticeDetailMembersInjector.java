package app.di.presenter;

import android.app.Application;

import com.jalderia.zalratec.mvp.presenter.MessageNoticeDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the members of MessageNoticeDetailPresenter that its factory fills after the constructor.
 */
public final class MessageNoticeDetailMembersInjector implements MembersInjector<MessageNoticeDetailPresenter> {
  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public MessageNoticeDetailMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(MessageNoticeDetailPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectErrorHandler(MessageNoticeDetailPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MessageNoticeDetailPresenter instance, Application application) {
    instance.application = application;
  }
}
