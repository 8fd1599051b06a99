package app.di.presenter;

import com.jalderia.zalratec.mvp.presenter.GetKeyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the members of GetKeyPresenter that its factory fills after the constructor.
 */
public final class GetKeyMembersInjector implements MembersInjector<GetKeyPresenter> {
  public final Provider<RxErrorHandler> errorHandlerProvider;


  public GetKeyMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public void injectMembers(GetKeyPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(GetKeyPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

}
