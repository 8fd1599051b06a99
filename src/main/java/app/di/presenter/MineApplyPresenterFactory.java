/*
 * Builds MineApplyPresenter objects. get() forwards the three providers to newInstance, which
 * constructs the presenter from the ApplyModel and MyApplyView values and then sets errorHandler
 * through MineApplyPresenterMembersInjector. Each get() call resolves every provider and yields a
 * new presenter.
 */
package app.di.presenter;

import app.zalratec.contract.ApplyModel;
import app.zalratec.contract.MyApplyView;

import com.jalderia.zalratec.mvp.presenter.MineApplyPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineApplyPresenterFactory implements Factory<MineApplyPresenter> {
  public final Provider<ApplyModel> modelProvider;

  public final Provider<MyApplyView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public MineApplyPresenterFactory(
      Provider<ApplyModel> modelProvider,
      Provider<MyApplyView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MineApplyPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static MineApplyPresenterFactory create(
      Provider<ApplyModel> modelProvider,
      Provider<MyApplyView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    // Stores the providers only, so a null provider shows up as a NullPointerException on the
    // first get().
    return new MineApplyPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static MineApplyPresenter newInstance(
      Provider<ApplyModel> modelProvider,
      Provider<MyApplyView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    // Model and view are resolved before construction. The error handler is assigned after the
    // constructor returns, so it is unset while the constructor runs.
    MineApplyPresenter instance = new MineApplyPresenter(modelProvider.get(), viewProvider.get());
    MineApplyPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
