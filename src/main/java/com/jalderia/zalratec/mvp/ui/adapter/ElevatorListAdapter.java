/*
 * Binds elevator key entries into rows with an icon and a position label. An entry flagged as the
 * add key becomes a tile with a fixed "more" label and icon. Other entries show an enabled or
 * disabled icon chosen from three status fields.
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

/**
 * 电梯列表adapter
 */
public class ElevatorListAdapter extends CommonRecycleAdapter<KeyListEntity> {

    public Context context;

    public ElevatorListAdapter(Context context, List<KeyListEntity> items, int layoutId) {
        super(context, items, layoutId);
        this.context = context;
    }

    @Override
    public void convert(CommonViewHolder holder, KeyListEntity item, int position) {
        if (item == null) {
            return;
        }

        TextView nameText = (TextView) holder.getView(R.id.tv_device_position);
        ImageView imgView = (ImageView) holder.getView(R.id.iv_image);

        int drawableId;
        // The add key ignores all status fields and always gets the ic_all icon.
        if (item.isAddKey()) {
            drawableId = R.drawable.ic_all;
            nameText.setText("更多");
        } else {
            nameText.setText(TextUtils.isEmpty(item.getDevicePosition()) ? "" : item.getDevicePosition());
            // Any one condition disables the icon: connectStatus 0, status 2 or deviceStatus 2.
            // Example: connectStatus 1, status 1 and deviceStatus 2 still shows the disabled icon.
            if ((item.getConnectStatus() == 0) || (item.getStatus() == 2) || (item.getDeviceStatus() == 2)) {
                drawableId = R.drawable.ic_elevator_disable;
            } else {
                drawableId = R.drawable.ic_elevator_valid;
            }
        }

        // One load serves both branches, so the icon is reset on every bind of a recycled row.
        Glide.with(context).load(drawableId).fitCenter().into(imgView);
    }
}
