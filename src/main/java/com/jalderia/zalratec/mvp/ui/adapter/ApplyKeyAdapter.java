/*
 * Binds key-application rows: two text fields from the entity, plus a status background chosen by
 * applyKeyType. Type 0 selects the apply drawable and type 1 the return drawable.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.entity.ApplyKeyListEntity;

import java.util.List;

public class ApplyKeyAdapter extends CommonRecycleAdapter<ApplyKeyListEntity> {
    public ApplyKeyAdapter(Context context, List<ApplyKeyListEntity> data, int layoutResId) {
        super(context, data, layoutResId);
    }


    @Override
    public void convert(CommonViewHolder holder, ApplyKeyListEntity entity, int pos) {
        if (entity == null){
            return;
        }
        TextView tv_item_name = holder.getView(R.id.tv_item_name);
        TextView tv_itemName_two = holder.getView(R.id.tv_itemName_two);
        RelativeLayout rl_status = holder.getView(R.id.rl_status);
        tv_item_name.setText(entity.getItemName());
        tv_itemName_two.setText(entity.getItemNameTwo());
        // Types other than 0 and 1 set no background, so a reused holder keeps the one from its
        // previous item.
        switch (entity.getApplyKeyType()){
            case 0:
                rl_status.setBackgroundResource(R.drawable.ic_apply_item_status);
                break;
            case 1:

                rl_status.setBackgroundResource(R.drawable.ic_apply_item_return_status);
                break;
        }
    }
}
