/*
 * Produces MessageDetailActivityPresenter objects for Dagger's Factory interface from a
 * BroadcastModel2, a BroadcastView, an error handler and the application. The model and view reach
 * the constructor, and the other two are set afterwards through
 * MessageDetailActivityMembersInjector's static setters. The factory holds only the four
 * providers.
 */
package app.di.presenter;

import android.app.Application;

import app.zalratec.contract.BroadcastModel2;
import app.zalratec.contract.BroadcastView;

import com.jalderia.zalratec.mvp.presenter.MessageDetailActivityPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageDetailActivityPresenterFactory implements Factory<MessageDetailActivityPresenter> {
  public final Provider<BroadcastModel2>  modelProvider;

  public final Provider<BroadcastView>  viewProvider;

  public final Provider<RxErrorHandler>  errorHandlerProvider;

  public final Provider<Application>  applicationProvider;

  public MessageDetailActivityPresenterFactory(Provider<BroadcastModel2> modelProvider, Provider<BroadcastView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call hands the stored providers to newInstance, giving a new presenter and four fresh
   * provider requests.
   */
  @Override
  public MessageDetailActivityPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  public static MessageDetailActivityPresenterFactory create(Provider<BroadcastModel2> modelProvider, Provider<BroadcastView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    return new MessageDetailActivityPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * The model and view are fetched and passed in that order before any setter runs, so the
   * constructor never sees the error handler or application from this code. Any exception from a
   * provider escapes, and no presenter is returned.
   */
  public static MessageDetailActivityPresenter newInstance(Provider<BroadcastModel2> modelProvider, Provider<BroadcastView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    MessageDetailActivityPresenter instance = new MessageDetailActivityPresenter(modelProvider.get(), viewProvider.get());
    MessageDetailActivityMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MessageDetailActivityMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
