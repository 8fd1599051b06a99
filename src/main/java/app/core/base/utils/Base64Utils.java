package app.core.base.utils;

import android.util.Base64;

/**
 * Base64 text of binary data (standard alphabet, padded, one line).
 */
public class Base64Utils {

    public static String encode(byte[] data) {
        return data == null ? "" : Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
