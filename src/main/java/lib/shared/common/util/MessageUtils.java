package lib.shared.common.util;

import com.jalderia.common.utils.ToastUtils;

/**
 * One-line user messages (a short toast), from any thread.
 */
public class MessageUtils {

    public static void show(String message) {
        ToastUtils.show(message);
    }
}
