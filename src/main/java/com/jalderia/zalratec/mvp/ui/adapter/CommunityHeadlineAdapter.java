/*
 * Shows the newest broadcast messages as one-line headline rows. The no-argument constructor
 * passes a null context, a null list and layout id 0 to the base class, so the data and layout
 * come from elsewhere before rows are bound.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.jalderia.common.module.mvp.model.entity.response.QueryNewestMessageByTypeResponse;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.jalderia.zalratec.R;

/**************************************************************
 * @Description 大厅头条adapter
 **************************************************************/

public class CommunityHeadlineAdapter extends CommonRecycleAdapter<QueryNewestMessageByTypeResponse.BroadcastList> {

    protected CommunityHeadlineAdapter() {
        super(null, null, 0);
    }

    @Override
    public void convert(CommonViewHolder holder, QueryNewestMessageByTypeResponse.BroadcastList data, int position) {
        // A null message skips the row without touching its text view.
        if (null == data) return;
        TextView view_content = (TextView) holder.getView(R.id.tv_content);
        String content = data.getContent();
        // Line breaks are stripped so a multi-line message reads as a single headline. Null or
        // empty content is passed through as-is, which avoids calling replace on null.
        view_content.setText(TextUtils.isEmpty(content) ? content : content.replace("\n", ""));
    }

}
