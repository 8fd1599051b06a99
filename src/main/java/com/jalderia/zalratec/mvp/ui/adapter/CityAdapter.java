/*
 * Lists cities when adding an address and highlights the selected one. Each row shows the city
 * name, coloured blue when the item's status flag is set and grey otherwise, and shows an active
 * marker only for the selected city.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.entity.AddressSelBean;

import java.util.List;

/**************************************************************
 * @Description 添加地址城市选择adapter
 **************************************************************/

public class CityAdapter extends CommonRecycleAdapter<AddressSelBean> {

    protected CityAdapter(Context context, List<AddressSelBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, AddressSelBean data, int position) {
        holder.setText2(R.id.tv_name, data.getCityname());
        // The colour is set on every bind in both cases, so a recycled row never keeps another
        // city's highlight.
        holder.setTextColor2(R.id.tv_name, Color.parseColor(data.isStatus() ? "#5AA0FA" : "#444444"));

        ImageView img_active = (ImageView) holder.getView(R.id.img_active);
        if (data.isStatus()) {
            img_active.setVisibility(View.VISIBLE);
        } else {
            // GONE frees the marker's space in unselected rows instead of leaving a blank gap.
            img_active.setVisibility(View.GONE);
        }
    }
}
