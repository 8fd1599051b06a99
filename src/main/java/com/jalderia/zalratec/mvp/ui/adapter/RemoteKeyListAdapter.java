/*
 * Binds one remote door-opening device row: the name, a status badge with its own text and
 * colours, a device icon and a delete area. The badge and icon are chosen first by deviceStatus
 * and then by connectStatus. iconStyle switches between two icon sets.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.model.entity.RemoteKeyListEntity;

import java.util.List;

/**
 * 远程开门列表
 */

public class RemoteKeyListAdapter extends CommonRecycleAdapter<RemoteKeyListEntity> {

    /**
     * 0 selects the plain gateway icons, and any other value selects the _s variants. A change
     * applies to rows bound afterwards.
     */
    public int iconStyle = 0;//控制列表图标样式

    public RemoteKeyListAdapter(Context context, List<RemoteKeyListEntity> datas, int layoutId){
        super(context,datas,layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, RemoteKeyListEntity t, int pos) {
        // A null entry returns at once, so a recycled row keeps whatever the previous bind showed.
        if (t==null)return;
        ConstraintLayout llDel = holder.getView(R.id.ll_del);
        // INVISIBLE rather than GONE keeps the delete area's space in the layout for devices that
        // are not key devices.
        if (t.isKeyDevice()) {
            llDel.setVisibility(View.VISIBLE);
        } else{
            llDel.setVisibility(View.INVISIBLE);
        }
        ImageView ivDeviceIcon = holder.getView(R.id.iv_device_icon);
        TextView tvDeviceName = holder.getView(R.id.tv_device_name);
        TextView tvDeviceStatus = holder.getView(R.id.tv_device_status);
        tvDeviceName.setText(t.getCommunityDoorName());

        // deviceStatus 1 means normal. connectStatus 0 is offline and 1 is online. Any other
        // connectStatus clears the text, and leaves the colours and icon of the previous bind.
        if (t.getDeviceStatus() == 1){//小区门禁是正常状态
            switch (t.getConnectStatus()){
                case 0:
                    tvDeviceStatus.setText("离线");
                    tvDeviceStatus.setBackgroundColor(Color.parseColor("#ffeaeaea"));
                    tvDeviceStatus.setTextColor(Color.parseColor("#ffa3a3a3"));
                    if (iconStyle == 0){

                        ivDeviceIcon.setBackgroundResource(R.drawable.ch_common_ic_gateway_offline);
                    }else{
                        ivDeviceIcon.setBackgroundResource(R.drawable.ch_common_ic_gateway_offline_s);
                    }
                    break;
                case 1:
                    tvDeviceStatus.setBackgroundColor(Color.parseColor("#335aa0fa"));
                    tvDeviceStatus.setTextColor(Color.parseColor("#ff5aa0fa"));
                    tvDeviceStatus.setText("在线");
                    if (iconStyle == 0){

                        ivDeviceIcon.setBackgroundResource(R.drawable.ch_common_ic_gateway_online);
                    }else{
                        ivDeviceIcon.setBackgroundResource(R.drawable.ch_common_ic_gateway_online_s);
                    }
                    break;
                default:
                    tvDeviceStatus.setText("");
                    break;
            }
        }else if (t.getDeviceStatus() == 0){//已禁用
            tvDeviceStatus.setText("停用");
            tvDeviceStatus.setBackgroundColor(Color.parseColor("#33FB985E"));
            tvDeviceStatus.setTextColor(Color.parseColor("#FFFA9B60"));
            // With an iconStyle other than 0, a disabled device reuses the offline _s icon, so it
            // looks the same as an offline device in that set.
            if (iconStyle == 0){

                ivDeviceIcon.setBackgroundResource(R.drawable.ch_common_ic_gateway_stop);
            }else{
                ivDeviceIcon.setBackgroundResource(R.drawable.ch_common_ic_gateway_offline_s);
            }
        }

    }
}
