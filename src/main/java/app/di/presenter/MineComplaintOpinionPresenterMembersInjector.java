/*
 * Sets mErrorHandler and mApplication on an existing MineComplaintOpinionPresenter. injectMembers
 * resolves the stored providers and delegates to the two static setters.
 * MineComplaintOpinionPresenterFactory also calls those setters after it constructs a presenter.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.zalratec.mvp.presenter.MineComplaintOpinionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineComplaintOpinionPresenterMembersInjector implements MembersInjector<MineComplaintOpinionPresenter> {
  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<Application> applicationProvider;

  public MineComplaintOpinionPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(MineComplaintOpinionPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Both providers are null afterwards, so they must be assigned before injectMembers, or its
   * first get() throws a NullPointerException.
   */
  public MineComplaintOpinionPresenterMembersInjector() {}

  public static void injectErrorHandler(MineComplaintOpinionPresenter instance,
      RxErrorHandler errorHandler) {
    // Writing the field from this package requires mErrorHandler to be public in the presenter.
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(MineComplaintOpinionPresenter instance,
      Application application) {
    instance.mApplication = application;
  }
}
