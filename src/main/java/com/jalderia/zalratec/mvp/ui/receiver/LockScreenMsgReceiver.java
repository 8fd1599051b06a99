package com.jalderia.zalratec.mvp.ui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

/**
 * Receives the MQTT service's "com.jalderia.LockScreenMsgReceiver" broadcast of an incoming
 * door-panel call and opens the call screen over the lock screen with the call's data
 * (method_code, user_name, record_id, call_id, channel, residential_phone, login_response,
 * user_id).
 */
public class LockScreenMsgReceiver extends BroadcastReceiver {

    public static final String ACTION = "com.jalderia.LockScreenMsgReceiver";
    /**
     * The call screen, named rather than imported so that the MQTT service, which registers this
     * receiver, does not depend on the call screen's classes.
     */
    public static final String CALL_ACTIVITY = "com.jalderia.zalratec.mvp.ui.activity.rtc.RtcCallActivity";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !ACTION.equals(intent.getAction())) {
            return;
        }
        Bundle extras = intent.getExtras();
        Log.v("LockScreenMsgReceiver", "==incoming call==" + (extras == null ? "" : extras.getString("method_code")));
        Intent callIntent = new Intent().setClassName(context, CALL_ACTIVITY);
        callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (extras != null) {
            callIntent.putExtras(extras);
        }
        context.startActivity(callIntent);
    }
}
