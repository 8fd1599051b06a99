/*
 * Shows selectable user names, each row with a check mark that is visible only when the entry's
 * isSelItem flag is set.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.model.entity.response.QueryMyRoomPeopleResponse;

import java.util.List;

public class SelNameListAdapter extends CommonRecycleAdapter<QueryMyRoomPeopleResponse.DataList> {
    @Override
    public void convert(CommonViewHolder holder, QueryMyRoomPeopleResponse.DataList item, int position) {
        if (item == null){
            return;
        }
        // A null or empty user name is shown as an empty string.
        holder.setText2(R.id.tv_sel_user_name, TextUtils.isEmpty(item.getUser_name()) ? "" : item.getUser_name());
        ImageView checkStatus = (ImageView) holder.getView(R.id.iv_check_status);
        if(item.isSelItem()) {
            checkStatus.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the check mark's space, so names stay aligned
            // whether or not a row is selected.
            checkStatus.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Hands the base adapter a null context, a null list and layout id 0; it is protected, so only
     * subclasses or same-package code can construct it.
     */
    protected SelNameListAdapter() {
        super((Context) null, (List) null, 0);
    }
}
