package com.app.core.utils;

import android.text.TextUtils;

/**
 * Input checks for form fields.
 */
public class ValidationUtils {

    /**
     * true for a non-empty string of digits only (e.g. "12"); false for "", "1.5", "-3", "a1".
     */
    public static boolean isNumber(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        for (int i = 0; i < value.length(); i++) {
            if (!Character.isDigit(value.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
