/*
 * Sets the error handler on an already built FaceRecordingPresenter from the stored provider;
 * FaceRecordingPresenterFactory also calls the static method directly after its constructor call.
 */
package app.di.presenter;

import com.jalderia.zalratec.mvp.presenter.FaceRecordingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FaceRecordingPresenterMembersInjector
  implements MembersInjector<FaceRecordingPresenter>
{
  public Provider<RxErrorHandler> errorHandlerProvider;

  public FaceRecordingPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public void injectMembers(FaceRecordingPresenter instance) {
    // The provider is asked once per call, so each injected presenter gets whatever that call
    // returns.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(FaceRecordingPresenter presenter, RxErrorHandler errorHandler)
  {
    presenter.errorHandler = errorHandler;
  }
}
