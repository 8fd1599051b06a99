/*
 * Sets the error handler field on an already built FaceDiscernPresenter, taking the value from the
 * stored provider on every injectMembers call.
 */
package app.di.presenter;

import com.jalderia.zalratec.mvp.presenter.FaceDiscernPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FaceDiscernPresenterMembersInjector
  implements MembersInjector<FaceDiscernPresenter>
{
  public Provider<RxErrorHandler> errorHandlerProvider;

  public FaceDiscernPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public void injectMembers(FaceDiscernPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * Static, so the value can be set without building an injector; it assigns whatever it is given,
   * null included.
   */
  public static void injectErrorHandler(FaceDiscernPresenter presenter, RxErrorHandler errorHandler)
  {
    presenter.errorHandler = errorHandler;
  }
}
