/*
 * Binds each UnfoldRetrieveEntity to a floor button that shows the floor number and marks the
 * selected floor with a different background and text colour. Every row is a floor button here and
 * no visibility is changed.
 */
package com.jalderia.common.module.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalderia.zalratec.R;
import com.jalderia.common.module.mvp.model.entity.UnfoldRetrieveEntity;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;

import java.util.List;

public class CommonFloorAdapter extends CommonRecycleAdapter<UnfoldRetrieveEntity> {
    public Context context;

    public CommonFloorAdapter(Context context, List<UnfoldRetrieveEntity> data, int layoutId) {
        super(context, data, layoutId);
        this.context = context;
    }

    @Override
    public void convert(CommonViewHolder holder, UnfoldRetrieveEntity data, int position) {
        // A null entry leaves the recycled row showing whatever it was last bound to.
        if (data == null) {
            return;
        }
        TextView tv_floor = (TextView) holder.getView(R.id.tv_floor);
        ImageView iv_floor = (ImageView) holder.getView(R.id.iv_floor);
        tv_floor.setText(String.valueOf(data.getFloor()));
        // Both branches set the drawable and the colour, so a recycled row never keeps the other
        // state.
        if (data.isSelectedFloor()) {
            iv_floor.setBackgroundResource(R.drawable.ic_floor_selected);
            tv_floor.setTextColor(Color.WHITE);
        } else {
            iv_floor.setBackgroundResource(R.drawable.ic_floor_no_selected);
            tv_floor.setTextColor(context.getResources().getColor(R.color.color999999));
        }
    }
}
