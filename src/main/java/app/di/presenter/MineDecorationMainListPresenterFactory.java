/*
 * Creates MineDecorationMainListPresenter instances from a renovation list model and view, plus an
 * error handler and the Application. The factory stores the four providers and defers every lookup
 * to createPresenter, which get() calls each time, so one factory can hand out many independent
 * presenters. After construction, the static setters of
 * MineDecorationMainListPresenterMembersInjector fill mErrorHandler and then mApplication.
 */
package app.di.presenter;

import android.app.Application;

import app.zalratec.contract.RenovationListModel;
import app.zalratec.contract.RenovationListView;

import com.jalderia.zalratec.mvp.presenter.MineDecorationMainListPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineDecorationMainListPresenterFactory implements Factory<MineDecorationMainListPresenter> {
  public final Provider<RenovationListModel> modelProvider;

  public final Provider<RenovationListView> viewProvider;

  public final Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Resolved only inside createPresenter, once per created presenter.
   */
  public final Provider<Application> applicationProvider;

  public MineDecorationMainListPresenterFactory(
      Provider<RenovationListModel> modelProvider,
      Provider<RenovationListView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MineDecorationMainListPresenter get() {
    return createPresenter(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
  }

  public static MineDecorationMainListPresenterFactory create(
      Provider<RenovationListModel> modelProvider,
      Provider<RenovationListView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    // Equivalent to new with the same arguments; no provider is called here.
    return new MineDecorationMainListPresenterFactory(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
  }

  public static MineDecorationMainListPresenter createPresenter(
      Provider<RenovationListModel> modelProvider,
      Provider<RenovationListView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    // Traced: get() calls modelProvider.get() and viewProvider.get(), then the constructor, then
    // rxErrorHandlerProvider.get() and applicationProvider.get(), in that order.
    MineDecorationMainListPresenter instance =
        new MineDecorationMainListPresenter(modelProvider.get(), viewProvider.get());
    MineDecorationMainListPresenterMembersInjector.injectErrorHandler(
        instance, rxErrorHandlerProvider.get());
    MineDecorationMainListPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    return instance;
  }
}
