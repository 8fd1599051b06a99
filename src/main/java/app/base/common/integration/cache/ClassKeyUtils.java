package app.base.common.integration.cache;

/**
 * Keys of the application's extras cache.
 */
public final class ClassKeyUtils {
    /**
     * Prefix of keys that a cache clean-up must leave in place.
     */
    private static final String KEEP_PREFIX = "Keep=";

    private ClassKeyUtils() {
    }

    /**
     * The key under which a value stays for the application's whole life, e.g. "Keep=" + a class
     * name.
     */
    public static String keepKey(String key) {
        return KEEP_PREFIX + key;
    }
}
