package util.log;

import android.util.Log;

/**
 * The app's log facade: Logger.log("msg %s", arg) under the default tag, or
 * Logger.tag("Screen").debug("msg") under a tag of the caller's.
 */
public class Logger {

    public static final String DEFAULT_TAG = "App";

    public static Tagged tag(String tag) {
        return new Tagged(tag);
    }

    public static Tagged withTag(String tag) {
        return new Tagged(tag);
    }

    /**
     * Logs message at debug level; with args, message is a String.format pattern.
     */
    public static void log(String message, Object... args) {
        Log.d(DEFAULT_TAG, format(message, args));
    }

    static String format(String message, Object... args) {
        if (message == null) {
            return "null";
        }
        if (args == null || args.length == 0) {
            return message;
        }
        try {
            return String.format(message, args);
        } catch (Exception e) {
            return message;
        }
    }

    /**
     * A logger writing under one tag.
     */
    public static class Tagged {
        private final String tag;

        Tagged(String tag) {
            this.tag = tag == null ? DEFAULT_TAG : tag;
        }

        public void log(String message) {
            Log.d(tag, format(message));
        }

        public void debug(String message) {
            Log.d(tag, format(message));
        }
    }
}
