package app.di.presenter;

import com.jalderia.zalratec.mvp.presenter.ContactPropertyListPresenter;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets errorHandler directly on an existing presenter. A second call replaces the first value.
 */
public final class ContactPropertyListPresenterMembersInjector implements b_2<ContactPropertyListPresenter> {
  public static void injectErrorHandler(ContactPropertyListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
