package app.di.presenter;

import app.zalratec.contract.PlaceholderModel;
import app.zalratec.contract.SpareView;

import com.jalderia.zalratec.mvp.presenter.MainFragmentPresenter;

import d.d.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new MainFragmentPresenter on every get(), resolving the three stored sources only then.
 */
public final class MainFragmentPresenterFactory
  implements b_2<MainFragmentPresenter>
{
  public final a_2<PlaceholderModel> model;
  public final a_2<SpareView> view;
  public final a_2<RxErrorHandler> errorHandler;

  public MainFragmentPresenterFactory(a_2<PlaceholderModel> modelProvider, a_2<SpareView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider)
  {
    this.model = modelProvider;
    this.view = viewProvider;
    this.errorHandler = errorHandlerProvider;
  }

  public static MainFragmentPresenterFactory create(a_2<PlaceholderModel> modelProvider, a_2<SpareView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider)
  {
    return new MainFragmentPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Each source is read once, in the order model, view, error handler.
   */
  public static MainFragmentPresenter provideInstance(a_2<PlaceholderModel> modelProvider, a_2<SpareView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider)
  {
    // The constructor runs before the error handler is assigned, so the handler is still unset
    // inside it.
    MainFragmentPresenter presenter = new MainFragmentPresenter(modelProvider.get(), viewProvider.get());
    MainFragmentPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    return presenter;
  }

  @Override
  public MainFragmentPresenter get() {
    // No caching, so each call yields a new presenter.
    return provideInstance(this.model, this.view, this.errorHandler);
  }
}
