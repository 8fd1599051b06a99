package common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

/**
 * The app's key-value store in one SharedPreferences file. Objects are kept as JSON beside the
 * name of their class, so getObject gives back an instance of the class that was stored.
 */
public class PreferenceUtils {

    public static final String FILE_NAME = "app_preferences";
    private static final Gson GSON = new Gson();

    public static SharedPreferences getPreferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    /**
     * Returns "" when nothing is stored under key.
     */
    public static String getString(Context context, String key) {
        return getPreferences(context).getString(key, "");
    }

    public static void putInt(Context context, String key, int value) {
        getPreferences(context).edit().putInt(key, value).apply();
    }

    /**
     * Returns 0 when nothing is stored under key.
     */
    public static int getInt(Context context, String key) {
        return getPreferences(context).getInt(key, 0);
    }

    /**
     * Stores object as "className|json". A null object removes the key.
     */
    public static void putObject(Context context, String key, Object object) {
        if (object == null) {
            getPreferences(context).edit().remove(key).apply();
            return;
        }
        String value = object.getClass().getName() + "|" + GSON.toJson(object);
        getPreferences(context).edit().putString(key, value).apply();
    }

    /**
     * Returns null when nothing (or nothing readable) is stored under key.
     */
    public static Object getObject(Context context, String key) {
        String value = getPreferences(context).getString(key, null);
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        int split = value.indexOf('|');
        if (split <= 0) {
            return null;
        }
        try {
            Class<?> type = Class.forName(value.substring(0, split));
            return GSON.fromJson(value.substring(split + 1), type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
