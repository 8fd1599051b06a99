/*
 * Fills the errorHandler field of an existing MineApplyPresenter from the stored provider.
 * MineApplyPresenterFactory calls the same static setter after construction.
 */
package app.di.presenter;

import com.jalderia.zalratec.mvp.presenter.MineApplyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineApplyPresenterMembersInjector implements MembersInjector<MineApplyPresenter> {
  public Provider<RxErrorHandler> errorHandlerProvider;

  public MineApplyPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public void injectMembers(MineApplyPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * There is no null check, so a null argument simply clears the field.
   */
  public static void injectErrorHandler(MineApplyPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
