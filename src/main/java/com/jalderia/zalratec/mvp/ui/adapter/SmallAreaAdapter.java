/*
 * Shows sub-areas as a single-choice list in which each row's isStatus flag marks it as selected.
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

public class SmallAreaAdapter extends CommonRecycleAdapter<AddressSelBean.AreaBean.SmallAreaBean> {

    public SmallAreaAdapter(Context context, List<AddressSelBean.AreaBean.SmallAreaBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, AddressSelBean.AreaBean.SmallAreaBean item, int position) {
        // Unlike its sibling adapters there is no null check, so every list entry must be
        // non-null.
        holder.setText2(R.id.tv_name, item.getCityname());
        // The name and the check icon both follow isStatus: a selected row gets the highlight
        // colour and a visible icon, and any other row gets the grey colour with the icon removed
        // from layout.
        holder.setTextColor2(R.id.tv_name,  Color.parseColor(item.isStatus() ? "#5AA0FA" : "#444444"));
        ImageView status = (ImageView) holder.getView(R.id.iv_select);
        if(item.isStatus()) {
            status.setVisibility(View.VISIBLE);
        } else {
            status.setVisibility(View.GONE);
        }

    }

}
