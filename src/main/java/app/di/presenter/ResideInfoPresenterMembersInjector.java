/*
 * Sets the error handler on an already built ResideInfoPresenter from the stored provider;
 * ResideInfoPresenterFactory calls the static method directly after construction.
 */
package app.di.presenter;

import com.jalderia.zalratec.mvp.presenter.ResideInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ResideInfoPresenterMembersInjector
  implements MembersInjector<ResideInfoPresenter>
{
  public Provider<RxErrorHandler> errorHandlerProvider;

  public ResideInfoPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public void injectMembers(ResideInfoPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * Assigns whatever value it receives, null included, and replaces any handler set before.
   */
  public static void injectErrorHandler(ResideInfoPresenter presenter, RxErrorHandler errorHandler)
  {
    presenter.errorHandler = errorHandler;
  }
}
