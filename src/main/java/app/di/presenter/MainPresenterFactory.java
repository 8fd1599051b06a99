package app.di.presenter;

import app.zalratec.contract.MainModel;
import app.zalratec.contract.MainView;

import com.jalderia.zalratec.mvp.presenter.MainPresenter;

import d.d.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new MainPresenter on every get(), from the three stored sources.
 */
public final class MainPresenterFactory
  implements b_2<MainPresenter>
{
  public final a_2<MainModel> model;
  public final a_2<MainView> view;
  public final a_2<RxErrorHandler> errorHandler;

  public MainPresenterFactory(a_2<MainModel> modelProvider, a_2<MainView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider)
  {
    this.model = modelProvider;
    this.view = viewProvider;
    this.errorHandler = errorHandlerProvider;
  }

  public static MainPresenterFactory create(a_2<MainModel> modelProvider, a_2<MainView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider)
  {
    return new MainPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Reads each source once, in the order model, view, error handler.
   */
  public static MainPresenter provideInstance(a_2<MainModel> modelProvider, a_2<MainView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider)
  {
    // The error handler is assigned only after the constructor finishes.
    MainPresenter presenter = new MainPresenter(modelProvider.get(), viewProvider.get());
    MainMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    return presenter;
  }

  @Override
  public MainPresenter get() {
    // Returns a distinct instance per call.
    return provideInstance(this.model, this.view, this.errorHandler);
  }
}
