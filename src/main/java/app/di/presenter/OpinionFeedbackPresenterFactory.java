/*
 * Builds OpinionFeedbackPresenter objects for Dagger's Factory interface from five providers: a
 * HeadImageModel2, a HeadImgUploadView, an error handler, the application and an AppManager. The
 * factory stores the providers and does no work until get or newInstance asks them for values,
 * with one request per provider per build.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.common.integration.AppManager;

import app.zalratec.contract.HeadImageModel2;
import app.zalratec.contract.HeadImgUploadView;

import com.jalderia.zalratec.mvp.presenter.OpinionFeedbackPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The model and view go to the OpinionFeedbackPresenter constructor. errorHandler, application and
 * the AppManager value are set afterwards, one after another.
 */
public final class OpinionFeedbackPresenterFactory implements Factory<OpinionFeedbackPresenter> {
  public final Provider<HeadImageModel2>  modelProvider;

  public final Provider<HeadImgUploadView>  viewProvider;

  public final Provider<RxErrorHandler>  errorHandlerProvider;

  public final Provider<Application>  applicationProvider;

  /**
   * Holds a Provider<AppManager>, so what newInstance receives from it is an AppManager.
   */
  public final Provider<AppManager>  imageLoaderProvider;

  public OpinionFeedbackPresenterFactory(Provider<HeadImageModel2> modelProvider, Provider<HeadImgUploadView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> imageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Each call builds a separate presenter and makes five provider requests.
   */
  @Override
  public OpinionFeedbackPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider);
  }

  /**
   * Stores the providers without asking them for anything, so a provider that would fail is not
   * noticed until get runs.
   */
  public static OpinionFeedbackPresenterFactory create(Provider<HeadImageModel2> modelProvider, Provider<HeadImgUploadView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> imageLoaderProvider) {
    return new OpinionFeedbackPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider);
  }

  /**
   * The three setter calls run after the constructor, in the order error handler, application,
   * AppManager, so none of these values is available to the constructor from this path. If the
   * application provider throws, the error handler is already set on a presenter that is never
   * returned.
   */
  public static OpinionFeedbackPresenter newInstance(Provider<HeadImageModel2> modelProvider, Provider<HeadImgUploadView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> imageLoaderProvider) {
    OpinionFeedbackPresenter instance = new OpinionFeedbackPresenter(modelProvider.get(), viewProvider.get());
    OpinionFeedbackMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    OpinionFeedbackMembersInjector.injectApplication(instance, applicationProvider.get());
    // The AppManager from imageLoaderProvider is passed to injectAppManager.
    OpinionFeedbackMembersInjector.injectAppManager(instance, imageLoaderProvider.get());
    return instance;
  }
}
