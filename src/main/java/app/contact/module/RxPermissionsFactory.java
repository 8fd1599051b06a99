/*
 * Dagger factory for RxPermissions. get() takes an ActivityView from the provider and passes it to
 * ActivityModule.provideRxPermissions, which wraps the view's activity. A null result is rejected
 * with NullPointerException.
 */
package app.contact.module;

import app.zalratec.contract.ActivityView;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RxPermissionsFactory implements Factory<RxPermissions> {
    public final Provider<ActivityView> viewProvider;

    public RxPermissionsFactory(Provider<ActivityView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    public static RxPermissionsFactory create(Provider<ActivityView> viewProvider) {
        return new RxPermissionsFactory(viewProvider);
    }

    public static RxPermissions provideFromProvider(Provider<ActivityView> viewProvider) {
        // The view's getActivity() must return a FragmentActivity, or the cast in ActivityModule
        // throws ClassCastException here.
        return provideRxPermissions(viewProvider.get());
    }

    public static RxPermissions provideRxPermissions(ActivityView view) {
        return Preconditions.checkNotNull(ActivityModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RxPermissions get() {
        return provideFromProvider(viewProvider);
    }
}
