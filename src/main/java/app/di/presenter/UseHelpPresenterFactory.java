/*
 * Builds UseHelpPresenter objects for Dagger's Factory interface from a ReserveModel and a
 * UseHelpView, both passed straight to the constructor, with nothing set afterwards.
 */
package app.di.presenter;

import app.zalratec.contract.ReserveModel;
import app.zalratec.contract.UseHelpView;

import com.jalderia.zalratec.mvp.presenter.UseHelpPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UseHelpPresenterFactory implements Factory<UseHelpPresenter> {
  public final Provider<ReserveModel>  modelProvider;

  public final Provider<UseHelpView>  viewProvider;

  public UseHelpPresenterFactory(Provider<ReserveModel> modelProvider, Provider<UseHelpView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * Nothing is cached, so two calls give two presenters and four provider requests.
   */
  @Override
  public UseHelpPresenter get() {
    return newInstance(modelProvider, viewProvider);
  }

  public static UseHelpPresenterFactory create(Provider<ReserveModel> modelProvider, Provider<UseHelpView> viewProvider) {
    return new UseHelpPresenterFactory(modelProvider, viewProvider);
  }

  /**
   * Arguments are evaluated left to right, so the model is requested before the view.
   */
  public static UseHelpPresenter newInstance(Provider<ReserveModel> modelProvider, Provider<UseHelpView> viewProvider) {
    return new UseHelpPresenter(modelProvider.get(), viewProvider.get());
  }
}
