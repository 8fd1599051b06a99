package app.di.presenter;

import com.jalderia.zalratec.mvp.presenter.FamilyPersonPresenter;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets only errorHandler; a null argument is stored unchanged.
 */
public final class FamilyPersonMembersInjector implements b_2<FamilyPersonPresenter> {
  public static void injectErrorHandler(FamilyPersonPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
