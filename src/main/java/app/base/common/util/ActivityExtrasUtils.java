package app.base.common.util;

import android.content.Context;
import android.content.Intent;

import com.jalderia.common.base.BaseApplication;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.integration.AppManager;

/**
 * Reach for the application-wide objects from any Context, and starting a screen from code that
 * holds no Activity.
 */
public class ActivityExtrasUtils {

    /**
     * The AppComponent of the running BaseApplication (null before its onCreate).
     */
    public static AppComponent getAppComponent(Context context) {
        Context app = context == null ? null : context.getApplicationContext();
        if (app instanceof BaseApplication) {
            return ((BaseApplication) app).getAppComponent();
        }
        return BaseApplication.getInstance().getAppComponent();
    }

    public static AppComponent getComponent(Context context) {
        return getAppComponent(context);
    }

    /**
     * Starts intent from the activity on top (or, without one, as a new task).
     */
    public static void startActivity(Intent intent) {
        AppManager.getInstance().startActivity(intent);
    }
}
