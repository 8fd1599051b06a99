package app.di.presenter;

import app.zalratec.contract.OwnerApplyModel;
import app.zalratec.contract.OwnerApplyView2;

import com.jalderia.zalratec.mvp.presenter.UploadFacePhotoPresenter;

import d.d.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new UploadFacePhotoPresenter on every get(), resolving the three stored sources only at
 * that time.
 */
public final class UploadFacePhotoPresenterFactory
  implements b_2<UploadFacePhotoPresenter>
{
  public final a_2<OwnerApplyModel> model;
  public final a_2<OwnerApplyView2> view;
  public final a_2<RxErrorHandler> errorHandler;

  public UploadFacePhotoPresenterFactory(a_2<OwnerApplyModel> modelProvider, a_2<OwnerApplyView2> viewProvider, a_2<RxErrorHandler> errorHandlerProvider)
  {
    this.model = modelProvider;
    this.view = viewProvider;
    this.errorHandler = errorHandlerProvider;
  }

  public static UploadFacePhotoPresenterFactory create(a_2<OwnerApplyModel> modelProvider, a_2<OwnerApplyView2> viewProvider, a_2<RxErrorHandler> errorHandlerProvider)
  {
    return new UploadFacePhotoPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Each source is read once, in the order model, view, error handler.
   */
  public static UploadFacePhotoPresenter provideInstance(a_2<OwnerApplyModel> modelProvider, a_2<OwnerApplyView2> viewProvider, a_2<RxErrorHandler> errorHandlerProvider)
  {
    // The constructor sees only model and view, because the error handler is set afterwards.
    UploadFacePhotoPresenter presenter = new UploadFacePhotoPresenter(modelProvider.get(), viewProvider.get());
    UploadFacePhotoPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    return presenter;
  }

  @Override
  public UploadFacePhotoPresenter get() {
    // No caching, so each call returns its own presenter.
    return provideInstance(this.model, this.view, this.errorHandler);
  }
}
