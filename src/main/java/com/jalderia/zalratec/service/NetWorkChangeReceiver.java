/*
 * Passes every broadcast this receiver gets to NetWorkChangeHandler.handle, along with the
 * context; the intent itself is not inspected.
 */
package com.jalderia.zalratec.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.base.common.util.NetWorkChangeHandler;

public class NetWorkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        NetWorkChangeHandler.handle(context);
    }

}
