package app.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

/**
 * Receivers for the app's own broadcasts: registered with the application's LocalBroadcastManager,
 * so only broadcasts sent through it from inside the app reach them.
 */
public class LocalBroadcastHelper {

    private static volatile LocalBroadcastHelper instance;
    private final Context context;

    private LocalBroadcastHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static LocalBroadcastHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (LocalBroadcastHelper.class) {
                if (instance == null) {
                    instance = new LocalBroadcastHelper(context);
                }
            }
        }
        return instance;
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
    }

    /**
     * Unregisters receiver; a receiver that is not registered is ignored.
     */
    public void unregisterReceiver(BroadcastReceiver receiver) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }
}
