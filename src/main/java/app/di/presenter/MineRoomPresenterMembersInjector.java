/*
 * Sets the error handler on an already built MineRoomPresenter from the stored provider;
 * MineRoomPresenterFactory calls the same static method right after construction.
 */
package app.di.presenter;

import com.jalderia.zalratec.mvp.presenter.MineRoomPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineRoomPresenterMembersInjector
  implements MembersInjector<MineRoomPresenter>
{
  public Provider<RxErrorHandler> errorHandlerProvider;

  public MineRoomPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public void injectMembers(MineRoomPresenter instance) {
    // Each call asks the provider once, so a provider that gives new objects gives each presenter
    // its own handler.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(MineRoomPresenter presenter, RxErrorHandler errorHandler)
  {
    presenter.errorHandler = errorHandler;
  }
}
