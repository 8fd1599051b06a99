/*
 * Fills each renovation row with address, content, team leader, entry time, responsibility period
 * and a colored status label. Empty or null strings become "" rather than being passed on. Status
 * 7 also greys all five detail fields; every other status keeps them dark.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.model.entity.response.QueryRenovationListByOwnerResponse;

import java.util.List;

public class MineDecorationMainListAdapter extends CommonRecycleAdapter<QueryRenovationListByOwnerResponse.RenovationList> {
    public MineDecorationMainListAdapter(Context context, List<QueryRenovationListByOwnerResponse.RenovationList> renovationLists, int layoutId) {
        super(context, renovationLists, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, QueryRenovationListByOwnerResponse.RenovationList keys, int position) {
        // A null entry leaves the row untouched.
        if (keys == null) {
            return;
        }

        // These views are fetched so their colors can be set; their text is set through setText2
        // by id.
        TextView tvRenovationAddress = (TextView) holder.getView(R.id.tv_renovation_address);
        TextView tvRenovationContent = (TextView) holder.getView(R.id.tv_renovation_content);
        TextView tvRenovationLeader = (TextView) holder.getView(R.id.tv_renovation_leader);
        TextView tvCheckInTime = (TextView) holder.getView(R.id.tv_check_in_time);
        TextView tvInChargePeriod = (TextView) holder.getView(R.id.tv_in_charge_period);
        TextView tvDecorationStatus = (TextView) holder.getView(R.id.tv_decoration_status);

        //装修地址
        StringBuilder builder1 = new StringBuilder();
        builder1.append(TextUtils.isEmpty(keys.getResidentialName()) ? "" : keys.getResidentialName());
        builder1.append(TextUtils.isEmpty(keys.getBuildingName()) ? "" : keys.getBuildingName());
        builder1.append(TextUtils.isEmpty(keys.getRoomName()) ? "" : keys.getRoomName());
        holder.setText2(R.id.tv_renovation_address, builder1.toString());

        //装修内容
        holder.setText2(R.id.tv_renovation_content, TextUtils.isEmpty(keys.getRenovationName()) ? "" : keys.getRenovationName());

        //装修队长
        holder.setText2(R.id.tv_renovation_leader, TextUtils.isEmpty(keys.getLeaderName()) ? "" : keys.getLeaderName());

        //入场时间
        holder.setText2(R.id.tv_check_in_time, TextUtils.isEmpty(keys.getCreateTime()) ? "" : keys.getCreateTime());

        //负责期限
        String text = "";
        StringBuilder builder2 = new StringBuilder();
        // The tilde appears only when both ends exist: start "S" and end "E" give "S～E", only a
        // start gives "S", and only an end gives "E".
        if (!TextUtils.isEmpty(keys.getStartTime()) && !TextUtils.isEmpty(keys.getEndTime())) {
            text = "～";
        }
        builder2.append(TextUtils.isEmpty(keys.getStartTime()) ? "" : keys.getStartTime());
        builder2.append(text);
        builder2.append(TextUtils.isEmpty(keys.getEndTime()) ? "" : keys.getEndTime());
        holder.setText2(R.id.tv_in_charge_period, builder2.toString());


        //状态 1-审核中 2-待装修 3-已拒绝 4-装修中 5-已完成 6-已取消 7-已失效
        int status = keys.getStatus();
        // Grey is the starting color, so an unknown status shows empty text in grey.
        int the_status_color = Color.parseColor("#A3A3A3");
        // Statuses 2 and 4 share one color, and 5, 6 and 7 share the grey.
        switch (status) {
            case 2:
                tvDecorationStatus.setText("待装修");
                the_status_color = Color.parseColor("#47D4CB");
                break;
            case 3:
                tvDecorationStatus.setText("已拒绝");
                the_status_color = Color.parseColor("#EC6E6E");
                break;
            case 1:
                tvDecorationStatus.setText("审核中");
                the_status_color = Color.parseColor("#65A7FB");
                break;
            case 4:
                tvDecorationStatus.setText("装修中");
                the_status_color = Color.parseColor("#47D4CB");
                break;
            case 5:
                tvDecorationStatus.setText("已完成");
                the_status_color = Color.parseColor("#A3A3A3");
                break;
            case 6:
                tvDecorationStatus.setText("已取消");
                the_status_color = Color.parseColor("#A3A3A3");
                break;
            case 7:
                tvDecorationStatus.setText("已失效");
                the_status_color = Color.parseColor("#A3A3A3");
                break;
            default:
                tvDecorationStatus.setText("");
                break;
        }
        tvDecorationStatus.setTextColor(the_status_color);

        //状态为「已失效」，文字全部为置灰色，其余状态为原颜色。
        if (status == 7) {
            tvRenovationAddress.setTextColor(Color.parseColor("#A3A3A3"));
            tvRenovationContent.setTextColor(Color.parseColor("#A3A3A3"));
            tvRenovationLeader.setTextColor(Color.parseColor("#A3A3A3"));
            tvCheckInTime.setTextColor(Color.parseColor("#A3A3A3"));
            tvInChargePeriod.setTextColor(Color.parseColor("#A3A3A3"));
        } else {
            tvRenovationAddress.setTextColor(Color.parseColor("#353535"));
            tvRenovationContent.setTextColor(Color.parseColor("#353535"));
            tvRenovationLeader.setTextColor(Color.parseColor("#353535"));
            tvCheckInTime.setTextColor(Color.parseColor("#353535"));
            tvInChargePeriod.setTextColor(Color.parseColor("#353535"));
        }

    }
}
