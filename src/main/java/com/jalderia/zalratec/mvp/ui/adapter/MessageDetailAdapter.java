/*
 * Declares a CommonRecycleAdapter for broadcast detail entries whose convert step sets no views,
 * built through a protected no-argument constructor that hands the superclass a null context, a
 * null list and layout id 0.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.content.Context;

import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.jalderia.zalratec.mvp.model.entity.response.QueryBroadcastDetailsResponse;

import java.util.List;

public class MessageDetailAdapter  extends CommonRecycleAdapter<QueryBroadcastDetailsResponse.BroadcastDetailsMap> {
    @Override
    public void convert(CommonViewHolder holder, QueryBroadcastDetailsResponse.BroadcastDetailsMap t, int position) {

    }

    protected MessageDetailAdapter() {
        super((Context) null, (List) null, 0);
    }
}
