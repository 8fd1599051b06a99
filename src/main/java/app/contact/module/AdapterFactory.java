/*
 * Dagger factory for the RecyclerView adapter. get() pulls a user list from the injected provider
 * and hands it to ActivityModule.provideAdapter. The static helpers reach the same path from
 * either a provider or a list already in hand.
 */
package app.contact.module;

import androidx.recyclerview.widget.RecyclerView;

import com.jalderia.zalratec.mvp.model.entity.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.List;

public final class AdapterFactory implements Factory<RecyclerView.Adapter> {
    public final Provider<List<User>> listProvider;

    public AdapterFactory(Provider<List<User>> listProvider) {
        this.listProvider = listProvider;
    }

    public static AdapterFactory create(Provider<List<User>> listProvider) {
        return new AdapterFactory(listProvider);
    }

    public static RecyclerView.Adapter provideFromProvider(Provider<List<User>> listProvider) {
        // The provider is asked again on every call, so each adapter wraps whatever list the
        // provider yields at that moment.
        return provideAdapter(listProvider.get());
    }

    public static RecyclerView.Adapter provideAdapter(List<User> list) {
        // A null from the module makes Dagger's checkNotNull throw NullPointerException with this
        // message, so the adapter is never returned as null.
        return Preconditions.checkNotNull(ActivityModule.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RecyclerView.Adapter get() {
        return provideFromProvider(listProvider);
    }
}
