package app.di.presenter;

import com.jalderia.zalratec.mvp.presenter.ApplyKeyInfoFillInPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Only an error-handler setter exists, matching the three-holder
 * ApplyKeyInfoFillInPresenterFactory.
 */
public final class ApplyKeyInfoFillInPresenterMembersInjector implements MembersInjector<ApplyKeyInfoFillInPresenter> {
  public ApplyKeyInfoFillInPresenterMembersInjector() {}

  /**
   * Overwrites errorHandler with the argument as given, null included.
   */
  public static void injectErrorHandler(ApplyKeyInfoFillInPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
