/*
 * Builds UseHelpDetailPresenter objects for Dagger's Factory interface by passing a SpareModel and
 * a UseHelpImageView to the constructor. No fields are set afterwards.
 */
package app.di.presenter;

import app.zalratec.contract.SpareModel;
import app.zalratec.contract.UseHelpImageView;

import com.jalderia.zalratec.mvp.presenter.UseHelpDetailPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UseHelpDetailPresenterFactory implements Factory<UseHelpDetailPresenter> {
  public final Provider<SpareModel>  modelProvider;

  public final Provider<UseHelpImageView>  viewProvider;

  public UseHelpDetailPresenterFactory(Provider<SpareModel> modelProvider, Provider<UseHelpImageView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * Each call asks both providers once and returns a new presenter.
   */
  @Override
  public UseHelpDetailPresenter get() {
    return newInstance(modelProvider, viewProvider);
  }

  public static UseHelpDetailPresenterFactory create(Provider<SpareModel> modelProvider, Provider<UseHelpImageView> viewProvider) {
    return new UseHelpDetailPresenterFactory(modelProvider, viewProvider);
  }

  /**
   * The model is fetched before the view, so if the model provider throws, the view provider is
   * never asked.
   */
  public static UseHelpDetailPresenter newInstance(Provider<SpareModel> modelProvider, Provider<UseHelpImageView> viewProvider) {
    return new UseHelpDetailPresenter(modelProvider.get(), viewProvider.get());
  }
}
