package com.jalderia.zalratec.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.model.entity.response.ResidentialListByPhoneResonse;

import java.util.List;

/**
 * 联系物业 rows: the community and its property hotline (the contact phone when there is no
 * hotline). The last row has no divider.
 */
public class ContactPropertyListAdapter extends CommonRecycleAdapter<ResidentialListByPhoneResonse.Data> {

    public ContactPropertyListAdapter(Context context, List<ResidentialListByPhoneResonse.Data> items, int layoutId) {
        super(context, items, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, ResidentialListByPhoneResonse.Data item, int position) {
        if (item == null) {
            return;
        }
        TextView nameText = (TextView) holder.getView(R.id.tv_residential_name);
        TextView phoneText = (TextView) holder.getView(R.id.tv_phone);
        View divider = holder.getView(R.id.divider);
        nameText.setText(item.getResidentialName());
        phoneText.setText(TextUtils.isEmpty(item.getHotline()) ? item.getContactPhone() : item.getHotline());
        divider.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
    }
}
