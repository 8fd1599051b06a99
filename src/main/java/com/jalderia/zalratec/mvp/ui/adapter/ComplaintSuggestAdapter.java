package com.jalderia.zalratec.mvp.ui.adapter;

import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.jalderia.zalratec.mvp.model.entity.response.QueryComplaintByUserIdResponse;

/**************************************************************
 * @Description 投诉建议适配器
 **************************************************************/

public class ComplaintSuggestAdapter extends CommonRecycleAdapter<QueryComplaintByUserIdResponse.DataList> {

    protected ComplaintSuggestAdapter() {
        super(null, null, 0);
    }

    /**
     * No view is set here, so rows show only what the item layout itself contains.
     */
    @Override
    public void convert(CommonViewHolder holder, QueryComplaintByUserIdResponse.DataList data,
                        int position) {
    }
}
