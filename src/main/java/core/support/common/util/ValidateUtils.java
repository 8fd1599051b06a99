package core.support.common.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Input checks for form fields.
 */
public class ValidateUtils {

    private static final Pattern EMAIL =
            Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    /**
     * true for an address like name@example.com.
     */
    public static boolean isEmail(String email) {
        return !TextUtils.isEmpty(email) && EMAIL.matcher(email.trim()).matches();
    }
}
