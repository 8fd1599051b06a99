/*
 * Produces MessageNoticeDetailPresenter objects for Dagger's Factory interface. An event send log
 * model and an event send list view go to the constructor. After that, the error handler and
 * application are handed to MessageNoticeDetailMembersInjector's static setters. create and the
 * constructor only store the providers.
 */
package app.di.presenter;

import android.app.Application;

import app.zalratec.contract.EventSendLogModel;
import app.zalratec.contract.EventSendListView;

import com.jalderia.zalratec.mvp.presenter.MessageNoticeDetailPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageNoticeDetailPresenterFactory implements Factory<MessageNoticeDetailPresenter> {
  public final Provider<EventSendLogModel>  modelProvider;

  public final Provider<EventSendListView>  viewProvider;

  public final Provider<RxErrorHandler>  errorHandlerProvider;

  public final Provider<Application>  applicationProvider;

  public MessageNoticeDetailPresenterFactory(Provider<EventSendLogModel> modelProvider, Provider<EventSendListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Nothing is cached, so every call builds another presenter and asks each provider once.
   */
  @Override
  public MessageNoticeDetailPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  public static MessageNoticeDetailPresenterFactory create(Provider<EventSendLogModel> modelProvider, Provider<EventSendListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    return new MessageNoticeDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Static so it can be used with providers alone. The setters run only after the constructor
   * returns, so values the constructor writes to those two fields are replaced. If a provider
   * fails, the exception passes up and no presenter is returned.
   */
  public static MessageNoticeDetailPresenter newInstance(Provider<EventSendLogModel> modelProvider, Provider<EventSendListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    MessageNoticeDetailPresenter instance = new MessageNoticeDetailPresenter(modelProvider.get(), viewProvider.get());
    MessageNoticeDetailMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MessageNoticeDetailMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
