/*
 * Binds one row of the user's own applications: it fills time, community, building and a joined
 * address, then uses the status code to choose a status image and whether the rejection label and
 * reason are visible. setViewListener toggles those two views together, and Glide loads the chosen
 * image.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.model.entity.response.QueryMyApplyResponse;
import com.bumptech.glide.Glide;

import java.util.List;

public class MineApplyAdapter extends CommonRecycleAdapter<QueryMyApplyResponse.DataList> {

    /**
     * Context passed to Glide.with during binding.
     */
    public Context mContext;

    public MineApplyAdapter(Context context, List<QueryMyApplyResponse.DataList> data, int layoutRecourse) {
        super(context, data, layoutRecourse);
        this.mContext = context;
    }

    /**
     * Returns before touching any view when the item is null.
     */
    @Override
    public void convert(CommonViewHolder holder, QueryMyApplyResponse.DataList dataList, int position) {

        if (dataList == null) {
            return;
        }

        TextView Reject = holder.getView(R.id.reject);
        TextView Unpass = holder.getView(R.id.unpass);
        TextView Time = holder.getView(R.id.time);
        TextView Community = holder.getView(R.id.community);
        TextView BuildName = holder.getView(R.id.buildName);
        TextView Address = holder.getView(R.id.address);
        ImageView Photo = holder.getView(R.id.photo);

        // create_time and building_name are used as returned, without the empty checks applied to
        // the other fields.
        Time.setText(dataList.getCreate_time() + "申请");
        Community.setText(TextUtils.isEmpty(dataList.getResidential_name()) ? "" : dataList.getResidential_name());
        BuildName.setText(dataList.getBuilding_name() + (TextUtils.isEmpty(dataList.getRoom_name()) ? "" : dataList.getRoom_name()));
        // Joins province, city, district and detail address with no separators and drops empty
        // parts; for example province "P", empty city, district "D" and address "A" give "PDA".
        Address.setText((TextUtils.isEmpty(dataList.getProvince()) ? "" : dataList.getProvince())
                + (TextUtils.isEmpty(dataList.getCity()) ? "" : dataList.getCity())
                + (TextUtils.isEmpty(dataList.getDistrict()) ? "" : dataList.getDistrict())
                + (TextUtils.isEmpty(dataList.getAddress()) ? "" : dataList.getAddress()));
        // The reason is set on every bind, even when the view ends up hidden.
        Unpass.setText(!TextUtils.isEmpty(dataList.getReason()) ? dataList.getReason() : "");
        // The auditing image is the default, kept for status 3 and any status without its own
        // case.
        int photoResId = R.drawable.auditing;
        // only status 5 shows the reject views
        switch (dataList.getStatus()) {
            case 3:
            default:
                setViewListener(false, Reject, Unpass);
                break;
            case 4:
                photoResId = R.drawable.unapproved;
                setViewListener(false, Reject, Unpass);
                break;
            case 5:
                photoResId = R.drawable.rejected;
                setViewListener(true, Reject, Unpass);
                break;
        }

        Glide.with(mContext).load(photoResId).centerCrop().into(Photo);


    }

    /**
     * Sets both views VISIBLE when show is true and GONE otherwise; convert calls it on every
     * bind, so a reused holder never keeps a previous row's rejection views.
     */
    public final void setViewListener(boolean show, TextView Reject, TextView Unpass) {
        if (show) {
            Reject.setVisibility(View.VISIBLE);
            Unpass.setVisibility(View.VISIBLE);
        } else {
            Reject.setVisibility(View.GONE);
            Unpass.setVisibility(View.GONE);
        }
    }
}
