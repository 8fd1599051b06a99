/*
 * Binds floor-selector rows in which each entity is either a floor or one of two fold controls,
 * picked by getUnfoldRetrieve. A floor row shows its number over a status background. That
 * background is the select drawable with white text for the selected floor, or the unselect
 * drawable with a colour resource otherwise. Control rows show only their matching layout.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalderia.common.module.mvp.model.entity.UnfoldRetrieveEntity;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.jalderia.zalratec.R;

public class AllFloorAdapter extends CommonRecycleAdapter<UnfoldRetrieveEntity> {

    public Context context;
    protected AllFloorAdapter() {
        super(null, null, 0);
    }


    @Override
    public void convert(CommonViewHolder holder, UnfoldRetrieveEntity entity, int pos) {

        if (entity == null) return;
        LinearLayout ll_stowed = holder.getView(R.id.ll_stowed);
        LinearLayout ll_expand = holder.getView(R.id.ll_expand);
        TextView tv_floor = holder.getView(R.id.tv_floor);
        ImageView iv_status = holder.getView(R.id.iv_status);

        // The floor text is set on every row, including control rows where it is hidden. A state
        // outside 0 to 2 changes no visibility, so the holder keeps whatever it last showed.
        tv_floor.setText(String.valueOf(entity.getFloor()));
        // 0 is a floor, 1 the stowed control, 2 the expand control. Visibility is set per case on
        // reused views, and each case sets all four views.
        switch (entity.getUnfoldRetrieve()){
            case 0:
                tv_floor.setVisibility(View.VISIBLE);
                iv_status.setVisibility(View.VISIBLE);
                ll_stowed.setVisibility(View.GONE);
                ll_expand.setVisibility(View.GONE);
                // Both branches set the background and the text colour, so a reused holder is
                // fully reset between selected and unselected floors.
                if (entity.isSelectedFloor()){
                    iv_status.setBackgroundResource(R.drawable.ic_select_status);
                    tv_floor.setTextColor(Color.WHITE);
                }else {
                    iv_status.setBackgroundResource(R.drawable.ic_unselect_statu);
                    tv_floor.setTextColor(context.getResources().getColor(R.color.fragment_home_item_child_title_day));
                }
                break;
            case 1:
                ll_stowed.setVisibility(View.VISIBLE);
                ll_expand.setVisibility(View.GONE);
                tv_floor.setVisibility(View.GONE);
                iv_status.setVisibility(View.GONE);
                break;
            case 2:
                ll_expand.setVisibility(View.VISIBLE);
                ll_stowed.setVisibility(View.GONE);
                tv_floor.setVisibility(View.GONE);
                iv_status.setVisibility(View.GONE);
                break;
        }


    }
}
