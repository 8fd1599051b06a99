/*
 * Renders area choices from AddressSelBean with the selected one highlighted. Each row shows the
 * area's city name, and the status flag drives both the name colour and the visibility of an
 * active-marker image.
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
 * @Description 区域适配器
 **************************************************************/

public class AreasAdapter extends CommonRecycleAdapter<AddressSelBean.AreaBean> {

    public AreasAdapter(Context context, List<AddressSelBean.AreaBean> mData, int layoutId) {
        super(context, mData, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, AddressSelBean.AreaBean data, int position) {
        holder.setText2(R.id.tv_name, data.getCityname());
        // Selected rows get blue #5AA0FA text and all others grey #444444; the colour is set on
        // every bind, so a recycled row cannot keep the colour of a previous item.
        holder.setTextColor2(R.id.tv_name, Color.parseColor(data.isStatus() ? "#5AA0FA" : "#444444"));

        ImageView img_active = (ImageView) holder.getView(R.id.img_active);
        if (data.isStatus()) {
            img_active.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so unselected rows also give up the space the marker
            // would take.
            img_active.setVisibility(View.GONE);
        }
    }
}
