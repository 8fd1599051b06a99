package shared.modules.common.util;

import android.text.TextUtils;

/**
 * Number checks for text from the server or the user.
 */
public class NumberUtils {

    /**
     * true for a non-empty string of ASCII digits only, e.g. "42"; false for "", "4.2", "-1".
     */
    public static boolean isNumeric(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
        }
        return true;
    }
}
