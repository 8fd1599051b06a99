package elevator.call.app.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

/**
 * The scan screen's moving line: the image sweeps from the top of its frame to the bottom and
 * starts over, until the view is detached.
 */
public class ScanUtils {

    public static final long SWEEP_MS = 2000L;

    public static void init(ImageView scanLine) {
        if (scanLine == null) {
            return;
        }
        scanLine.setVisibility(View.VISIBLE);
        TranslateAnimation sweep = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0.9f);
        sweep.setDuration(SWEEP_MS);
        sweep.setInterpolator(new LinearInterpolator());
        sweep.setRepeatCount(Animation.INFINITE);
        sweep.setRepeatMode(Animation.RESTART);
        scanLine.startAnimation(sweep);
    }
}
