package elevator.call.app.module.mvp.util;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

/**
 * Asks the media scanner to index one file as soon as it is created; the listener gets the
 * file's content Uri (null when it could not be indexed).
 */
public class MediaScanner {

    public interface ScanListener {
        void onScanCompleted(Uri uri);
    }

    public MediaScanner(Context context, File file, final ScanListener listener) {
        MediaScannerConnection.scanFile(context.getApplicationContext(),
                new String[]{file.getAbsolutePath()}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        if (listener != null) {
                            listener.onScanCompleted(uri);
                        }
                    }
                });
    }
}
