package app.core.common.bluetooth.client.log;

import android.util.Log;

/**
 * Debug log of the Bluetooth client; the parts are joined with spaces.
 */
public class LogUtils {

    public static final String TAG = "BluetoothClient";

    public static void log(Object... parts) {
        StringBuilder sb = new StringBuilder();
        if (parts != null) {
            for (Object part : parts) {
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(part);
            }
        }
        Log.d(TAG, sb.toString());
    }
}
