package app.di.presenter;

import android.app.Application;

import com.jalderia.zalratec.mvp.presenter.FeedbackRecordPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets errorHandler and application by plain assignment with no checks. A later call overwrites
 * the earlier value.
 */
public final class FeedbackRecordMembersInjector implements MembersInjector<FeedbackRecordPresenter> {
  public static void injectErrorHandler(FeedbackRecordPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(FeedbackRecordPresenter instance, Application application) {
    instance.application = application;
  }
}
