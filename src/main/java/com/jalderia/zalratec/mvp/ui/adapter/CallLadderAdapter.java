/*
 * Lists elevator devices for one-tap elevator calls. Each row shows the elevator's name and its
 * building name in brackets. A status icon and a call button are styled active or inactive from
 * the device's connect, status and device-status fields plus the adapter-wide statusFlag. Taps on
 * the call button report the row position to an optional listener.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.model.entity.response.QueryElevatorDeviceByTelephoneResponse;
import com.bumptech.glide.Glide;

import java.util.List;

/**************************************************************
 * @Description 一键呼梯
 **************************************************************/

public class CallLadderAdapter extends CommonRecycleAdapter<QueryElevatorDeviceByTelephoneResponse.DeviceList> {
    public Context context;
    /**
     * While this stays 0 (the default), every row is drawn in the inactive style whatever the
     * device reports; the owner must set it to a non-zero value to allow active rows.
     */
    public int statusFlag = 0;
    /**
     * Optional; with no listener set, taps on the call button do nothing.
     */
    public OnCallClickListener listener;

    public CallLadderAdapter(Context context, List<QueryElevatorDeviceByTelephoneResponse.DeviceList> mData, int layoutId) {
        super(context, mData, layoutId);
        this.context = context;
    }

    @Override
    public void convert(CommonViewHolder holder, QueryElevatorDeviceByTelephoneResponse.DeviceList data, int position) {
        if (null == data) return;
        // 楼栋名称, 格式为 "(楼栋名)"
        StringBuilder builder =
                new StringBuilder().append(TextUtils.isEmpty(data.getBuildingName()) ? "" : "(")
                        .append(TextUtils.isEmpty(data.getBuildingName()) ? "" : data.getBuildingName())
                        .append(TextUtils.isEmpty(data.getBuildingName()) ? "" : ")");

        // 初始化控件
        holder.setText2(R.id.tv_elevator_name, TextUtils.isEmpty(data.getElevatorName()) ? "" : data.getElevatorName());
        // A building named "A" shows as "(A)", and an empty or null name leaves the text blank
        // instead of "()".
        holder.setText2(R.id.tv_floor_name, builder.toString());
        ImageView iv_status = (ImageView) holder.getView(R.id.iv_status);
        TextView tv_now_status = (TextView) holder.getView(R.id.tv_now_status);

        int deviceIconId = 0;
        // Any single condition is enough to pick the grey style: a connect status of 0, a status
        // or device status of 2, or a statusFlag of 0. Only when none holds does the row get the
        // blue active style.
        if (data.getConnectStatus() == 0 || data.getStatus() == 2 || data.getDeviceStatus() == 2 || statusFlag == 0) {
            tv_now_status.setBackgroundResource(R.drawable.call_ladder_b_bg);
            tv_now_status.setTextColor(Color.parseColor("#D8D8DB"));
            deviceIconId = R.drawable.call_ladder_b;
        } else {
            tv_now_status.setBackgroundResource(R.drawable.call_ladder_a_bg);
            tv_now_status.setTextColor(Color.parseColor("#5AA0FA"));
            deviceIconId = R.drawable.call_ladder_a;
        }

        // 设备icon
        Glide.with(context)
                .load(deviceIconId)
                .fitCenter()
                .into(iv_status);

        // 点击
        tv_now_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCallClick(position);
                }
            }
        });

    }

    /**
     * Despite its name this sets the call-button listener, not a whole-row click handler.
     */
    public void setOnItemClickListener(OnCallClickListener listener) {
        this.listener = listener;
    }

    public interface OnCallClickListener {
        void onCallClick(int position);
    }
}
