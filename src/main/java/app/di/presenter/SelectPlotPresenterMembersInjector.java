/*
 * Dagger members injector that sets two fields on an existing SelectPlotPresenter: errorHandler
 * from an RxErrorHandler provider and application from an Application provider. injectMembers
 * applies the handler first and then the Application, calling each provider's get() once per
 * instance. The static setters let other code inject either field on its own.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.zalratec.mvp.presenter.SelectPlotPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final  class SelectPlotPresenterMembersInjector implements MembersInjector<SelectPlotPresenter> {
  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<Application> applicationProvider;

  public SelectPlotPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(SelectPlotPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Leaves both providers null; assign them before injectMembers.
   */
  public SelectPlotPresenterMembersInjector() {
  }

  public static void injectErrorHandler(SelectPlotPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler=errorHandler;
  }

  public static void injectApplication(SelectPlotPresenter instance, Application application) {
    instance.application=application;
  }
}
