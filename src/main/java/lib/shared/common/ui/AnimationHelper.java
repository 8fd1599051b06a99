package lib.shared.common.ui;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

/**
 * Plays a short attention animation on a view: it moves by the given offset while it scales and
 * fades as the parameters say, and ends where it started.
 */
public class AnimationHelper {

    /**
     * What the animation does; the defaults give a small pulse.
     */
    public static class AnimationParams {
        public long duration = 300;
        public float fromScale = 1.0f;
        public float toScale = 1.2f;
        public float fromAlpha = 1.0f;
        public float toAlpha = 0.6f;
    }

    public void showAt(View anchor, AnimationParams params, int x, int y) {
        if (anchor == null) {
            return;
        }
        AnimationParams p = params == null ? new AnimationParams() : params;
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new ScaleAnimation(p.fromScale, p.toScale, p.fromScale, p.toScale,
                anchor.getWidth() / 2f, anchor.getHeight() / 2f));
        set.addAnimation(new AlphaAnimation(p.fromAlpha, p.toAlpha));
        set.addAnimation(new TranslateAnimation(0, x, 0, y));
        set.setDuration(p.duration);
        set.setFillAfter(false);
        anchor.startAnimation(set);
    }
}
