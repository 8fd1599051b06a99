package app.di.presenter;

import com.jalderia.zalratec.mvp.presenter.LoginPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final  class LoginPresenterMembersInjector implements MembersInjector<LoginPresenter> {

  public LoginPresenterMembersInjector() {
  }

  /**
   * This is a direct field write, and errorHandler must stay public because LoginPresenter is in
   * another package.
   */
  public static void injectErrorHandler(LoginPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler=errorHandler;
  }
}
