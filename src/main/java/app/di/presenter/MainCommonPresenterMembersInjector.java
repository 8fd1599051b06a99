/*
 * Sets the error handler field on an already built MainCommonPresenter, asking the stored provider
 * once for each injectMembers call.
 */
package app.di.presenter;

import com.jalderia.zalratec.mvp.presenter.MainCommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainCommonPresenterMembersInjector
  implements MembersInjector<MainCommonPresenter>
{
  public Provider<RxErrorHandler> errorHandlerProvider;

  public MainCommonPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public void injectMembers(MainCommonPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * The static form takes a plain value, so a caller holding a handler can set it without a
   * provider; null is assigned as given.
   */
  public static void injectErrorHandler(MainCommonPresenter presenter, RxErrorHandler errorHandler)
  {
    presenter.errorHandler = errorHandler;
  }
}
