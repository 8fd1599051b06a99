/*
 * Binds each entry's selected room name into a simple drop-down row through the shared list
 * adapter, showing empty text when the name is empty.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.model.entity.RemoteKeyListEntity;

import java.util.List;

/**
 * 下拉列表adapter
 */
public class DropDownListAdapter extends CommonRecycleAdapter<RemoteKeyListEntity> {

    public DropDownListAdapter(Context context, List<RemoteKeyListEntity> items, int layoutId) {
        super(context, items, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, RemoteKeyListEntity item, int position) {
        // A null entry skips binding, so the recycled row keeps whatever it held before.
        if (item == null) {
            return;
        }

        TextView nameText = (TextView) holder.getView(R.id.tv_drop_down_name);
        nameText.setText(TextUtils.isEmpty(item.getSelRoomName()) ? "" : item.getSelRoomName());
    }
}
