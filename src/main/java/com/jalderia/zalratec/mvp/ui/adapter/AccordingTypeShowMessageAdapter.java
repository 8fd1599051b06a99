/*
 * Binds message list rows. It sets an emergency label, content and time text chosen by message
 * type, an optional thumbnail from the first picture URL, and a type icon. Type 3 rows get text
 * built from a fixed template around the creator and residential names; other types show the
 * stored content. Both images are loaded with Glide, centre-cropped, using the context kept at
 * construction.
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
import com.jalderia.zalratec.entity.MessageListEntity;
import com.bumptech.glide.Glide;

import java.util.List;

public class AccordingTypeShowMessageAdapter extends CommonRecycleAdapter<MessageListEntity> {
    /**
     * Kept for the Glide.with calls in convert.
     */
    public Context context;

    public AccordingTypeShowMessageAdapter(Context context, List<MessageListEntity> data, int layoutResId) {
        super(context, data, layoutResId);
        this.context = context;
    }

    @Override
    public void convert(CommonViewHolder holder, MessageListEntity entity, int pos) {
        if (entity == null)
            return;
        TextView tv_putong = holder.getView(R.id.tv_putong);
        TextView tv_content = holder.getView(R.id.tv_content);
        TextView tv_time = holder.getView(R.id.tv_time);
        ImageView image_message = holder.getView(R.id.image_type);
        ImageView image_record = holder.getView(R.id.image_record);
        // Only isEmergency equal to 1 shows the label. The else branch also clears the text, so a
        // reused holder does not keep the previous row's label.
        if (entity.getIsEmergency() == 1){
            tv_putong.setVisibility(View.VISIBLE);
            tv_putong.setText("紧急通知");
        }else {
            tv_putong.setVisibility(View.GONE);
            tv_putong.setText("");
        }
        // Type 3 fills a fixed template from createUserName and residentialName, using sendTime
        // for the time. Each name falls back to "" when null or empty, so the text never reads
        // "null".
        if (entity.getType() == 3){
            String residentialName = entity.getResidentialName();
            if (TextUtils.isEmpty(residentialName)){
                residentialName="";
            }
            String createUserName = entity.getCreateUserName();
            if (TextUtils.isEmpty(createUserName)){
                createUserName="";
            }
            tv_content.setText("【云门禁】"
                    +"关爱预警，您的关爱对象"+createUserName+"\t"+
                    "未在指定时间内进入"+residentialName+"，请进入小程序或app查看详情");
            // Both time branches fall back to "" when the chosen time field is null or empty.
            tv_time.setText(!TextUtils.isEmpty(entity.getSendTime())?entity.getSendTime():"");
        }else {
            String content = entity.getContent();
            if (!TextUtils.isEmpty(content)){
                // Line breaks are removed so the content stays on one line, e.g. "a\nb" becomes
                // "ab".
                content = content.replace("\n", "");
            }
            tv_content.setText(content);
            tv_time.setText(!TextUtils.isEmpty(entity.getCreateTime())?entity.getCreateTime():"");
        }
        String picture = entity.getPicture();
        if (!TextUtils.isEmpty(picture)){
            image_record.setVisibility(View.VISIBLE);
            // Only the first comma-separated URL is loaded: "u1,u2" loads u1. The length check
            // covers input such as ",", which split turns into an empty array.
            String[] pictures = picture.split(",");
            if (pictures!=null&&pictures.length>0){
                String s = pictures[0];
                Glide.with(context).load(s).centerCrop().into(image_record);
            }
        }else {
            // Hidden when there is no picture, so a reused holder does not show an old thumbnail.
            image_record.setVisibility(View.GONE);
        }
        // 默认图标
        int resId=R.drawable.ic_notice_system;
        // Types 1 to 3 get their own icon; any other type keeps the system notice default.
        switch (entity.getType()){
            case 1:
                resId=R.drawable.ic_type_affiche;
                break;
            case 2:
                resId=R.drawable.ic_type_repair;
                break;
            case 3:
                resId=R.drawable.ic_type_caringe;
                break;
        }
        Glide.with(context).load(resId).centerCrop().into(image_message);
    }

    public interface AccordingTypeMarker{

    }

}
