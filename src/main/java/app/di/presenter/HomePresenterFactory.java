/*
 * Creates HomePresenter objects. get() hands the three providers to newInstance, which constructs
 * the presenter from the HomeDataModel and HomeListView values and then sets its error handler
 * through HomePresenterMembersInjector. A new presenter is returned on every get() call.
 */
package app.di.presenter;

import app.zalratec.contract.HomeDataModel;
import app.zalratec.contract.HomeListView;

import com.jalderia.zalratec.mvp.presenter.HomePresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePresenterFactory implements Factory<HomePresenter> {
  public final Provider<HomeDataModel> modelProvider;

  public final Provider<HomeListView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public HomePresenterFactory(
      Provider<HomeDataModel> modelProvider,
      Provider<HomeListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public HomePresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static HomePresenterFactory create(
      Provider<HomeDataModel> modelProvider,
      Provider<HomeListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    // Only stores the providers; nothing is resolved until get().
    return new HomePresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static HomePresenter newInstance(
      Provider<HomeDataModel> modelProvider,
      Provider<HomeListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    // The model provider is queried before the view provider. The error handler is set only after
    // the constructor returns, so the constructor sees it unset.
    HomePresenter instance = new HomePresenter(modelProvider.get(), viewProvider.get());
    HomePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
