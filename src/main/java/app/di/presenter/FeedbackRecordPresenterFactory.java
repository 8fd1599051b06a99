/*
 * Creates FeedbackRecordPresenter objects from a staff work order model and view, for Dagger's
 * Factory interface. The model and view go to the constructor, and FeedbackRecordMembersInjector's
 * static setters then fill in the error handler and application. The factory itself keeps only the
 * four providers and no other state.
 */
package app.di.presenter;

import android.app.Application;

import app.zalratec.contract.StaffWorkOrderModel;
import app.zalratec.contract.StaffWorkOrderView;

import com.jalderia.zalratec.mvp.presenter.FeedbackRecordPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedbackRecordPresenterFactory implements Factory<FeedbackRecordPresenter> {
  public final Provider<StaffWorkOrderModel>  modelProvider;

  public final Provider<StaffWorkOrderView>  viewProvider;

  public final Provider<RxErrorHandler>  errorHandlerProvider;

  public final Provider<Application>  applicationProvider;

  public FeedbackRecordPresenterFactory(Provider<StaffWorkOrderModel> modelProvider, Provider<StaffWorkOrderView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Nothing is cached here, so each call returns a different presenter and asks all four providers
   * again.
   */
  @Override
  public FeedbackRecordPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  public static FeedbackRecordPresenterFactory create(Provider<StaffWorkOrderModel> modelProvider, Provider<StaffWorkOrderView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    return new FeedbackRecordPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Construction comes before both setters, so the constructor runs with neither value set by this
   * path, and anything it stores in those two fields is replaced. If a provider throws, the
   * exception leaves this method and nothing is returned.
   */
  public static FeedbackRecordPresenter newInstance(Provider<StaffWorkOrderModel> modelProvider, Provider<StaffWorkOrderView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    FeedbackRecordPresenter instance = new FeedbackRecordPresenter(modelProvider.get(), viewProvider.get());
    FeedbackRecordMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    FeedbackRecordMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
