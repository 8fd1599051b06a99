/*
 * Builds a new ResideInfoPresenter on each get() call. The RoomApplyApi and RoomApplyView2 values
 * feed its constructor, and the error handler is then set through
 * ResideInfoPresenterMembersInjector.injectErrorHandler. The three sources are held in final
 * fields and reused on every call.
 */
package app.di.presenter;

import app.zalratec.contract.RoomApplyApi;
import app.zalratec.contract.RoomApplyView2;

import com.jalderia.zalratec.mvp.presenter.ResideInfoPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ResideInfoPresenterFactory
  implements Factory<ResideInfoPresenter>
{
  public final Provider<RoomApplyApi> model;
  public final Provider<RoomApplyView2> view;
  public final Provider<RxErrorHandler> errorHandler;

  public ResideInfoPresenterFactory(Provider<RoomApplyApi> modelProvider, Provider<RoomApplyView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider)
  {
    this.model = modelProvider;
    this.view = viewProvider;
    this.errorHandler = errorHandlerProvider;
  }

  /**
   * Returns the same factory the constructor would, taking the sources in the same order.
   */
  public static ResideInfoPresenterFactory create(Provider<RoomApplyApi> modelProvider, Provider<RoomApplyView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider)
  {
    return new ResideInfoPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static ResideInfoPresenter provideInstance(Provider<RoomApplyApi> modelProvider, Provider<RoomApplyView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider)
  {
    // Model is asked before view, and the handler only after the constructor returns, so the
    // constructor runs without it. If the constructor throws, the handler source is never asked.
    ResideInfoPresenter presenter = new ResideInfoPresenter(modelProvider.get(), viewProvider.get());
    ResideInfoPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    return presenter;
  }

  @Override
  public ResideInfoPresenter get() {
    return provideInstance(this.model, this.view, this.errorHandler);
  }
}
