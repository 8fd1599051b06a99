/*
 * Binds each visitor invitation to a card. The address is joined from the residential, building
 * and room names; the start time, end time and open count are shown; the device names are joined
 * into one line; and the visitor's name and phone share one line. The owner status then picks the
 * divider image, status label and text colors, with status 3 shown in grey. Null or empty fields
 * are shown as empty text.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.model.entity.response.VisitorsInvitationResponse;

import java.util.List;

public class VisitorsInvitationAdapter extends CommonRecycleAdapter<VisitorsInvitationResponse.DataList> {

    public VisitorsInvitationAdapter(Context context, List<VisitorsInvitationResponse.DataList> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, VisitorsInvitationResponse.DataList data, int position) {
        if(data==null){
            return;
        }

        // residentialName is only recolored in the status switch and is given no text here.
        ImageView dividerImg = (ImageView) holder.getView(R.id.divider_img);
        TextView address_tv = (TextView) holder.getView(R.id.address_tv);
        TextView residentialName = (TextView) holder.getView(R.id.residentialName);
        TextView statusTv = (TextView) holder.getView(R.id.btn_tv);
        TextView startTimeTv = (TextView) holder.getView(R.id.time_start_tv);
        TextView endTimeTv = (TextView) holder.getView(R.id.time_end_tv);
        TextView numTv = (TextView) holder.getView(R.id.permit_num_tv);
        TextView deviceTv = (TextView) holder.getView(R.id.permit_degive_tv);
        TextView contactsTv = (TextView) holder.getView(R.id.contacts_tv);

        StringBuilder addressSb = new StringBuilder();
        StringBuilder deviceSb = new StringBuilder();

        // The three names are joined with no separator, so "A", "B3" and "201" give "AB3201"; a
        // missing part drops out.
        addressSb.append(TextUtils.isEmpty(data.getResidentialName())?"":data.getResidentialName())
                .append(TextUtils.isEmpty(data.getBuildingName())?"":data.getBuildingName())
                .append(TextUtils.isEmpty(data.getRoomName())?"":data.getRoomName());

        //时间段
        startTimeTv.setText(TextUtils.isEmpty(data.getStartTime())?"":data.getStartTime());
        endTimeTv.setText(TextUtils.isEmpty(data.getEndTime())?"":data.getEndTime());

        //次数
        numTv.setText(data.getOpenNumber()+"次");

        //设备名称
        if(data.getDeviceList()!=null){
            // Each non-empty production name is followed by the separator 、 and an empty name adds
            // nothing, so names A, blank and B build "A、B、".
            for(int i = 0;i<data.getDeviceList().size();i++){
                VisitorsInvitationResponse.DeviceList entity = data.getDeviceList().get(i);
                deviceSb.append(TextUtils.isEmpty(entity.getProductionName())?"":entity.getProductionName());
                deviceSb.append(TextUtils.isEmpty(entity.getProductionName())?"":"、");
            }

            // Cuts the last character, the trailing separator, so "A、B、" becomes "A、B" and a
            // single "A、" becomes "A".
            if(!TextUtils.isEmpty(deviceSb.toString())){
                if(deviceSb.length()>1){
                    deviceSb.replace(deviceSb.length()-1,deviceSb.length(),"");
                }
            }
            deviceTv.setText(deviceSb.toString());
        } else {
            deviceTv.setText("");
        }
        address_tv.setText(addressSb.toString());     //小区名
        // Name and phone are separated by one space, which remains even when both are empty.
        contactsTv.setText((TextUtils.isEmpty(data.getVisitorName())?"":data.getVisitorName()) + " "
                + (TextUtils.isEmpty(data.getVisitorTelephone())?"":data.getVisitorTelephone()));

        //1 生效中 2 未生效 3 已失效
        switch (data.getOwnerStatus()){
            // Statuses 1 and 2 share the blue styling and differ only in the label, status 3 uses
            // grey colors and the disabled images, and any other value changes none of these
            // views.
            case 1:
                dividerImg.setBackgroundResource(R.mipmap.li_item_bg);
                statusTv.setTextColor(Color.parseColor("#4997FA"));
                statusTv.setBackgroundResource(R.mipmap.ic_status_normal);
                statusTv.setText("生效中");
                residentialName.setTextColor(Color.parseColor("#353535"));
                address_tv.setTextColor(Color.parseColor("#353535"));
                break;
            case 2:
                dividerImg.setBackgroundResource(R.mipmap.li_item_bg);
                statusTv.setTextColor(Color.parseColor("#4997FA"));
                statusTv.setBackgroundResource(R.mipmap.ic_status_normal);
                statusTv.setText("未生效");
                residentialName.setTextColor(Color.parseColor("#353535"));
                address_tv.setTextColor(Color.parseColor("#353535"));
                break;
            case 3:
                dividerImg.setBackgroundResource(R.mipmap.ic_li_disable);
                statusTv.setTextColor(Color.parseColor("#B6B6B6"));
                statusTv.setBackgroundResource(R.mipmap.ic_status_disable);
                statusTv.setText("已失效");
                residentialName.setTextColor(Color.parseColor("#A3A3A3"));
                address_tv.setTextColor(Color.parseColor("#A3A3A3"));
                break;
        }
    }
}
