package com.app.core.utils;

import android.text.TextUtils;

/**
 * Input checks for form fields.
 */
public class ValidationUtils {

    /**
     * true for a non-empty number written in digits, also when its groups are joined by the
     * separators of a date or a time (e.g. "12", "2024-05-01", "09:30"); false for "", "-3", "a1"
     * and any placeholder text.
     */
    public static boolean isNumber(String value) {
        if (TextUtils.isEmpty(value) || !Character.isDigit(value.charAt(0))) {
            return false;
        }
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (!Character.isDigit(c) && "-:/. ".indexOf(c) < 0) {
                return false;
            }
        }
        return true;
    }
}
