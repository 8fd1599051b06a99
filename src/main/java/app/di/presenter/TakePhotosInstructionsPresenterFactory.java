/*
 * Dagger factory that builds a new TakePhotosInstructionsPresenter on each get() from a BaseModel2
 * and a BaseListView taken from their providers. Unlike the other presenter factories here, it
 * injects no RxErrorHandler or other fields after construction, so the presenter is complete once
 * its constructor returns.
 */
package app.di.presenter;

import app.zalratec.contract.BaseModel2;
import app.zalratec.contract.BaseListView;

import com.jalderia.zalratec.mvp.presenter.TakePhotosInstructionsPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final  class TakePhotosInstructionsPresenterFactory implements Factory<TakePhotosInstructionsPresenter> {
  public final Provider<BaseModel2> useCaseProvider;

  public final Provider<BaseListView> repositoryProvider;

  public TakePhotosInstructionsPresenterFactory(Provider<BaseModel2> useCaseProvider, Provider<BaseListView> repositoryProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TakePhotosInstructionsPresenter get() {
    return newInstance(useCaseProvider, repositoryProvider);
  }

  public static TakePhotosInstructionsPresenterFactory create(Provider<BaseModel2> useCaseProvider, Provider<BaseListView> repositoryProvider) {
    return new TakePhotosInstructionsPresenterFactory(useCaseProvider , repositoryProvider );
  }

  public static TakePhotosInstructionsPresenter newInstance(Provider<BaseModel2> useCaseProvider, Provider<BaseListView> repositoryProvider) {
    // Providers are resolved in argument order, model then view, on every call.
    return new TakePhotosInstructionsPresenter(useCaseProvider.get(), repositoryProvider.get());
  }
}
