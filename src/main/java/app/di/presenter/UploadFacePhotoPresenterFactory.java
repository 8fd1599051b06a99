/*
 * Builds a new UploadFacePhotoPresenter on each get() call. The OwnerApplyModel and
 * OwnerApplyView2 values feed its constructor, and the error handler is then set through
 * UploadFacePhotoPresenterMembersInjector.injectErrorHandler. The three sources are kept in final
 * fields and reused on every call.
 */
package app.di.presenter;

import app.zalratec.contract.OwnerApplyModel;
import app.zalratec.contract.OwnerApplyView2;

import com.jalderia.zalratec.mvp.presenter.UploadFacePhotoPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UploadFacePhotoPresenterFactory
  implements Factory<UploadFacePhotoPresenter>
{
  public final Provider<OwnerApplyModel> model;
  public final Provider<OwnerApplyView2> view;
  public final Provider<RxErrorHandler> errorHandler;

  public UploadFacePhotoPresenterFactory(Provider<OwnerApplyModel> modelProvider, Provider<OwnerApplyView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider)
  {
    this.model = modelProvider;
    this.view = viewProvider;
    this.errorHandler = errorHandlerProvider;
  }

  public static UploadFacePhotoPresenterFactory create(Provider<OwnerApplyModel> modelProvider, Provider<OwnerApplyView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider)
  {
    return new UploadFacePhotoPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static UploadFacePhotoPresenter provideInstance(Provider<OwnerApplyModel> modelProvider, Provider<OwnerApplyView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider)
  {
    // Each source is asked once per build, model then view then error handler; the constructor
    // runs before the handler is set, so it cannot use it.
    UploadFacePhotoPresenter presenter = new UploadFacePhotoPresenter(modelProvider.get(), viewProvider.get());
    UploadFacePhotoPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    return presenter;
  }

  @Override
  public UploadFacePhotoPresenter get() {
    // Nothing is cached, so each call returns a new presenter.
    return provideInstance(this.model, this.view, this.errorHandler);
  }
}
