/*
 * Binds notice rows from owner event send logs, showing send time, a type label, a composed
 * message and an icon loaded with Glide. The event type picks the label, the icon and the sentence
 * template. Type 1 is family care, 3 is visitor entry and 4 is resident approval. Any other type
 * leaves the label and the message empty and keeps the system icon. Missing name, place and room
 * fields are replaced with "", so the sentence still forms with gaps.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.model.entity.response.OwnerEventSendLogResponse;
import com.bumptech.glide.Glide;

import java.util.List;

public class MessageNoticeAdapter extends CommonRecycleAdapter<OwnerEventSendLogResponse.Data> {
    public Context context;

    public MessageNoticeAdapter(Context context, List<OwnerEventSendLogResponse.Data> list, int layoutId) {
        super(context, list, layoutId);
        this.context = context;
    }

    @Override
    public void convert(CommonViewHolder holder, OwnerEventSendLogResponse.Data entity, int position) {
        if (entity == null) {
            return;
        }

        ImageView ivAvatar = (ImageView) holder.getView(R.id.iv_notice_avatar);
        TextView tvTime = (TextView) holder.getView(R.id.tv_notice_time);
        TextView tvContent = (TextView) holder.getView(R.id.tv_notice_content);
        TextView tvType = (TextView) holder.getView(R.id.tv_notice_type);

        // A null or empty send time shows as "".
        String time = TextUtils.isEmpty(entity.getSendTime()) ? "" : entity.getSendTime();
        tvTime.setText(time);

        String typeStr = "";
        // Default icon for event types with no case below.
        int iconId = R.drawable.ic_notice_system;
        // A fresh builder on each bind keeps one row's text from carrying over into the next.
        StringBuilder mStringBuilder = new StringBuilder();
        switch (entity.getEventType()) {
            case 1://家庭关怀
            {
                typeStr = "家庭守护通知";
                iconId = R.drawable.ic_notice_family;

                // Parts are joined with tab characters, so a missing owner name leaves two tabs in
                // a row, giving "您的家庭关爱对象\t\t未在设置时间内进出".
                mStringBuilder.append("您的家庭关爱对象").append("\t");
                mStringBuilder.append(TextUtils.isEmpty(entity.getOwnerName()) ? "" : entity.getOwnerName()).append("\t");
                mStringBuilder.append("未在设置时间内进出").append("\t");
                mStringBuilder.append(TextUtils.isEmpty(entity.getResidentialName()) ? "" : entity.getResidentialName()).append("，敬请留意！");
            }
            break;
            case 3://访客通知
            {
                typeStr = "访客通知";
                iconId = R.drawable.ic_notice_visitor;

                // The visitor name follows "您的访客" with no separator, and without a name only
                // "您的访客" remains.
                mStringBuilder.append(TextUtils.isEmpty(entity.getOwnerName()) ? "您的访客" : "您的访客" + entity.getOwnerName()).append("\t");
                mStringBuilder.append("已于").append("\t");
                // The send time appears both in the time label and inside the visitor sentence.
                mStringBuilder.append(TextUtils.isEmpty(entity.getSendTime()) ? "" : entity.getSendTime()).append("\t");
                mStringBuilder.append("从").append("\t");
                // Community name and device position are joined with no separator between them.
                mStringBuilder.append(TextUtils.isEmpty(entity.getResidentialName()) ? "" : entity.getResidentialName()).append(TextUtils.isEmpty(entity.getProductionPosition()) ? "" : entity.getProductionPosition());
                mStringBuilder.append("\t").append("进入，请知悉！");
            }
            break;
            case 4://住户审核
            {
                typeStr = "审核进展";
                iconId = R.drawable.ic_notice_review;

                mStringBuilder.append("您已被").append("\t");
                // Community name and sender name are also joined directly.
                mStringBuilder.append(TextUtils.isEmpty(entity.getResidentialName()) ? "" : entity.getResidentialName()).append(TextUtils.isEmpty(entity.getSendUserName()) ? "" : entity.getSendUserName()).append("\t");
                mStringBuilder.append("批准成为").append("\t");
                // "房屋" is appended only when a room name exists, so a missing room adds nothing
                // after the building.
                mStringBuilder.append(TextUtils.isEmpty(entity.getBuildingName()) ? "" : entity.getBuildingName()).append(TextUtils.isEmpty(entity.getRoomName()) ? "" : entity.getRoomName() + "房屋").append("\t");
                mStringBuilder.append("业主").append("，请知悉！");
            }
            break;
        }

        // Both texts are set on every bind, including unhandled types, where they become empty
        // strings.
        tvType.setText(typeStr);
        tvContent.setText(mStringBuilder.toString());

        // 设置消息图标
        Glide.with(context)
                .load(iconId)
                .into(ivAvatar);
    }
}
