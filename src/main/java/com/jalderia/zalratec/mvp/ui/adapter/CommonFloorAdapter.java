/*
 * Renders floor numbers as selectable tiles. Each entry's floor value is shown as text over a
 * background image. The selected floor gets the floor_bg5 background with white text, and any
 * other floor gets floor_bg with the color333333 text colour, read through the stored context.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalderia.common.module.mvp.model.entity.UnfoldRetrieveEntity;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.jalderia.zalratec.R;

import java.util.List;

/**************************************************************
 * @Description 楼层通用adapter
 **************************************************************/

public class CommonFloorAdapter extends CommonRecycleAdapter<UnfoldRetrieveEntity> {

    /**
     * Needed in convert to resolve the colour resource for unselected floors.
     */
    public Context context;

    protected CommonFloorAdapter(Context context, List<UnfoldRetrieveEntity> list, int layoutId) {
        super(context, list, layoutId);
        this.context = context;
    }

    @Override
    public void convert(CommonViewHolder holder, UnfoldRetrieveEntity data, int position) {
        // A null entry skips the row and leaves its views as they were.
        if (null == data) return;
        TextView view_floor = (TextView) holder.getView(R.id.tv_floor);
        ImageView img_bg = (ImageView) holder.getView(R.id.img_bg);
        // String.valueOf turns the floor value into text; passing a number straight to setText
        // would be treated as a resource id.
        view_floor.setText(String.valueOf(data.getFloor()));

        // Background and text colour are both set in each branch, so recycled tiles always reflect
        // the current selection.
        if (data.isSelectedFloor()) {
            img_bg.setBackgroundResource(R.drawable.floor_bg5);
            view_floor.setTextColor(Color.WHITE);
        } else {
            img_bg.setBackgroundResource(R.drawable.floor_bg);
            view_floor.setTextColor(context.getResources().getColor(R.color.color333333));
        }
    }
}
