/*
 * Fills a drop-down list of residentials with one text row per GetResidentialByUidResponse.Data,
 * showing its residential name.
 */
package com.jalderia.common.module.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.jalderia.zalratec.R;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;

import java.util.List;

public class SelResidentialDropDownListAdapter extends CommonRecycleAdapter<GetResidentialByUidResponse.Data> {
    @Override
    public void convert(CommonViewHolder holder, GetResidentialByUidResponse.Data data, int position) {
        if(data==null){
            return;
        }
        TextView textView = (TextView) holder.getView(R.id.item_text);
        // A null or empty name is shown as an empty string, which also clears any text left on a
        // recycled row.
        textView.setText(TextUtils.isEmpty(data.getResidentialName())?"":data.getResidentialName());
    }

    /**
     * Protected, so instances come from subclasses or from classes in this package.
     */
    protected SelResidentialDropDownListAdapter(Context context, List<GetResidentialByUidResponse.Data> list, int layoutId) {
        super(context, list, layoutId);
    }
}
