package app.di.presenter;

import app.zalratec.contract.BaseModel2;
import app.zalratec.contract.BaseListView;

import com.jalderia.zalratec.mvp.presenter.TakePhotosInstructionsPresenter;

import d.d.b_2;

import f.a.a_2;

/**
 * Unlike the other factories, nothing is injected after construction: there is no error handler
 * and no application.
 */
public final  class TakePhotosInstructionsPresenterFactory implements b_2<TakePhotosInstructionsPresenter> {
  public final a_2<BaseModel2> useCaseProvider;

  /**
   * This supplies BaseListView, which is passed second to the constructor.
   */
  public final a_2<BaseListView> repositoryProvider;

  public TakePhotosInstructionsPresenterFactory(a_2<BaseModel2> useCaseProvider, a_2<BaseListView> repositoryProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TakePhotosInstructionsPresenter get() {
    // This always builds a new presenter and keeps no instance.
    return newInstance(useCaseProvider, repositoryProvider);
  }

  public static TakePhotosInstructionsPresenterFactory create(a_2<BaseModel2> useCaseProvider, a_2<BaseListView> repositoryProvider) {
    return new TakePhotosInstructionsPresenterFactory(useCaseProvider , repositoryProvider );
  }

  public static TakePhotosInstructionsPresenter newInstance(a_2<BaseModel2> useCaseProvider, a_2<BaseListView> repositoryProvider) {
    return new TakePhotosInstructionsPresenter(useCaseProvider.get(), repositoryProvider.get());
  }
}
