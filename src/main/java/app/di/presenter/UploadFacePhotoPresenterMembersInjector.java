/*
 * Sets the error handler on an already built UploadFacePhotoPresenter from the stored provider;
 * UploadFacePhotoPresenterFactory calls the same static method after its constructor call.
 */
package app.di.presenter;

import com.jalderia.zalratec.mvp.presenter.UploadFacePhotoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UploadFacePhotoPresenterMembersInjector
  implements MembersInjector<UploadFacePhotoPresenter>
{
  public Provider<RxErrorHandler> errorHandlerProvider;

  public UploadFacePhotoPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public void injectMembers(UploadFacePhotoPresenter instance) {
    // One get() per call, so each injected presenter receives whatever the provider returns at
    // that moment.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(UploadFacePhotoPresenter presenter, RxErrorHandler errorHandler)
  {
    presenter.errorHandler = errorHandler;
  }
}
