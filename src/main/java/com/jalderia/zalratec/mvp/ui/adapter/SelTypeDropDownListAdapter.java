/*
 * Fills a drop-down list with work order types, showing each DataBean's type name in the row's
 * item_text view.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.jalderia.common.entity.WorkOrderTypeResponse;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;

import java.util.List;
import com.jalderia.zalratec.R;

public class SelTypeDropDownListAdapter extends CommonRecycleAdapter<WorkOrderTypeResponse.DataBean> {

    public SelTypeDropDownListAdapter(Context context, List<WorkOrderTypeResponse.DataBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, WorkOrderTypeResponse.DataBean item, int position) {
        // Null entries leave the row untouched.
        if (item == null){
            return;
        }

        TextView mTitle = (TextView) holder.getView(R.id.item_text);
        // An empty or null type name is shown as an empty string so recycled rows never keep an
        // old label.
        mTitle.setText(TextUtils.isEmpty(item.getTypeName()) ? "" : item.getTypeName());
    }
}
