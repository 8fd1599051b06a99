package common.core.app.util;

import android.content.Context;

/**
 * dp to whole pixels for layout parameters and padding.
 */
public class DisplayUtils {

    /**
     * dp in pixels, rounded to the nearest pixel.
     */
    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
