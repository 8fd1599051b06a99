package app.di.presenter;

import android.app.Application;

import app.zalratec.contract.FaceView;

import com.jalderia.zalratec.mvp.model.RoomPersonInfoModel;
import com.jalderia.zalratec.mvp.presenter.RoomPersonInfoPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new RoomPersonInfoPresenter on each get() from the model and the view, then sets its error
 * handler and application.
 */
public final class RoomPersonInfoPresenterModule implements Factory<RoomPersonInfoPresenter> {
  public final Provider<RoomPersonInfoModel> modelProvider;

  public final Provider<FaceView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;
  public RoomPersonInfoPresenterModule(Provider<RoomPersonInfoModel> modelProvider, Provider<FaceView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RoomPersonInfoPresenter get() {
    RoomPersonInfoPresenter instance = new RoomPersonInfoPresenter(modelProvider.get(), viewProvider.get());
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static RoomPersonInfoPresenterModule providePresenter(Provider<RoomPersonInfoModel> modelProvider,
      Provider<FaceView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new RoomPersonInfoPresenterModule(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }
}
