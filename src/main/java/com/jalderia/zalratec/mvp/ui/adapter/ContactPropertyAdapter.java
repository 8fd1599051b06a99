/*
 * Binds residential entries into rows of a shared list adapter, each row showing a name and a
 * contact phone, and hides the divider under the final row.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.model.entity.response.ResidentialListByPhoneResonse;

import java.util.ArrayList;
import java.util.List;

public class ContactPropertyAdapter extends CommonRecycleAdapter<ResidentialListByPhoneResonse.Data> {

    /**
     * Replaced in the constructor by the same list reference handed to the parent adapter; it is
     * read only to find the last index.
     */
    public List<ResidentialListByPhoneResonse.Data> items2 = new ArrayList<>();

    public ContactPropertyAdapter(Context context, List<ResidentialListByPhoneResonse.Data> items2, int layoutId) {
        super(context, items2, layoutId);
        this.items2 = items2;
    }

    @Override
    public void convert(CommonViewHolder holder, ResidentialListByPhoneResonse.Data item, int position) {
        if (item == null) {
            return;
        }

        View divider = holder.getView(R.id.divider);

        TextView nameText = (TextView) holder.getView(R.id.tv_residential_name);
        TextView phoneText = (TextView) holder.getView(R.id.tv_phone);

        nameText.setText(item.getResidentialName());
        phoneText.setText(item.getContactPhone());

        // Example: with three entries, position 2 hides the divider while positions 0 and 1 show
        // it. The divider is set in both branches because holders are reused.
        if (position == (items2.size() - 1)) {
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }
    }

}
