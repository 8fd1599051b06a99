/*
 * Builds a new MainFragmentPresenter on each get() call. The PlaceholderModel and SpareView values
 * go to its constructor, and the error handler is then set by
 * MainFragmentPresenterMembersInjector.injectErrorHandler, the same static method the injector's
 * injectMembers uses. The three sources stay in final fields.
 */
package app.di.presenter;

import app.zalratec.contract.PlaceholderModel;
import app.zalratec.contract.SpareView;

import com.jalderia.zalratec.mvp.presenter.MainFragmentPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainFragmentPresenterFactory
  implements Factory<MainFragmentPresenter>
{
  public final Provider<PlaceholderModel> model;
  public final Provider<SpareView> view;
  public final Provider<RxErrorHandler> errorHandler;

  public MainFragmentPresenterFactory(Provider<PlaceholderModel> modelProvider, Provider<SpareView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider)
  {
    this.model = modelProvider;
    this.view = viewProvider;
    this.errorHandler = errorHandlerProvider;
  }

  public static MainFragmentPresenterFactory create(Provider<PlaceholderModel> modelProvider, Provider<SpareView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider)
  {
    return new MainFragmentPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static MainFragmentPresenter provideInstance(Provider<PlaceholderModel> modelProvider, Provider<SpareView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider)
  {
    MainFragmentPresenter presenter = new MainFragmentPresenter(modelProvider.get(), viewProvider.get());
    MainFragmentPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    return presenter;
  }

  @Override
  public MainFragmentPresenter get() {
    // No instance is kept between calls, so two get() calls give two presenters. They may still
    // share model, view or handler objects if the sources return the same ones.
    return provideInstance(this.model, this.view, this.errorHandler);
  }
}
