package core.common.app.util;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * dp to pixels on the given resources' display metrics.
 */
public class DensityUtils {

    public static float dp2px(Resources resources, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    public static float dpToPx(Resources resources, float dp) {
        return dp2px(resources, dp);
    }
}
