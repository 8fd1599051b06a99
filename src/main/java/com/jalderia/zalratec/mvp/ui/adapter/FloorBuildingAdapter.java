/*
 * Shows each building or floor option as its name, colored green when its status flag is set and
 * dark grey otherwise, through the base class's convert hook.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;

import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.entity.AddressSelBean;

import java.util.List;

public class FloorBuildingAdapter extends CommonRecycleAdapter<AddressSelBean.AreaBean.SmallAreaBean.FloorBuildingBean> {
    @Override
    public void convert(CommonViewHolder holder, AddressSelBean.AreaBean.SmallAreaBean.FloorBuildingBean data, int position) {
        holder.setText2(R.id.name_tv, data.getCityname());
        holder.setTextColor2(R.id.name_tv, data.isStatus() ? Color.parseColor("#65C15C") : Color.parseColor("#444444"));
    }

    /**
     * Protected, so only subclasses and same-package code can create it; the base class receives
     * no context, no list and layout id 0.
     */
    protected FloorBuildingAdapter() {
        super((Context) null, (List) null, 0);
    }
}
