/*
 * Binds announcement record rows. Each row shows content, type name, creation time, an emergency
 * label and a thumbnail of the first comma-separated picture. Tapping the thumbnail turns every
 * picture URL into a UserViewInfo and opens ImagePreviewBuilder at the first image with a numeric
 * indicator. The context given at construction is used for Glide and must be an AppCompatActivity
 * for the preview to open.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.base.common.widget.preview.builder.ImagePreviewBuilder;

import com.jalderia.common.entity.UserViewInfo;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.entity.MessageListEntity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class AfficheRecordMessageAdapter extends CommonRecycleAdapter<MessageListEntity>  {
    public Context context;

    public AfficheRecordMessageAdapter(Context context, List<MessageListEntity> data, int layoutResId) {
        super(context, data, layoutResId);
        this.context = context;
    }


    @Override
    public void convert(CommonViewHolder holder, MessageListEntity entity, int pos) {
        if (entity == null)
            return;
       TextView tv_putong = holder.getView(R.id.tv_putong);
        TextView tv_content = holder.getView(R.id.tv_content);
        TextView tv_type = holder.getView(R.id.tv_type);
        ImageView imageType = holder.getView(R.id.image_type);
        TextView tv_username = holder.getView(R.id.tv_username);
        tv_content.setText(entity.getContent());
        tv_type.setText(entity.getTypeName());
        // The view named for a user name is given the creation time.
        tv_username.setText(entity.getCreateTime());
        if (entity.getIsEmergency() == 1){
            tv_putong.setVisibility(View.VISIBLE);
        }else {
            tv_putong.setVisibility(View.GONE);
        }
        String picture = entity.getPicture();
        // A null or empty picture is replaced by an empty string so that split has a non-null
        // string to work on.
        String s = "";
        if (!TextUtils.isEmpty(picture)){
            s=picture;
        }
        // pictures is captured by the click listener below, so the preview uses this row's list.
        String[] pictures = s.split(",");
        String s1="";
        if (pictures!=null&&pictures.length>0){
            s1 = pictures[0];
        }
        Glide.with(context).load(s1).centerCrop().into(imageType);
        // A new listener is set on each bind, replacing the one left from the holder's previous
        // item.
        imageType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<UserViewInfo> userList = new ArrayList<>();
                if (pictures!=null&&pictures.length>0){
                    // Every comma-separated entry becomes one preview item. For example, "a,b,c"
                    // opens a three-image preview starting at a.
                    for (int i = 0; i < pictures.length; i++) {
                        UserViewInfo userViewInfo=new UserViewInfo(pictures[i]);
                        userList.add(userViewInfo);
                    }
                    showImagePreview(context,0,userList);
                }
            }
        });
    }

    public void showImagePreview(Context context, int index, ArrayList<UserViewInfo> userList) {
        // The cast requires the context to be an AppCompatActivity; any other Context throws
        // ClassCastException when the thumbnail is tapped.
        ImagePreviewBuilder builder = ImagePreviewBuilder.from((AppCompatActivity) context);
        builder.setData(userList);
        builder.setCurrentIndex(index);
        builder.setShowIndicator(true);//设置是否显示数字指示器
        builder.setType(ImagePreviewBuilder.IndicatorType.Number);
        builder.start();
    }
}
