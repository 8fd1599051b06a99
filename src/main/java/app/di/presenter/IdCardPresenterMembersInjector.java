/*
 * Writes the errorHandler field of an IdCardPresenter. The value comes either from the stored
 * provider when injectMembers runs, or through the static setter that IdCardPresenterFactory calls
 * after construction.
 */
package app.di.presenter;

import com.jalderia.zalratec.mvp.presenter.IdCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IdCardPresenterMembersInjector implements MembersInjector<IdCardPresenter> {
  public Provider<RxErrorHandler> errorHandlerProvider;

  public IdCardPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public void injectMembers(IdCardPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * The provider is null after this constructor and must be assigned before injectMembers.
   */
  public IdCardPresenterMembersInjector() {}

  public static void injectErrorHandler(IdCardPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
