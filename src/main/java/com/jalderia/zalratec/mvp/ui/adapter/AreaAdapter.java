/*
 * Binds device-list entries into selectable rows. Each row shows the entry's production name in a
 * text view and mirrors its checked flag in a checkbox. The base CommonRecycleAdapter holds the
 * data list and layout id and calls convert once per row.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.TextView;

import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.model.entity.DevicesListByOwnerIdResponse;

import java.util.List;

/**************************************************************
 * @Description 选择小区适配器
 **************************************************************/

public class AreaAdapter extends CommonRecycleAdapter<DevicesListByOwnerIdResponse.Data> {

    public AreaAdapter(Context context, List<DevicesListByOwnerIdResponse.Data> mData, int layoutId) {
        super(context, mData, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, DevicesListByOwnerIdResponse.Data bean, int position) {
        // A null entry returns before any view is read, so that row's views are left exactly as
        // they were.
        if (bean == null) return;
        TextView textView2 = (TextView) holder.getView(R.id.textView2);
        CheckBox checkbox = (CheckBox) holder.getView(R.id.checkbox);
        textView2.setText(bean.getProductionName());
        // The checkbox only displays the entry's flag; nothing here writes a user's tap back into
        // the entry.
        checkbox.setChecked(bean.isChecked());
    }
}
