package app.base.common.lifecycle.delegate;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

/**
 * The application's lifecycle as BaseApplication hands it to each ConfigModule's lifecycles.
 */
public interface AppLifecycle {

    void attachBaseContext(@NonNull Context base);

    void onCreate(@NonNull Application application);

    void onTerminate(@NonNull Application application);
}
