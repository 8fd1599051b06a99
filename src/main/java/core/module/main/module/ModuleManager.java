package core.module.main.module;

import android.app.Application;

/**
 * Starts the app's feature modules once the application is created. The modules of this app are
 * all built into it and set up by the application's own ConfigModule, so init only records the
 * application, once.
 */
public final class ModuleManager {
    private static final ModuleManager INSTANCE = new ModuleManager();
    private Application application;

    private ModuleManager() {
    }

    public static ModuleManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Application application) {
        if (this.application == null) {
            this.application = application;
        }
    }
}
