package com.jalderia.zalratec.doors;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.widget.TextView;

import com.jalderia.zalratec.AppTestRunner;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.TestSupport;
import com.jalderia.zalratec.mvp.ui.activity.bluetooth.ScanListActivity;
import com.jalderia.zalratec.mvp.ui.activity.bluetooth.SendDataActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

/**
 * The Bluetooth path: list the devices, connect to one over a serial socket, send to it and read back. Nothing in
 * the app starts the list screen; the device is Robolectric's Bluetooth stand-in.
 */
@RunWith(AppTestRunner.class)
public class BluetoothTest {

    @Test
    public void pairedDeviceIsListedConnectedAndTalkedTo() throws Exception {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice lock = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(lock).setName("门禁控制器");
        shadowOf(adapter).setBondedDevices(Collections.singleton(lock));

        ScanListActivity list = TestSupport.open(new Intent(RuntimeEnvironment.getApplication(), ScanListActivity.class), ScanListActivity.class);
        assertEquals(1, list.devices.size());
        assertEquals("正在搜索设备...", list.stateText.getText().toString());
        androidx.recyclerview.widget.RecyclerView rv = (androidx.recyclerview.widget.RecyclerView) list.adapter.getRecyclerView();
        android.view.View row = Doors.row(rv, 0);
        assertEquals("门禁控制器", ((TextView) row.findViewById(R.id.title)).getText().toString());
        TestSupport.click(row);
        Intent talk = Doors.started(SendDataActivity.class);
        assertTrue(ShadowToast.showedToast("连接成功！"));
        assertNotNull(ScanListActivity.connectedSocket);

        SendDataActivity send = TestSupport.open(talk, SendDataActivity.class);
        send.inputText.setText("OPEN");
        TestSupport.click(Doors.withText(send.getWindow().getDecorView(), "发送"));
        InputStream sent = shadowOf(ScanListActivity.connectedSocket).getOutputStreamSink();
        byte[] b = new byte[4];
        assertEquals(4, sent.read(b));
        assertEquals("OPEN", new String(b, StandardCharsets.UTF_8));
        shadowOf(ScanListActivity.connectedSocket).getInputStreamFeeder().write("OK".getBytes(StandardCharsets.UTF_8));
        TestSupport.waitFor("the device's answer", () -> send.logText.getText().toString().contains("接收：OK"));
        assertTrue(send.logText.getText().toString().contains("发送：OPEN"));
    }
}
