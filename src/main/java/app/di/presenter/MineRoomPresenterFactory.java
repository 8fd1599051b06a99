package app.di.presenter;

import app.zalratec.contract.RoomKeyTypeApi;
import app.zalratec.contract.RoomKeyTypeView;

import com.jalderia.zalratec.mvp.presenter.MineRoomPresenter;

import d.d.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new MineRoomPresenter on every get(), from the three stored sources.
 */
public final class MineRoomPresenterFactory
  implements b_2<MineRoomPresenter>
{
  public final a_2<RoomKeyTypeApi> model;
  public final a_2<RoomKeyTypeView> view;
  public final a_2<RxErrorHandler> errorHandler;

  public MineRoomPresenterFactory(a_2<RoomKeyTypeApi> modelProvider, a_2<RoomKeyTypeView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider)
  {
    this.model = modelProvider;
    this.view = viewProvider;
    this.errorHandler = errorHandlerProvider;
  }

  public static MineRoomPresenterFactory create(a_2<RoomKeyTypeApi> modelProvider, a_2<RoomKeyTypeView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider)
  {
    return new MineRoomPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Reads each source once, in the order model, view, error handler.
   */
  public static MineRoomPresenter provideInstance(a_2<RoomKeyTypeApi> modelProvider, a_2<RoomKeyTypeView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider)
  {
    // The error handler is injected after construction, so the constructor cannot use it.
    MineRoomPresenter presenter = new MineRoomPresenter(modelProvider.get(), viewProvider.get());
    MineRoomPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    return presenter;
  }

  @Override
  public MineRoomPresenter get() {
    // Returns a distinct instance per call.
    return provideInstance(this.model, this.view, this.errorHandler);
  }
}
