package app.di.presenter;

import com.jalderia.zalratec.mvp.presenter.FamilyPersonPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets only errorHandler; a null argument is stored unchanged.
 */
public final class FamilyPersonMembersInjector implements MembersInjector<FamilyPersonPresenter> {
  public static void injectErrorHandler(FamilyPersonPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
