/*
 * Binds one notification row per event record: it shows or hides the send time, then picks an icon
 * and builds a sentence from the record's fields according to its event type, and loads that icon
 * with Glide. convert is called by the shared recycler adapter base for each bound position, and
 * it sets every view it touches on each call, so a reused holder shows only the current record.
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
import com.jalderia.zalratec.mvp.model.entity.response.OwnerEventSendListResponse;
import com.bumptech.glide.Glide;

import java.util.List;

public class MessageNoticeDetailAdapter extends CommonRecycleAdapter<OwnerEventSendListResponse.Rows> {

    /**
     * Context passed to Glide.with when icons are loaded during binding.
     */
    public Context mContext;

    public MessageNoticeDetailAdapter(Context context, List<OwnerEventSendListResponse.Rows> data, int layoutRecourse) {
        super(context, data, layoutRecourse);
        mContext = context;
    }

    /**
     * Returns before touching any view when the row is null.
     */
    @Override
    public void convert(CommonViewHolder holder, OwnerEventSendListResponse.Rows rows, int index) {

        if (rows == null) {
            return;
        }

        ImageView MessageNoticeDetailIcon = holder.getView(R.id.messageNoticeDetailIcon);
        TextView MessageNoticeDetailTime = holder.getView(R.id.messageNoticeDetailTime);
        TextView MessageNoticeDetailText = holder.getView(R.id.messageNoticeDetailText);

        // The time view is collapsed when sendTime is null or empty and shown otherwise; its text
        // is set in both cases so a reused holder never keeps the previous time.
        if (TextUtils.isEmpty(rows.getSendTime())) {
            MessageNoticeDetailTime.setVisibility(View.GONE);
        } else {
            MessageNoticeDetailTime.setVisibility(View.VISIBLE);
        }
        MessageNoticeDetailTime.setText(TextUtils.isEmpty(rows.getSendTime()) ? "" : rows.getSendTime());

        // The system icon and an empty message are the fallback: event type 2 and any type without
        // a case keep both.
        int icon = R.drawable.system_icon;
        StringBuilder content = new StringBuilder();
        // sendType must be empty or numeric text, and empty becomes 0; for example "5" parses to
        // 5, which picks the first branch under event type 4, while "" gives 0 and the second
        // branch.
        int sendType = Integer.valueOf(TextUtils.isEmpty(rows.getSendType()) ? "0" : rows.getSendType());
        switch (rows.getEventType()) {
            case 1:
                icon = R.drawable.family_icon;
                // Segments are joined with tab characters; a missing owner or community name
                // becomes an empty segment, but the surrounding tabs stay.
                content.append("您的家庭关爱对象").append("\t")
                        .append(TextUtils.isEmpty(rows.getOwnerName()) ? "" : rows.getOwnerName()).append("\t")
                        .append("未在设置时间内进出").append("\t")
                        .append(!TextUtils.isEmpty(rows.getResidentialName()) ? rows.getResidentialName() : "").append("，敬请留意！");
                break;
            case 2:
                break;
            case 3:
                icon = R.drawable.chat_icon;
                // The visitor name is glued to its prefix without a tab, the send time appears
                // again inside the sentence, and community and production position are joined with
                // no separator.
                content.append(!TextUtils.isEmpty(rows.getOwnerName()) ? "您的访客" + rows.getOwnerName() : "您的访客")
                        .append("\t").append("已于").append("\t").append(TextUtils.isEmpty(rows.getSendTime()) ? "" : rows.getSendTime()).append("\t")
                        .append("从").append("\t")
                        .append(TextUtils.isEmpty(rows.getResidentialName()) ? "" : rows.getResidentialName())
                        .append(!TextUtils.isEmpty(rows.getProductionPosition()) ? rows.getProductionPosition() : "")
                        .append("\t").append("进入，请知悉！");
                break;
            case 4:
                icon = R.drawable.approve_icon;
                // sendType 5 means the request was rejected
                if (sendType == 5) {

                    content.append("您已被").append("\t")
                            .append(TextUtils.isEmpty(rows.getResidentialName()) ? "" : rows.getResidentialName()).append("\t")
                            .append("管理员拒绝成为").append("\t")
                            .append(TextUtils.isEmpty(rows.getBuildingName()) ? "" : rows.getBuildingName())
                            .append(!TextUtils.isEmpty(rows.getRoomName()) ? rows.getRoomName() + "房屋" : "").append("\t")
                            .append("业主").append("/").append("管理员").append("，如有问题请联系管理处！");
                } else {

                    // Unlike the rejection text, community name and sender name are appended back
                    // to back; the room name gets the house suffix only when it is present.
                    content.append("您已被").append("\t")
                            .append(TextUtils.isEmpty(rows.getResidentialName()) ? "" : rows.getResidentialName())
                            .append(TextUtils.isEmpty(rows.getSendUserName()) ? "" : rows.getSendUserName()).append("\t")
                            .append("批准成为").append("\t")
                            .append(TextUtils.isEmpty(rows.getBuildingName()) ? "" : rows.getBuildingName())
                            .append(!TextUtils.isEmpty(rows.getRoomName()) ? rows.getRoomName() + "房屋" : "").append("\t")
                            .append("业主").append("，请知悉！");
                }
                break;
        }
        // The text is set even when empty, which clears any earlier message on a reused holder.
        MessageNoticeDetailText.setText(content.toString());
        Glide.with(mContext)
                .load(icon)
                .into(MessageNoticeDetailIcon);
    }
}
