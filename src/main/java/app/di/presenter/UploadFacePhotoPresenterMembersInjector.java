package app.di.presenter;

import com.jalderia.zalratec.mvp.presenter.UploadFacePhotoPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UploadFacePhotoPresenterMembersInjector
  implements MembersInjector<UploadFacePhotoPresenter>
{
  /**
   * Writes the errorHandler field directly and unchecked, replacing any earlier value.
   */
  public static void injectErrorHandler(UploadFacePhotoPresenter presenter, RxErrorHandler errorHandler)
  {
    presenter.errorHandler = errorHandler;
  }
}
