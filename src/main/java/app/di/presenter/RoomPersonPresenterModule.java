package app.di.presenter;

import app.zalratec.contract.RoomPeopleView;

import com.jalderia.zalratec.mvp.model.RoomPersonModel;
import com.jalderia.zalratec.mvp.presenter.RoomPersonPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new RoomPersonPresenter on each get() from the model and the view, then sets its error
 * handler.
 */
public final class RoomPersonPresenterModule implements Factory<RoomPersonPresenter> {
  public final Provider<RoomPersonModel> modelProvider;

  public final Provider<RoomPeopleView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public RoomPersonPresenterModule(Provider<RoomPersonModel> modelProvider, Provider<RoomPeopleView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public RoomPersonPresenter get() {
    RoomPersonPresenter instance = new RoomPersonPresenter(modelProvider.get(), viewProvider.get());
    instance.errorHandler = errorHandlerProvider.get();
    return instance;
  }

  public static RoomPersonPresenterModule providePresenter(Provider<RoomPersonModel> modelProvider,
      Provider<RoomPeopleView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    return new RoomPersonPresenterModule(modelProvider, viewProvider, errorHandlerProvider);
  }
}
