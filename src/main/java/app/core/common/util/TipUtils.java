package app.core.common.util;

import android.view.Gravity;

import com.jalderia.common.utils.ToastUtils;

/**
 * Result tips shown in the middle of the screen.
 */
public class TipUtils {

    public static void showSuccess(String text) {
        ToastUtils.show(text, Gravity.CENTER);
    }
}
