/*
 * Binds each renovation pass record into a row: owner name, phone, address, the names of its
 * devices, the validity period and a building picture. Status 2 switches the row to gray text and
 * the invalid state background; every other status uses the normal colors. The picture comes from
 * a JSON array string on the record, and only the first entry is shown.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.entity.RecordOssUrl;
import com.jalderia.zalratec.mvp.model.entity.response.QueryRenovationByTelephoneResponse;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class PassListAdapter extends CommonRecycleAdapter<QueryRenovationByTelephoneResponse.RenovationList>{
    public Context context;

    public PassListAdapter(Context context, List<QueryRenovationByTelephoneResponse.RenovationList> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(CommonViewHolder holder, QueryRenovationByTelephoneResponse.RenovationList data, final int position) {

        if(data ==null) return;


        TextView tv_home_owner_name = (TextView)holder.getView(R.id.tv_visitor);
        TextView tv_tel = (TextView)holder.getView(R.id.tv_tel);
        TextView tv_colored = (TextView)holder.getView(R.id.tv_colored);
        ImageView iv_building = (ImageView)holder.getView(R.id.iv_building);
        ImageView iv_state = (ImageView)holder.getView(R.id.iv_pass_state);

        tv_home_owner_name.setText(TextUtils.isEmpty(data.getOwnerName())? "":data.getOwnerName());
        tv_tel.setText(TextUtils.isEmpty(data.getTelephone())? "":data.getTelephone());
        // Residential, building and room names are joined without separators, and each missing one
        // adds nothing.
        holder.setText2(R.id.tv_pass_address,(TextUtils.isEmpty(data.getResidentialName())? "":data.getResidentialName())+(TextUtils.isEmpty(data.getBuildingName())? "":data.getBuildingName())+(TextUtils.isEmpty(data.getRoomName())? "":data.getRoomName()));

        // Colors are set in both branches, so a recycled row does not keep the colors of the other
        // status.
        if(data.getStatus()==2){
            tv_home_owner_name.setTextColor(Color.parseColor("#A3A3A3"));
            tv_tel.setTextColor(Color.parseColor("#A3A3A3"));
            tv_colored.setTextColor(Color.parseColor("#A3A3A3"));
            iv_state.setBackgroundResource(R.drawable.bg_pass_state_invalid);
        }else{
            tv_home_owner_name.setTextColor(Color.parseColor("#353535"));
            tv_tel.setTextColor(Color.parseColor("#353535"));
            tv_colored.setTextColor(Color.parseColor("#FFAA66"));
            iv_state.setBackgroundResource(R.drawable.bg_pass_state_normal);
        }


        if(data.getDeviceList()!=null) {
            StringBuilder sb = new StringBuilder();
            // Each named device adds its name followed by the separator, and unnamed devices add
            // nothing, so devices named A and B give "A、B、" before trimming.
            for(int i=0;i<data.getDeviceList().size();i++) {
                QueryRenovationByTelephoneResponse.DeviceList mDeviceList = data.getDeviceList().get(i);
                sb.append(TextUtils.isEmpty(mDeviceList.getProductionName()) ? "" : mDeviceList.getProductionName());
                sb.append(TextUtils.isEmpty(mDeviceList.getProductionName()) ? "" : "、");
            }
            // 去掉末尾的分隔符
            if(!TextUtils.isEmpty(sb.toString()) && sb.length()>0) {
                // Any non-empty result loses its last character: "ABC、" becomes "ABC" and "A、"
                // becomes "A".
                sb.replace(sb.length()-1,sb.length(),"");
            }
            // Without a device list this text is cleared.
            holder.setText2(R.id.tv_pass_devices,sb.toString());
        } else {
            holder.setText2(R.id.tv_pass_devices,"");
        }


        // Start and end times are joined by a dash even when one is missing; for example, a
        // missing end time gives "start-".
        holder.setText2(R.id.tv_pass_time,(TextUtils.isEmpty(data.getStartTime())? "": data.getStartTime())+
                "-"+(TextUtils.isEmpty(data.getEndTime())? "" : data.getEndTime()));


        String pictures = data.getPicture();
        // Loading null first resets the image to the placeholder, so a recycled row drops its
        // previous picture when this record has none or its picture fails to parse.
        Glide.with(context).load((String) null)
                .placeholder(R.drawable.ic_home_center_placeholder)
                .error(R.drawable.ic_home_center_placeholder)
                .into(iv_building);
        if(!TextUtils.isEmpty(pictures)){
            // Parse errors and an empty array (get(0) throws) are caught and printed, leaving
            // iv_building on the default drawable.
            try {
                List<RecordOssUrl> mRecordOssUrls = JSON.parseArray(pictures,RecordOssUrl.class);
                if(mRecordOssUrls!=null){
                    // Only the first parsed entry is used; any later pictures in the array are
                    // ignored.
                    RecordOssUrl mMediaObject = mRecordOssUrls.get(0);
                    // Caching is off for this image, so it is fetched from its url on every bind,
                    // with the same placeholder shown while loading and on error.
                    Glide.with(context).load(mMediaObject.getPicUrl())
                            .placeholder(R.drawable.ic_home_center_placeholder)
                            .error(R.drawable.ic_home_center_placeholder)
                            .centerCrop()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(iv_building);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
