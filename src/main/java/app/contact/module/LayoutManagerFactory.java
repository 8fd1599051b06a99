/*
 * Dagger factory for the RecyclerView layout manager. get() takes an ActivityView from the
 * provider and passes it to ActivityModule.provideLayoutManager. A null result is rejected with
 * NullPointerException.
 */
package app.contact.module;

import androidx.recyclerview.widget.RecyclerView;

import app.zalratec.contract.ActivityView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
    public final Provider<ActivityView> viewProvider;

    public LayoutManagerFactory(Provider<ActivityView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    public static LayoutManagerFactory create(Provider<ActivityView> viewProvider) {
        return new LayoutManagerFactory(viewProvider);
    }

    public static RecyclerView.LayoutManager provideFromProvider(Provider<ActivityView> viewProvider) {
        // The view is fetched on every call, and ActivityModule builds a new GridLayoutManager
        // each time, so results are not shared between calls.
        return provideLayoutManager(viewProvider.get());
    }

    public static RecyclerView.LayoutManager provideLayoutManager(ActivityView view) {
        return Preconditions.checkNotNull(ActivityModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RecyclerView.LayoutManager get() {
        return provideFromProvider(viewProvider);
    }
}
