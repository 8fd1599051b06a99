/*
 * Binds each owner type entry's name into a drop-down row through the shared list adapter.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.model.entity.response.QueryAuthOwnerTypeResponse;

import java.util.List;

/**
 * 下拉身份选择列表adapter
 */
public class DropDownPersonTypeListAdapter
        extends CommonRecycleAdapter<QueryAuthOwnerTypeResponse.Data> {

    public DropDownPersonTypeListAdapter(Context context,
            List<QueryAuthOwnerTypeResponse.Data> items, int layoutId) {
        super(context, items, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, QueryAuthOwnerTypeResponse.Data item,
            int position) {
        // A null entry skips binding, so the reused row keeps its earlier text.
        if (item == null) {
            return;
        }

        TextView nameText = (TextView) holder.getView(R.id.tv_drop_down_name);
        // An empty name sets empty text instead of leaving the old text in place.
        nameText.setText(TextUtils.isEmpty(item.getOwnerTypeName()) ? "" : item.getOwnerTypeName());
    }
}
