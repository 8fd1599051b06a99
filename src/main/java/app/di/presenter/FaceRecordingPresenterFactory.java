package app.di.presenter;

import app.zalratec.contract.FaceApi;
import app.zalratec.contract.FaceView2;

import com.jalderia.zalratec.mvp.presenter.FaceRecordingPresenter;

import d.d.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new FaceRecordingPresenter on every get(), from the three stored sources.
 */
public final class FaceRecordingPresenterFactory
  implements b_2<FaceRecordingPresenter>
{
  public final a_2<FaceApi> model;
  public final a_2<FaceView2> view;
  public final a_2<RxErrorHandler> errorHandler;

  public FaceRecordingPresenterFactory(a_2<FaceApi> modelProvider, a_2<FaceView2> viewProvider, a_2<RxErrorHandler> errorHandlerProvider)
  {
    this.model = modelProvider;
    this.view = viewProvider;
    this.errorHandler = errorHandlerProvider;
  }

  public static FaceRecordingPresenterFactory create(a_2<FaceApi> modelProvider, a_2<FaceView2> viewProvider, a_2<RxErrorHandler> errorHandlerProvider)
  {
    return new FaceRecordingPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Reads each source once, in the order model, view, error handler.
   */
  public static FaceRecordingPresenter provideInstance(a_2<FaceApi> modelProvider, a_2<FaceView2> viewProvider, a_2<RxErrorHandler> errorHandlerProvider)
  {
    // The error handler is set after construction, so the constructor must not depend on it.
    FaceRecordingPresenter presenter = new FaceRecordingPresenter(modelProvider.get(), viewProvider.get());
    FaceRecordingPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    return presenter;
  }

  @Override
  public FaceRecordingPresenter get() {
    // Returns a distinct instance per call.
    return provideInstance(this.model, this.view, this.errorHandler);
  }
}
