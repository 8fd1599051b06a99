/*
 * Produces WorkOrderDetailPresenter instances. get() hands the four providers to newInstance,
 * which constructs the presenter from the WorkOrderApi and WorkOrderView values. It then assigns
 * the error handler and application through WorkOrderDetailPresenterMembersInjector. Each get()
 * resolves all providers again and returns a new presenter.
 */
package app.di.presenter;

import android.app.Application;

import app.zalratec.contract.WorkOrderApi;
import app.zalratec.contract.WorkOrderView;

import com.jalderia.zalratec.mvp.presenter.WorkOrderDetailPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WorkOrderDetailPresenterFactory implements Factory<WorkOrderDetailPresenter> {
  public final Provider<WorkOrderApi> modelProvider;

  public final Provider<WorkOrderView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public WorkOrderDetailPresenterFactory(
      Provider<WorkOrderApi> modelProvider,
      Provider<WorkOrderView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WorkOrderDetailPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Only stores the providers, so a null provider is caught later, as a NullPointerException in
   * get().
   */
  public static WorkOrderDetailPresenterFactory create(
      Provider<WorkOrderApi> modelProvider,
      Provider<WorkOrderView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new WorkOrderDetailPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  public static WorkOrderDetailPresenter newInstance(
      Provider<WorkOrderApi> modelProvider,
      Provider<WorkOrderView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    // The constructor sees neither the error handler nor the application, since both are written
    // after it returns.
    WorkOrderDetailPresenter instance =
        new WorkOrderDetailPresenter(modelProvider.get(), viewProvider.get());
    // The injector's setter targets the presenter's mErrorHandler field. The application setter
    // follows, matching the order in injectMembers.
    WorkOrderDetailPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    WorkOrderDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
