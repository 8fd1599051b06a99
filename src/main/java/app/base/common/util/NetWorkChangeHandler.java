package app.base.common.util;

import android.content.Context;

import app.core.common.util.NetworkUtils;

import com.jalderia.common.utils.ToastUtils;
import com.jalderia.zalratec.service.MqttKeeper;

/**
 * Reacts to a connectivity change (and to the call service's "destroyed" broadcast): tells the
 * user when the connection is lost and when it is back (only after a loss, not on every change),
 * and while connected starts the call service again if it is not running.
 */
public class NetWorkChangeHandler {

    private static boolean lost;

    public static synchronized void handle(Context context) {
        if (context == null) {
            return;
        }
        if (!NetworkUtils.isNetworkConnected(context)) {
            if (!lost) {
                lost = true;
                ToastUtils.showWarning("网络连接已断开，请检查网络！");
            }
        } else {
            if (lost) {
                lost = false;
                ToastUtils.showShort("网络已连接");
            }
            MqttKeeper.start(context);
        }
    }
}
