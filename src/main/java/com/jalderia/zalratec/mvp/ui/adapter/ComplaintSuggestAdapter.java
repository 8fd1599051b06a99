/*
 * Binds entries of a user's complaint list, built from the complaint-by-user response type. Its
 * constructor is protected, so instances are created within this package or by a subclass.
 * ComplaintSuggestViewPagerAdapter installs one instance as the adapter for its pages' lists.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.content.Context;

import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.jalderia.zalratec.mvp.model.entity.response.QueryComplaintByUserIdResponse;

import java.util.List;

/**************************************************************
 * @Description 投诉建议适配器
 **************************************************************/

public class ComplaintSuggestAdapter extends CommonRecycleAdapter<QueryComplaintByUserIdResponse.DataList> {

    protected ComplaintSuggestAdapter(Context context, List<QueryComplaintByUserIdResponse.DataList> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, QueryComplaintByUserIdResponse.DataList data,
                        int position) {
    }
}
