package app.core.base.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap bytes for sharing (WeChat thumbnails must stay below MAX_THUMB_BYTES).
 */
public class ImageUtils {

    public static final int MAX_THUMB_BYTES = 32 * 1024;

    /**
     * PNG bytes of bitmap; recycle true releases the bitmap afterwards.
     */
    public static byte[] bitmapToBytes(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        if (recycle) {
            bitmap.recycle();
        }
        return out.toByteArray();
    }

    /**
     * JPEG bytes of bitmap at the highest quality (100, 90, ... 10) that fits MAX_THUMB_BYTES;
     * recycle true releases the bitmap afterwards.
     */
    public static byte[] compressThumb(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > MAX_THUMB_BYTES && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        if (recycle) {
            bitmap.recycle();
        }
        return out.toByteArray();
    }
}
