/*
 * Sets the errorHandler field of an existing HomePresenter from the stored provider.
 * HomePresenterFactory calls the same static setter right after construction.
 */
package app.di.presenter;

import com.jalderia.zalratec.mvp.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePresenterMembersInjector implements MembersInjector<HomePresenter> {
  public Provider<RxErrorHandler> errorHandlerProvider;

  public HomePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public void injectMembers(HomePresenter instance) {
    // Each call does a fresh get(), so injecting twice may assign a different handler if the
    // provider does not return the same object.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(HomePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
