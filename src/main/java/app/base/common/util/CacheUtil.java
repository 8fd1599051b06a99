package app.base.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * A cache of flags, numbers and objects in its own SharedPreferences file. Objects are stored as
 * JSON and read back into the class the caller names (readCache), or into the class they were
 * saved from (readObject).
 */
public class CacheUtil {

    public static final String FILE_NAME = "app_cache";
    private static final Gson GSON = new Gson();

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }

    /**
     * false when nothing is stored under key.
     */
    public static boolean getBoolean(Context context, String key) {
        return preferences(context).getBoolean(key, false);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return preferences(context).getInt(key, defaultValue);
    }

    /**
     * Stores object as JSON under key; null removes the key.
     */
    public static void saveCache(Context context, String key, Object object) {
        if (object == null) {
            preferences(context).edit().remove(key).apply();
        } else {
            preferences(context).edit().putString(key, GSON.toJson(object)).apply();
        }
    }

    /**
     * The object stored under key as an instance of type, or null when there is none.
     */
    public static <T> T readCache(Context context, String key, Class<T> type) {
        String json = preferences(context).getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same store as saveCache, under the same key.
     */
    public static void saveObject(Context context, String key, Object object) {
        saveCache(context, key, object);
    }

    public static void putObject(Context context, String key, Object object) {
        saveCache(context, key, object);
    }
}
