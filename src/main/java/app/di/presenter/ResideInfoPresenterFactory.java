package app.di.presenter;

import app.zalratec.contract.RoomApplyApi;
import app.zalratec.contract.RoomApplyView2;

import com.jalderia.zalratec.mvp.presenter.ResideInfoPresenter;

import d.d.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new ResideInfoPresenter on every get(), from the three stored sources.
 */
public final class ResideInfoPresenterFactory
  implements b_2<ResideInfoPresenter>
{
  public final a_2<RoomApplyApi> model;
  public final a_2<RoomApplyView2> view;
  public final a_2<RxErrorHandler> errorHandler;

  public ResideInfoPresenterFactory(a_2<RoomApplyApi> modelProvider, a_2<RoomApplyView2> viewProvider, a_2<RxErrorHandler> errorHandlerProvider)
  {
    this.model = modelProvider;
    this.view = viewProvider;
    this.errorHandler = errorHandlerProvider;
  }

  public static ResideInfoPresenterFactory create(a_2<RoomApplyApi> modelProvider, a_2<RoomApplyView2> viewProvider, a_2<RxErrorHandler> errorHandlerProvider)
  {
    return new ResideInfoPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Reads each source once, in the order model, view, error handler.
   */
  public static ResideInfoPresenter provideInstance(a_2<RoomApplyApi> modelProvider, a_2<RoomApplyView2> viewProvider, a_2<RxErrorHandler> errorHandlerProvider)
  {
    // The error handler is assigned after this constructor, so it is unset while the constructor
    // runs.
    ResideInfoPresenter presenter = new ResideInfoPresenter(modelProvider.get(), viewProvider.get());
    ResideInfoPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    return presenter;
  }

  @Override
  public ResideInfoPresenter get() {
    // Returns a distinct instance per call.
    return provideInstance(this.model, this.view, this.errorHandler);
  }
}
