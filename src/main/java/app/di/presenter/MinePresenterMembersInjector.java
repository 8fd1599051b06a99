/*
 * Dagger members injector that writes MinePresenter's errorHandler field from a provider;
 * MinePresenterFactory uses the static injectErrorHandler after each construction.
 */
package app.di.presenter;

import com.jalderia.zalratec.mvp.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final  class MinePresenterMembersInjector implements MembersInjector<MinePresenter> {
  public Provider<RxErrorHandler> errorHandlerProvider;

  public MinePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public void injectMembers(MinePresenter instance) {
    // Calls the provider's get() once per injected presenter.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * Leaves errorHandlerProvider null, so it must be assigned before injectMembers is called.
   */
  public MinePresenterMembersInjector() {
  }

  public static void injectErrorHandler(MinePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler=errorHandler;
  }
}
