/*
 * Sets the error handler on an already built MainFragmentPresenter from the stored provider, with
 * one get() per injectMembers call.
 */
package app.di.presenter;

import com.jalderia.zalratec.mvp.presenter.MainFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainFragmentPresenterMembersInjector
  implements MembersInjector<MainFragmentPresenter>
{
  /**
   * Public and not final, so the provider can be replaced after construction; later injectMembers
   * calls then read the new one.
   */
  public Provider<RxErrorHandler> errorHandlerProvider;

  public MainFragmentPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public void injectMembers(MainFragmentPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(MainFragmentPresenter presenter, RxErrorHandler errorHandler)
  {
    presenter.errorHandler = errorHandler;
  }
}
