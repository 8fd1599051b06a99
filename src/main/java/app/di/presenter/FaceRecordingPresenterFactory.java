/*
 * Builds a new FaceRecordingPresenter on every get() call. The FaceApi and FaceView2 sources feed
 * its constructor, and the error handler is then set through
 * FaceRecordingPresenterMembersInjector.injectErrorHandler, the same static method that injector's
 * injectMembers uses. The three sources sit in final fields and are reused across calls.
 */
package app.di.presenter;

import app.zalratec.contract.FaceApi;
import app.zalratec.contract.FaceView2;

import com.jalderia.zalratec.mvp.presenter.FaceRecordingPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FaceRecordingPresenterFactory
  implements Factory<FaceRecordingPresenter>
{
  public final Provider<FaceApi> model;
  public final Provider<FaceView2> view;
  public final Provider<RxErrorHandler> errorHandler;

  public FaceRecordingPresenterFactory(Provider<FaceApi> modelProvider, Provider<FaceView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider)
  {
    this.model = modelProvider;
    this.view = viewProvider;
    this.errorHandler = errorHandlerProvider;
  }

  public static FaceRecordingPresenterFactory create(Provider<FaceApi> modelProvider, Provider<FaceView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider)
  {
    return new FaceRecordingPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static FaceRecordingPresenter provideInstance(Provider<FaceApi> modelProvider, Provider<FaceView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider)
  {
    // The model source is asked before the view source, as Java evaluates arguments left to right.
    // The error handler is set only once the constructor has returned.
    FaceRecordingPresenter presenter = new FaceRecordingPresenter(modelProvider.get(), viewProvider.get());
    FaceRecordingPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    return presenter;
  }

  @Override
  public FaceRecordingPresenter get() {
    return provideInstance(this.model, this.view, this.errorHandler);
  }
}
