package core.module.common.integration;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import app.base.common.lifecycle.delegate.AppLifecycle;
import core.module.common.di.module.ConfigBuilder;

import java.util.List;

/**
 * A configuration named in the manifest (meta-data value "ConfigModule"). The application reads
 * each one at start: its options go into the {@link ConfigBuilder}, its lifecycles into the lists.
 */
public interface ConfigModule {
    void applyOptions(@NonNull Context context, @NonNull ConfigBuilder.Builder builder);

    void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycle> lifecycles);

    void injectActivityLifecycle(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> lifecycles);

    void injectFragmentLifecycle(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> lifecycles);
}
