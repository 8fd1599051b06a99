package app.di.presenter;

import app.zalratec.contract.OwnerApplyApi;
import app.zalratec.contract.OwnerApplyView;

import com.jalderia.zalratec.mvp.presenter.FaceDiscernPresenter;

import d.d.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every call to get() constructs a new FaceDiscernPresenter from OwnerApplyApi and OwnerApplyView.
 */
public final  class FaceDiscernPresenterFactory implements b_2<FaceDiscernPresenter> {
  public final a_2<OwnerApplyApi> useCaseProvider;

  /**
   * Despite its name, this holds the view, which is passed second to the constructor.
   */
  public final a_2<OwnerApplyView> repositoryProvider;

  public final a_2<RxErrorHandler> errorHandlerProvider;

  public FaceDiscernPresenterFactory(a_2<OwnerApplyApi> useCaseProvider, a_2<OwnerApplyView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public FaceDiscernPresenter get() {
    return newInstance(useCaseProvider, repositoryProvider, errorHandlerProvider);
  }

  public static FaceDiscernPresenterFactory create(a_2<OwnerApplyApi> useCaseProvider, a_2<OwnerApplyView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider) {
    return new FaceDiscernPresenterFactory(useCaseProvider , repositoryProvider , errorHandlerProvider );
  }

  public static FaceDiscernPresenter newInstance(a_2<OwnerApplyApi> useCaseProvider, a_2<OwnerApplyView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider) {
    FaceDiscernPresenter instance = new FaceDiscernPresenter(useCaseProvider.get(), repositoryProvider.get());
    // This is set only after construction, so the constructor runs with errorHandler unassigned.
    FaceDiscernPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
