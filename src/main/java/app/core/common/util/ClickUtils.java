package app.core.common.util;

/**
 * Debounce for submit buttons: a click counts only when at least MIN_INTERVAL ms have passed
 * since the last click that counted. Both methods answer true for a click that counts (and then
 * start a new interval), false for one that comes too soon.
 */
public class ClickUtils {

    public static final long MIN_INTERVAL = 1000L;
    private static long lastClickTime;

    public static synchronized boolean isValidClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= MIN_INTERVAL) {
            lastClickTime = now;
            return true;
        }
        return false;
    }

    public static boolean isFastClick() {
        return isValidClick();
    }
}
