package app.di.presenter;

import com.jalderia.zalratec.mvp.presenter.UploadFacePhotoPresenter;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UploadFacePhotoPresenterMembersInjector
  implements b_2<UploadFacePhotoPresenter>
{
  /**
   * Writes the errorHandler field directly and unchecked, replacing any earlier value.
   */
  public static void injectErrorHandler(UploadFacePhotoPresenter presenter, RxErrorHandler errorHandler)
  {
    presenter.errorHandler = errorHandler;
  }
}
