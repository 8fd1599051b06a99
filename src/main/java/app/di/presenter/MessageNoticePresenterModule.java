package app.di.presenter;

import android.app.Application;

import app.zalratec.contract.EventSendLogView;

import com.jalderia.zalratec.mvp.model.MessageNoticeModel;
import com.jalderia.zalratec.mvp.presenter.MessageNoticePresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new MessageNoticePresenter on each get() from the model and the view, then sets its error
 * handler and application.
 */
public final class MessageNoticePresenterModule implements Factory<MessageNoticePresenter> {
  public final Provider<MessageNoticeModel> modelProvider;

  public final Provider<EventSendLogView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;
  public MessageNoticePresenterModule(Provider<MessageNoticeModel> modelProvider, Provider<EventSendLogView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MessageNoticePresenter get() {
    MessageNoticePresenter instance = new MessageNoticePresenter(modelProvider.get(), viewProvider.get());
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static MessageNoticePresenterModule providePresenter(Provider<MessageNoticeModel> modelProvider,
      Provider<EventSendLogView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new MessageNoticePresenterModule(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }
}
