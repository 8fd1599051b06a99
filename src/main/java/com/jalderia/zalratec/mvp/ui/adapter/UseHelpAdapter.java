/*
 * Lists help topics by binding each UseHelpEntity's item name into the title view of the layout
 * given to the constructor. A null entry is skipped, and a null or empty name is shown as blank
 * text.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.entity.UseHelpEntity;

import java.util.List;

public class UseHelpAdapter extends CommonRecycleAdapter<UseHelpEntity> {

    public UseHelpAdapter(Context context, List<UseHelpEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder,UseHelpEntity data, int position) {
        if(data==null){
            return;
        }
        holder.setText2(R.id.title,TextUtils.isEmpty(data.getUseHelpItemName())?"":data.getUseHelpItemName());
    }
}
