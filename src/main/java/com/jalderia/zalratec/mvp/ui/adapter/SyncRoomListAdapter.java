/*
 * Lists a user's rooms with checkboxes for choosing which ones to sync, showing each room's owner
 * type and a combined location label.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.TextView;

import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;

import java.util.List;
import com.jalderia.zalratec.R;

public class SyncRoomListAdapter extends CommonRecycleAdapter<QueryRoomListByPhoneResponse.DataList> {

    public SyncRoomListAdapter(Context context, List<QueryRoomListByPhoneResponse.DataList> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, QueryRoomListByPhoneResponse.DataList item, int position) {
        if (item == null){
            return;
        }

        // Null or empty owner type names are shown as an empty string.
        holder.setText2(R.id.tv_owner_type_name, TextUtils.isEmpty(item.getOwnerTypeName()) ? "" : item.getOwnerTypeName());
        TextView roomName = (TextView) holder.getView(R.id.tv_sync_room_name);
        CheckBox checkBox = (CheckBox) holder.getView(R.id.checkbox);
        // Set on every bind from the data item, so a recycled row's checkbox never carries over
        // another room's state; it only displays isChecked and does not write taps back.
        checkBox.setChecked(item.isChecked());
        String roomNumber = TextUtils.isEmpty(item.getRoomNumber()) ? "" : item.getRoomNumber();
        // Residential name, building name and room number are joined with no separators, and null
        // or empty parts become empty strings; for example, "Park", "B2" and "301" give
        // "ParkB2301".
        roomName.setText((TextUtils.isEmpty(item.getResidentialName()) ? "" : item.getResidentialName()) +
                (TextUtils.isEmpty(item.getBuildingName()) ? "" : item.getBuildingName())
                +  roomNumber
        );

    }
}
