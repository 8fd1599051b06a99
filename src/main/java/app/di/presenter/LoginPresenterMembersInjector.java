package app.di.presenter;

import com.jalderia.zalratec.mvp.presenter.LoginPresenter;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final  class LoginPresenterMembersInjector implements b_2<LoginPresenter> {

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
