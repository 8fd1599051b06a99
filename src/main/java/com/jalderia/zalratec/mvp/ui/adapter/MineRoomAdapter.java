/*
 * Binds each room entry into a row, showing the residential name, building plus room number, full
 * address, house call number and an owner-type tag, then marks which room holds the default key.
 * The owner-type tab decides the tag color, the tag background and the state icon, while the key
 * type decides the default marker and its icon. Row clicks go out through the RoomClickListener
 * registered with setOnItemClickListener, except on a row whose key type is 1.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.bumptech.glide.Glide;

import java.util.List;
import com.jalderia.zalratec.R;

public class MineRoomAdapter extends CommonRecycleAdapter<QueryRoomListByPhoneResponse.DataList>{
    public Context context;

    public MineRoomAdapter(Context context, List<QueryRoomListByPhoneResponse.DataList> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(CommonViewHolder holder, final QueryRoomListByPhoneResponse.DataList data, final int position) {

        if(data ==null) return;

        RelativeLayout rl_item_about_organization = (RelativeLayout)holder.getView(R.id.rl_item_about_organization);
        ImageView iv_default = (ImageView)holder.getView(R.id.iv_default);
        TextView tv_default = (TextView)holder.getView(R.id.tv_default);
        TextView tv_organization_type = (TextView)holder.getView(R.id.tv_organization_type);
        LinearLayout device_way = (LinearLayout)holder.getView(R.id.ll_device_way);
        TextView tv_call_number = (TextView)holder.getView(R.id.tv_call_number);
        TextView tv_residential_name_real = (TextView)holder.getView(R.id.tv_residential_name_real);
        TextView tv_unit_num = (TextView)holder.getView(R.id.tv_unit_num);
        TextView tv_room_address = (TextView)holder.getView(R.id.tv_room_address);
        ImageView iv_state = (ImageView)holder.getView(R.id.iv_room_state);
        // Unlike the other fields, the residential name is passed as returned, with no
        // empty-string fallback.
        tv_residential_name_real.setText(data.getResidentialName());
        String roomNumber = TextUtils.isEmpty(data.getRoomNumber())? "":data.getRoomNumber();
        tv_unit_num.setText((TextUtils.isEmpty(data.getBuildingName())? "":data.getBuildingName())+roomNumber);
        // Province, city, district and address are concatenated without separators; each missing
        // part contributes nothing, so when all four are missing the line is empty.
        tv_room_address.setText((TextUtils.isEmpty(data.getProvince())? "":data.getProvince())+(TextUtils.isEmpty(data.getCity())? "":data.getCity())+(TextUtils.isEmpty(data.getDistrict())? "":data.getDistrict())+(TextUtils.isEmpty(data.getAddress())? "":data.getAddress()));
        tv_call_number.setText("呼叫号："+(TextUtils.isEmpty(data.getHouseCallNumber())? "":data.getHouseCallNumber()));
        tv_organization_type.setText(!TextUtils.isEmpty(data.getOwnerTypeName())? data.getOwnerTypeName():"");

        int placeholder = R.drawable.ic_room_state_other;
        // Tab 1 gets the owner icon, blue text and the owner tag background; any other value gets
        // the other icon, orange text and the other background. The tag background is set only
        // when there is an owner-type name to show.
        if(data.getOwnerTypeTab()==1){
            placeholder = R.drawable.ic_room_state_owner;
            if(!TextUtils.isEmpty(data.getOwnerTypeName())) {
                device_way.setBackgroundResource(R.drawable.bg_room_tag_owner);
            }
            tv_organization_type.setTextColor(context.getResources().getColor(R.color.c_ff5aa0fa));
        }else{
            tv_organization_type.setTextColor(context.getResources().getColor(R.color.c_ffff8a00));
            if(!TextUtils.isEmpty(data.getOwnerTypeName())) {
                device_way.setBackgroundResource(R.drawable.bg_room_tag_other);
            }

        }

        // Captured as final so the click listener below reads the key type this row was bound
        // with.
        final int keyType = data.getKeyType();
        int put_placeholder = R.drawable.ic_room_set_default;
        // Type 1 marks the room as the default and shows red label text; type 2 offers setting it
        // as the default, in gray. Only type 1 swaps the icon away from the set-default drawable.
        switch(keyType){
            case 1:
                put_placeholder = R.drawable.ic_room_is_default;
                tv_default.setText("已设为默认");
                tv_default.setTextColor(Color.parseColor("#FF5E5E"));
                break;
            case 2:
                tv_default.setTextColor(Color.parseColor("#B9B9B9"));
                tv_default.setText("设为默认");
                break;
        }



        Glide.with(context).load(put_placeholder)
                .fitCenter()
                .into(iv_default);


        Glide.with(context).load(placeholder)
                .centerCrop()
                .into(iv_state);

        // The position reported to the listener is the one passed to convert when this row was
        // bound.
        rl_item_about_organization.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(keyType==1){//已是默认钥匙，不处理点击
                    return;
                }
                if (listener != null) {
                    listener.onRoomClick(position);
                }
            }
        });


    }
    public interface RoomClickListener{
        void onRoomClick(int pos);
    }

    /**
     * Null until setOnItemClickListener is called; clicks are dropped while it is null.
     */
    public RoomClickListener listener;

    public void setOnItemClickListener(RoomClickListener onItemClickListener) {
        listener = onItemClickListener;
    }
}
