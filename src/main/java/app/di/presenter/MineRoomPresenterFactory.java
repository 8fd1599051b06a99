/*
 * Builds a new MineRoomPresenter on each get() call. The RoomKeyTypeApi and RoomKeyTypeView values
 * feed its constructor, and the error handler is then set through
 * MineRoomPresenterMembersInjector.injectErrorHandler. The three sources are kept in final fields
 * and reused by every call.
 */
package app.di.presenter;

import app.zalratec.contract.RoomKeyTypeApi;
import app.zalratec.contract.RoomKeyTypeView;

import com.jalderia.zalratec.mvp.presenter.MineRoomPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineRoomPresenterFactory
  implements Factory<MineRoomPresenter>
{
  public final Provider<RoomKeyTypeApi> model;
  public final Provider<RoomKeyTypeView> view;
  public final Provider<RxErrorHandler> errorHandler;

  public MineRoomPresenterFactory(Provider<RoomKeyTypeApi> modelProvider, Provider<RoomKeyTypeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider)
  {
    this.model = modelProvider;
    this.view = viewProvider;
    this.errorHandler = errorHandlerProvider;
  }

  public static MineRoomPresenterFactory create(Provider<RoomKeyTypeApi> modelProvider, Provider<RoomKeyTypeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider)
  {
    return new MineRoomPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Static, so a caller holding the three sources can build a presenter without a factory; each
   * source is asked once, model then view then error handler.
   */
  public static MineRoomPresenter provideInstance(Provider<RoomKeyTypeApi> modelProvider, Provider<RoomKeyTypeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider)
  {
    // If the constructor throws, the error handler source is never asked.
    MineRoomPresenter presenter = new MineRoomPresenter(modelProvider.get(), viewProvider.get());
    MineRoomPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    return presenter;
  }

  @Override
  public MineRoomPresenter get() {
    return provideInstance(this.model, this.view, this.errorHandler);
  }
}
