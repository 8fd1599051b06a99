/*
 * Fills the four injectable fields of an AccordingTypeShowMessageActivityPresenter that already
 * exists, taking each value from a Dagger provider. injectMembers pulls one value from each
 * provider and hands it to the matching static setter. Callers that already hold the values can
 * call those setters directly, without an injector instance. The fields are always written in the
 * same order: errorHandler, application, messageCache, messageHelper.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.common.integration.AppManager;
import core.lib.common.http.imageloader.ImageLoader;

import com.jalderia.zalratec.mvp.presenter.AccordingTypeShowMessageActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccordingTypeShowMessageActivityPresenterMembersInjector implements MembersInjector<AccordingTypeShowMessageActivityPresenter> {
  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<Application> applicationProvider;

  /**
   * The AppManager provider is held under messageCacheProvider and feeds the presenter's
   * messageCache field, and the ImageLoader provider below feeds messageHelper.
   */
  public Provider<AppManager> messageCacheProvider;

  public Provider<ImageLoader> messageHelperProvider;

  /**
   * The providers are stored without a null check, so a null argument only shows up as a
   * NullPointerException when injectMembers calls get on it.
   */
  public AccordingTypeShowMessageActivityPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> messageCacheProvider, Provider<ImageLoader> messageHelperProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.messageCacheProvider = messageCacheProvider;
    this.messageHelperProvider = messageHelperProvider;
  }

  @Override
  public void injectMembers(AccordingTypeShowMessageActivityPresenter instance) {
    // Every injectMembers call invokes each provider's get() again, and whether repeated calls
    // return the same object depends on the provider. If a get() throws, the fields after it stay
    // unset.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectMessageCache(instance, messageCacheProvider.get());
    injectMessageHelper(instance, messageHelperProvider.get());
  }

  public static void injectErrorHandler(AccordingTypeShowMessageActivityPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AccordingTypeShowMessageActivityPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectMessageCache(AccordingTypeShowMessageActivityPresenter instance,
      AppManager messageCache) {
    instance.messageCache = messageCache;
  }

  public static void injectMessageHelper(AccordingTypeShowMessageActivityPresenter instance,
      ImageLoader messageHelper) {
    instance.messageHelper = messageHelper;
  }
}
