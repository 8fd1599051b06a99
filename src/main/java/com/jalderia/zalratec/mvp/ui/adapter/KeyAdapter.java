/*
 * Binds key entries into a grid with two looks chosen by layoutType: 0 for door keys, any other
 * value for elevator keys. In both looks, an entry whose isAddKey is true becomes a "更多" tile.
 * Other entries show a name and an icon chosen from their status fields. The chosen drawable is
 * loaded through Glide with the context kept by the constructor.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.entity.KeyListEntity;
import com.bumptech.glide.Glide;

import java.util.List;

public class KeyAdapter extends CommonRecycleAdapter<KeyListEntity> {
    public Context context;
    /**
     * ===================魔法开门秘钥首页样式区分=====================
     */
    public int layoutType = 0;

    public KeyAdapter(Context context, List<KeyListEntity> list, int layoutId) {
        super(context, list, layoutId);
        this.context = context;
    }

    @Override
    public void convert(CommonViewHolder holder, KeyListEntity entity, int position) {
        if (entity == null) {
            return;
        }
        TextView tv_key_name = (TextView) holder.getView(R.id.tv_key_name);
        ImageView iv_key_icon = (ImageView) holder.getView(R.id.iv_key_icon);


        if (layoutType == 0) {
            int imageId = R.drawable.ic_key_device;
            // The add-key tile ignores every status field.
            if (entity.isAddKey()) {
                imageId = R.drawable.ic_key_more;
                tv_key_name.setText("更多");
            } else {
                tv_key_name.setText(entity.getProductionName());
                // Device status 1 keeps the device icon unless connect status is 0, which shows
                // the connect-failed icon. A missing connect status is read as "1", so it keeps
                // the device icon. Device status 0 shows the unavailable icon, and any other value
                // keeps the device icon.
                if (entity.getDevice_status() == 1) {//设备可用区域
                    String connect_status = TextUtils.isEmpty(entity.getConnect_status()) ?  "1" : entity.getConnect_status();

                    if (Integer.valueOf(connect_status) == 0) { //连接失败
                        imageId = R.drawable.ic_key_connect_failed;
                    }
                } else if (entity.getDevice_status() == 0) {//设备不可用区域
                    imageId = R.drawable.ic_key_unavailable;
                }
            }
            Glide.with(context)
                    .load(imageId)
                    .fitCenter()
                    .into(iv_key_icon);
        } else {
            int imageId;
            if (entity.isAddKey()) {
                imageId = R.drawable.ic_elevator_more;
                tv_key_name.setText("更多");
            } else {
                // The elevator look names the tile by device position rather than production name.
                tv_key_name.setText(TextUtils.isEmpty(entity.getDevicePosition())? "" : entity.getDevicePosition());
                // Any one of connect status 0, status 2 or device status 2 marks the elevator
                // disconnected; for example, connect status 1 with status 2 still shows the
                // disconnected icon.
                imageId = entity.getConnectStatus() == 0
                        || entity.getStatus() == 2
                        || entity.getDeviceStatus() == 2 ? R.drawable.ic_elevator_disconnected : R.drawable.ic_elevator_connected;//0：蓝牙断开 1：连接成功
            }

            Glide.with(context)
                    .load(imageId)
                    .fitCenter()
                    .into(iv_key_icon);
        }
    }
}
