/*
 * Binds each visit-application row to an item view in a list of reservations. It fills in the
 * creation time, visitor, residential name, address, visit time and car number, then picks a
 * status icon. The icon depends on two inputs: the adapter-wide statusType field, which whoever
 * owns the adapter sets, and the row's own visits status, which is consulted only when statusType
 * is 1. Binding runs through the shared CommonRecycleAdapter, which calls convert for each row it
 * shows.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.model.entity.response.MyVisitsApplyResponse;
import com.bumptech.glide.Glide;

import java.util.List;

public class MineReservationAdapter extends CommonRecycleAdapter<MyVisitsApplyResponse.Rows>{
    public Context context;

    /**
     * Selects which icon rule convert applies. It is read at bind time, so a new value only
     * appears on rows bound after it is set.
     */
    public int statusType = 0;

    public MineReservationAdapter(Context context, List<MyVisitsApplyResponse.Rows> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(final CommonViewHolder holder, MyVisitsApplyResponse.Rows data, final int position) {

        if(data ==null) return;

        TextView tv_reservation_time = (TextView)holder.getView(R.id.tv_reservation_time);
        TextView tv_visitor = (TextView)holder.getView(R.id.tv_visitor);
        TextView tv_residential_name = (TextView)holder.getView(R.id.tv_residential_name);
        TextView tv_address = (TextView)holder.getView(R.id.tv_address);
        TextView tv_visit_time = (TextView)holder.getView(R.id.tv_visit_time);
        TextView tv_car_num = (TextView)holder.getView(R.id.tv_car_num);
        ImageView iv_state = (ImageView)holder.getView(R.id.iv_reservation_state);


        tv_reservation_time.setText(TextUtils.isEmpty(data.getCreateTime())? "":data.getCreateTime());
        tv_visitor.setText(TextUtils.isEmpty(data.getOwnerName())? "":data.getOwnerName());
        tv_residential_name.setText(TextUtils.isEmpty(data.getResidentialName())? "":data.getResidentialName());
        // Building and room names are joined with no separator, and a missing part becomes an
        // empty string, so a missing room name shows only the building name.
        tv_address.setText((TextUtils.isEmpty(data.getBuildingName())? "":data.getBuildingName())+(TextUtils.isEmpty(data.getRoomName())? "":data.getRoomName()));
        tv_visit_time.setText(TextUtils.isEmpty(data.getVisitsTime())? "":data.getVisitsTime());
        tv_car_num.setText((TextUtils.isEmpty(data.getCarNumber())? "":data.getCarNumber()));

        // 根据列表类型和访问状态选择状态图标
        int placeholder = R.drawable.ic_reservation_pending;
        switch (statusType){
            case 0:
                placeholder = R.drawable.ic_reservation_pending;
                break;
            case 1:
                // A visits status other than -1 or 1 keeps the pending icon chosen before the
                // switch.
                if(data.getVisitsStatus()==-1){
                    placeholder = R.drawable.ic_reservation_refused;
                }else if(data.getVisitsStatus()==1){
                    placeholder = R.drawable.ic_reservation_agreed;
                }

                break;
            case 2:
                placeholder = R.drawable.ic_reservation_review;
                break;
            default:
                break;
        }

        // The icon is a local drawable id, so Glide loads it from resources, and loading on every
        // bind replaces whatever icon a recycled view held.
        Glide.with(context).load(placeholder)
                .centerCrop()
                .into(iv_state);
    }

}
