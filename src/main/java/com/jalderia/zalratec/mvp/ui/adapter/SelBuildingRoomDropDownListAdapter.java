/*
 * Feeds a drop-down list of a phone number's rooms, showing one text per row: the building name
 * when showMode is 1, otherwise the room number.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;

import java.util.List;
import com.jalderia.zalratec.R;

public class SelBuildingRoomDropDownListAdapter extends CommonRecycleAdapter<QueryRoomListByPhoneResponse.DataList> {
    // 1-楼栋；其他-房间
    public int showMode = 1;

    public SelBuildingRoomDropDownListAdapter(Context context, List<QueryRoomListByPhoneResponse.DataList> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, QueryRoomListByPhoneResponse.DataList item, int position) {
        if (item == null){
            return;
        }

        TextView mTitle = (TextView) holder.getView(R.id.item_text);
        // showMode is read on every bind, so after changing it the caller must refresh the adapter
        // before existing rows switch text. Null or empty names render as an empty string rather
        // than the literal "null".
        if(showMode == 1) {
            mTitle.setText(TextUtils.isEmpty(item.getBuildingName()) ? "" : item.getBuildingName());
        } else {
            mTitle.setText(TextUtils.isEmpty(item.getRoomNumber()) ? "" : item.getRoomNumber());
        }
    }
}
