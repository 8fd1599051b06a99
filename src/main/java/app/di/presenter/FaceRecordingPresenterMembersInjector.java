package app.di.presenter;

import com.jalderia.zalratec.mvp.presenter.FaceRecordingPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FaceRecordingPresenterMembersInjector
  implements MembersInjector<FaceRecordingPresenter>
{
  /**
   * Writes the errorHandler field directly and unchecked, replacing any earlier value.
   */
  public static void injectErrorHandler(FaceRecordingPresenter presenter, RxErrorHandler errorHandler)
  {
    presenter.errorHandler = errorHandler;
  }
}
