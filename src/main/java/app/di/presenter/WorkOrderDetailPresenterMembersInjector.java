package app.di.presenter;

import android.app.Application;

import com.jalderia.zalratec.mvp.presenter.WorkOrderDetailPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Setters the factory calls after construction, error handler first, then application. Each
 * overwrites its field with the value given, null included.
 */
public final class WorkOrderDetailPresenterMembersInjector implements MembersInjector<WorkOrderDetailPresenter> {
  public static void injectErrorHandler(WorkOrderDetailPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(WorkOrderDetailPresenter instance, Application application) {
    instance.application = application;
  }
}
