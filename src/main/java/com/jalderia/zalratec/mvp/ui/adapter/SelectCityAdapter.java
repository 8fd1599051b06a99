/*
 * Lists residential areas for picking a city or community, showing each QueryCityListDataBean's
 * residential name in the row's tv_name view.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.model.entity.response.QueryCityListDataBean;

import java.util.List;

public class SelectCityAdapter extends CommonRecycleAdapter<QueryCityListDataBean> {
    @Override
    public void convert(CommonViewHolder holder, QueryCityListDataBean item, int position) {
        // Null entries return early, leaving the recycled row's text as it was.
        if (item == null){
            return;
        }

        TextView mTitle = (TextView) holder.getView(R.id.tv_name);
        // A null or empty residential name is shown as an empty string.
        mTitle.setText(TextUtils.isEmpty(item.getResidentialName()) ? "" : item.getResidentialName());
    }

    /**
     * Only subclasses or same-package code can create this adapter.
     */
    protected SelectCityAdapter(Context context, List<QueryCityListDataBean> list, int layoutId) {
        super(context, list, layoutId);
    }
}
