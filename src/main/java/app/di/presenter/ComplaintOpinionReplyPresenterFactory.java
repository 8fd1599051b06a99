/*
 * Turns four providers into ComplaintOpinionReplyPresenter objects for Dagger's Factory interface.
 * A message model and a view are passed to the constructor, and the error handler and application
 * are then handed to the static setters of ComplaintOpinionReplyMembersInjector. Nothing is
 * fetched from a provider until get or newInstance runs.
 */
package app.di.presenter;

import android.app.Application;

import app.zalratec.contract.ComplaintMessageModel;
import app.zalratec.contract.ComplaintView;

import com.jalderia.zalratec.mvp.presenter.ComplaintOpinionReplyPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ComplaintOpinionReplyPresenterFactory implements Factory<ComplaintOpinionReplyPresenter> {
  public final Provider<ComplaintMessageModel>  modelProvider;

  public final Provider<ComplaintView>  viewProvider;

  public final Provider<RxErrorHandler>  errorHandlerProvider;

  public final Provider<Application>  applicationProvider;

  public ComplaintOpinionReplyPresenterFactory(Provider<ComplaintMessageModel> modelProvider, Provider<ComplaintView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Uses the stored providers, so each call returns a separate presenter with freshly requested
   * dependencies.
   */
  @Override
  public ComplaintOpinionReplyPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  public static ComplaintOpinionReplyPresenterFactory create(Provider<ComplaintMessageModel> modelProvider, Provider<ComplaintView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    return new ComplaintOpinionReplyPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * The order is fixed: model, then view, then construction, then error handler, then application.
   * Because the setters run after construction, the constructor cannot see these two values
   * through this path. If any get throws, the partly set presenter is not returned.
   */
  public static ComplaintOpinionReplyPresenter newInstance(Provider<ComplaintMessageModel> modelProvider, Provider<ComplaintView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    ComplaintOpinionReplyPresenter instance = new ComplaintOpinionReplyPresenter(modelProvider.get(), viewProvider.get());
    ComplaintOpinionReplyMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ComplaintOpinionReplyMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
