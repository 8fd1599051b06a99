/*
 * Builds a new MainPresenter on each get() call. The MainModel and MainView values go to its
 * constructor, then the error handler value goes to MainMembersInjector.injectErrorHandler. The
 * three sources stay in final fields and are reused by every call.
 */
package app.di.presenter;

import com.jalderia.zalratec.mvp.model.MainModel;
import app.zalratec.contract.MainView;

import com.jalderia.zalratec.mvp.presenter.MainPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenterFactory
  implements Factory<MainPresenter>
{
  public final Provider<MainModel> model;
  public final Provider<MainView> view;
  public final Provider<RxErrorHandler> errorHandler;

  public MainPresenterFactory(Provider<MainModel> modelProvider, Provider<MainView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider)
  {
    this.model = modelProvider;
    this.view = viewProvider;
    this.errorHandler = errorHandlerProvider;
  }

  public static MainPresenterFactory create(Provider<MainModel> modelProvider, Provider<MainView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider)
  {
    return new MainPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static MainPresenter provideInstance(Provider<MainModel> modelProvider, Provider<MainView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider)
  {
    // Model and view are fetched in that order for the constructor. The handler is fetched and
    // passed only after the constructor has returned, so it is not there during construction.
    MainPresenter presenter = new MainPresenter(modelProvider.get(), viewProvider.get());
    MainMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    return presenter;
  }

  @Override
  public MainPresenter get() {
    return provideInstance(this.model, this.view, this.errorHandler);
  }
}
