/*
 * Writes the error handler and application of a WorkOrderDetailPresenter that already exists.
 * injectMembers resolves each stored provider once and calls the matching static setter.
 * WorkOrderDetailPresenterFactory calls the same setters after construction.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.zalratec.mvp.presenter.WorkOrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WorkOrderDetailPresenterMembersInjector implements MembersInjector<WorkOrderDetailPresenter> {
  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<Application> applicationProvider;

  public WorkOrderDetailPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(WorkOrderDetailPresenter instance) {
    // An exception from the first get() leaves application unset.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectErrorHandler(WorkOrderDetailPresenter instance,
      RxErrorHandler errorHandler) {
    // The field here is mErrorHandler, while application keeps the plain name.
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(WorkOrderDetailPresenter instance, Application application) {
    instance.application = application;
  }
}
