/*
 * Binds each UnfoldRetrieveEntity to a floor row in a RecyclerView, where the entity's
 * unfold/retrieve code decides whether the row shows as a floor button, an unfold control or a
 * retrieve control. convert shows one of the three looks per row and, for floor buttons, swaps the
 * background drawable and text colour by the selected flag.
 */
package com.jalderia.common.module.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalderia.zalratec.R;
import com.jalderia.common.module.mvp.model.entity.UnfoldRetrieveEntity;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;

import java.util.List;

public class AllFloorAdapter extends CommonRecycleAdapter<UnfoldRetrieveEntity> {
    /**
     * Kept so the unselected text colour can be resolved from resources during binding.
     */
    public Context context;

    public AllFloorAdapter(Context context, List<UnfoldRetrieveEntity> data, int layoutId) {
        super(context, data, layoutId);
        this.context = context;
    }

    @Override
    public void convert(CommonViewHolder holder, UnfoldRetrieveEntity data, int position) {
        if (data == null) {
            return;
        }
        LinearLayout llUnfold = (LinearLayout) holder.getView(R.id.ll_unfold);
        LinearLayout llRetrieve = (LinearLayout) holder.getView(R.id.ll_retrieve);
        TextView tv_floor = (TextView) holder.getView(R.id.tv_floor);
        ImageView iv_floor = (ImageView) holder.getView(R.id.iv_floor);
        // The floor text is set before the switch, so it is current even when the row then hides
        // it.
        tv_floor.setText(String.valueOf(data.getFloor()));
        // Codes other than 0, 1 and 2 match no case, so the row keeps whatever visibilities the
        // recycled view held before.
        switch (data.getUnfoldRetrieve()) {
            case 0:
                tv_floor.setVisibility(View.VISIBLE);
                iv_floor.setVisibility(View.VISIBLE);
                llUnfold.setVisibility(View.GONE);
                llRetrieve.setVisibility(View.GONE);
                if (data.isSelectedFloor()) {
                    iv_floor.setBackgroundResource(R.drawable.ic_floor_selected);
                    tv_floor.setTextColor(Color.WHITE);
                } else {
                    iv_floor.setBackgroundResource(R.drawable.ic_floor_no_selected);
                    tv_floor.setTextColor(context.getResources().getColor(R.color.color999999));
                }
                break;
            case 1:
                // All four views get an explicit visibility in each case, so a row recycled from
                // another code does not keep its old look.
                llUnfold.setVisibility(View.VISIBLE);
                llRetrieve.setVisibility(View.GONE);
                tv_floor.setVisibility(View.GONE);
                iv_floor.setVisibility(View.GONE);
                break;
            case 2:
                llRetrieve.setVisibility(View.VISIBLE);
                llUnfold.setVisibility(View.GONE);
                tv_floor.setVisibility(View.GONE);
                iv_floor.setVisibility(View.GONE);
                break;
        }
    }
}
