/*
 * Lists scanned Bluetooth devices with the quick-adapter base, binding each device into the
 * item_scan_device layout with its name as the title and its hardware address below it.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.Nullable;

import com.jalderia.zalratec.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ScanListAdapter extends BaseQuickAdapter<BluetoothDevice, BaseViewHolder> {

    public ScanListAdapter(@Nullable List<BluetoothDevice> data) {
        super(R.layout.item_scan_device, data);
    }

    @Override
    public void convert(BaseViewHolder helper, BluetoothDevice item) {
        helper.setText(R.id.title, item.getName())
                .setText(R.id.tv_device_address, item.getAddress());
    }
}
