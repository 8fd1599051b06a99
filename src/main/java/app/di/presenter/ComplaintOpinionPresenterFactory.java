/*
 * Builds ComplaintOpinionPresenter objects for Dagger's Factory interface. The model and view
 * providers feed the presenter's constructor, then the error handler and application are set
 * through the static setters of ComplaintOpinionMembersInjector. create and the constructor only
 * store providers and ask none of them for a value.
 */
package app.di.presenter;

import android.app.Application;

import app.zalratec.contract.ComplaintModel;
import app.zalratec.contract.ComplaintView3;

import com.jalderia.zalratec.mvp.presenter.ComplaintOpinionPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ComplaintOpinionPresenterFactory implements Factory<ComplaintOpinionPresenter> {
  public final Provider<ComplaintModel>  modelProvider;

  public final Provider<ComplaintView3>  viewProvider;

  public final Provider<RxErrorHandler>  errorHandlerProvider;

  public final Provider<Application>  applicationProvider;

  public ComplaintOpinionPresenterFactory(Provider<ComplaintModel> modelProvider, Provider<ComplaintView3> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Every call builds a new presenter and asks each of the four providers once, so two calls mean
   * eight get calls.
   */
  @Override
  public ComplaintOpinionPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  public static ComplaintOpinionPresenterFactory create(Provider<ComplaintModel> modelProvider, Provider<ComplaintView3> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    return new ComplaintOpinionPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Static so that code holding the providers can build a presenter without a factory object. The
   * fields are set only after the constructor returns, so any value the constructor put in them is
   * replaced. An exception from a provider means no presenter is returned.
   */
  public static ComplaintOpinionPresenter newInstance(Provider<ComplaintModel> modelProvider, Provider<ComplaintView3> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    ComplaintOpinionPresenter instance = new ComplaintOpinionPresenter(modelProvider.get(), viewProvider.get());
    ComplaintOpinionMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ComplaintOpinionMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
