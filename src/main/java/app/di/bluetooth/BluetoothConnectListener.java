/*
 * Reacts to the outcome of a Bluetooth socket connection for a ScanListActivity. On success it
 * shows a confirmation toast and opens SendDataActivity. On failure it logs the error message and
 * shows it in a toast.
 */
package app.di.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.widget.Toast;

import com.jalderia.zalratec.mvp.ui.activity.bluetooth.ScanListActivity;
import com.jalderia.zalratec.mvp.ui.activity.bluetooth.SendDataActivity;

import app.core.common.bluetooth.client.callback.BluetoothSocketCallback;
import app.core.common.bluetooth.client.log.LogUtils;

public class BluetoothConnectListener implements BluetoothSocketCallback {
    public final ScanListActivity activity;

    public BluetoothConnectListener(ScanListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConnectSuccess(BluetoothSocket socket, BluetoothDevice currentDevice) {
        Toast.makeText(ScanListActivity.getContext(activity), "连接成功！", Toast.LENGTH_SHORT).show();
        activity.startActivity(new Intent(ScanListActivity.getContext(activity), SendDataActivity.class));
    }

    @Override
    public void onConnectFailure(Throwable e) {
        // The message goes inside a one-element Object array because that is the argument type
        // LogUtils.log takes here.
        LogUtils.log(new Object[]{e.getMessage()});
        Toast.makeText(ScanListActivity.getContext(activity), e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
