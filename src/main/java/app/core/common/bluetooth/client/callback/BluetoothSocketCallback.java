package app.core.common.bluetooth.client.callback;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

/**
 * Outcome of opening a Bluetooth socket to a device.
 */
public interface BluetoothSocketCallback {

    void onConnectSuccess(BluetoothSocket socket, BluetoothDevice device);

    void onConnectFailure(Throwable error);
}
