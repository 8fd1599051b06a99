/*
 * Renders the reply thread of a complaint. Each entry is tagged by who wrote it, using the numeric
 * user type to choose the tag's label, text colour and background. The entry's message and time
 * are shown with empty values replaced by blank text.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.model.entity.response.QueryComplaintByIdResponse;

import java.util.List;

/**************************************************************
 * @Description 投诉建议回复adapter
 **************************************************************/

public class ComplaintOpinionReplyAdapter extends CommonRecycleAdapter<QueryComplaintByIdResponse.DataList> {
    /**
     * Used to look up the tag colours from resources in convert.
     */
    public Context context;

    public ComplaintOpinionReplyAdapter(Context context, List<QueryComplaintByIdResponse.DataList> mData, int layoutId) {
        super(context, mData, layoutId);
        this.context = context;
    }

    @Override
    public void convert(CommonViewHolder holder, QueryComplaintByIdResponse.DataList data, int position) {

        if (data == null) {
            return;
        }

        RelativeLayout rl_tag = (RelativeLayout) holder.getView(R.id.rl_tag);
        TextView tv_tag = (TextView) holder.getView(R.id.tv_tag);
        TextView tv_content = (TextView) holder.getView(R.id.tv_content);
        TextView tv_time = (TextView) holder.getView(R.id.tv_time);
        // The type arrives as a string. Empty or null becomes 0, which falls through to the
        // default case. Any non-numeric text makes Integer.valueOf throw NumberFormatException.
        int complaintUserType = TextUtils.isEmpty(data.getComplaint_user_type()) ? 0 : Integer.valueOf(data.getComplaint_user_type());
        switch (complaintUserType) {
            // Type 1 is the user's own reply and is the only one shown in blue.
            case 1:   // 我回复
                tv_tag.setText("我回复");
                tv_tag.setTextColor(context.getResources().getColor(R.color.color5AA0FA));
                rl_tag.setBackgroundResource(R.drawable.reply_blue);
                break;
            // Types 2 and 3 share the grey colour and background and differ only in the label
            // text.
            case 2:  // 物业回复（app）
                tv_tag.setText("物业回复(app)");
                tv_tag.setTextColor(context.getResources().getColor(R.color.color666666));
                rl_tag.setBackgroundResource(R.drawable.reply_gray);
                break;
            case 3:   //  物业回复
                tv_tag.setText("物业回复");
                tv_tag.setTextColor(context.getResources().getColor(R.color.color666666));
                rl_tag.setBackgroundResource(R.drawable.reply_gray);
                break;
            // Unknown types clear the label and set background resource 0, removing any tag
            // background left by a recycled row.
            default:
                tv_tag.setText("");
                rl_tag.setBackgroundResource(0);
                break;
        }
        // Both texts are always assigned, blank when empty, so recycled rows never show stale
        // content.
        tv_content.setText(TextUtils.isEmpty(data.getComplaint_message()) ? "" : data.getComplaint_message());
        tv_time.setText(TextUtils.isEmpty(data.getComplaint_message_time()) ? "" : data.getComplaint_message_time());

    }
}
