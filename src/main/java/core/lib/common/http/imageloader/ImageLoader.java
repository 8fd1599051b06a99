package core.lib.common.http.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * The application-wide image loader (an AppComponent member): loads a URL, file, Uri or drawable
 * resource id into an ImageView with Glide.
 */
public class ImageLoader {

    public ImageLoader() {
    }

    public void loadImage(Context context, Object source, ImageView target) {
        if (context == null || target == null) {
            return;
        }
        Glide.with(context).load(source).into(target);
    }

    public void clear(Context context, ImageView target) {
        if (context != null && target != null) {
            Glide.with(context).clear(target);
        }
    }
}
