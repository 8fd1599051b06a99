/*
 * Renders area search results from a shared recycler adapter base, showing each AreaBean's city
 * name as the title and its value in the status field of the supplied row layout.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.entity.AddressSelBean;

import java.util.List;

public class SearchAdapter extends CommonRecycleAdapter<AddressSelBean.AreaBean> {

    public SearchAdapter(Context context, List<AddressSelBean.AreaBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, AddressSelBean.AreaBean item, int position) {
        // Null entries in the list leave the recycled row's views unchanged.
        if (item == null){
            return;
        }
        TextView mTitle = (TextView) holder.getView(R.id.tv_residential_name_real);
        TextView status = (TextView) holder.getView(R.id.tv_search_status);
        // The supplied layoutId must contain both view ids used here.
        mTitle.setText(item.getCityname());
        status.setText(item.getValue());
    }



}
