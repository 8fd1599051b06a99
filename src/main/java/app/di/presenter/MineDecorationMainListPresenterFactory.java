package app.di.presenter;

import android.app.Application;

import app.zalratec.contract.RenovationListModel;
import app.zalratec.contract.RenovationListView;

import com.jalderia.zalratec.mvp.presenter.MineDecorationMainListPresenter;

import d.d.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Produces a new MineDecorationMainListPresenter on each get() call, wired from four holders. No
 * instance is shared between calls.
 */
public final class MineDecorationMainListPresenterFactory implements b_2<MineDecorationMainListPresenter> {
  public final a_2<RenovationListModel> modelProvider;

  public final a_2<RenovationListView> viewProvider;

  public final a_2<RxErrorHandler> rxErrorHandlerProvider;

  public final a_2<Application> applicationProvider;

  public MineDecorationMainListPresenterFactory(
      a_2<RenovationListModel> modelProvider,
      a_2<RenovationListView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MineDecorationMainListPresenter get() {
    return createPresenter(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
  }

  /**
   * Does the same as the constructor. It only stores the holders, and none is read until get() is
   * called.
   */
  public static MineDecorationMainListPresenterFactory create(
      a_2<RenovationListModel> modelProvider,
      a_2<RenovationListView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider) {
    return new MineDecorationMainListPresenterFactory(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
  }

  /**
   * Model and view are passed to the constructor. The error handler and application are then
   * assigned to the built instance, in that order.
   */
  public static MineDecorationMainListPresenter createPresenter(
      a_2<RenovationListModel> modelProvider,
      a_2<RenovationListView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider) {
    MineDecorationMainListPresenter instance =
        new MineDecorationMainListPresenter(modelProvider.get(), viewProvider.get());
    MineDecorationMainListPresenterMembersInjector.injectErrorHandler(
        instance, rxErrorHandlerProvider.get());
    MineDecorationMainListPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    return instance;
  }
}
