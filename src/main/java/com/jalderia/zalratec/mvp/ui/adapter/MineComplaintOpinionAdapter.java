/*
 * Binds a list of complaint records to rows showing time, text, department name, a type icon, a
 * handling status and a three-column grid of attached pictures. Each row owns a nested
 * MineComplaintOpinionItemAdapter that shares the holder's pictureList, so rebinding refills that
 * list in place and notifies the nested adapter. A tap on a row passes its adapter position to
 * itemClickListener. A tap on a picture goes from the nested adapter, through the range check
 * here, to pictureClickListener with the position and the whole picture list. Both listeners may
 * be set at any time, since they are read only when a tap happens.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback.IntCallback;
import app.core.doorban.listener.UserInfoListener;
import app.core.doorban.listener.UserViewListener;

import com.jalderia.zalratec.R;
import com.jalderia.common.entity.UserViewInfo;
import com.jalderia.zalratec.mvp.model.entity.response.QueryComplaintByUserIdResponse;

import java.util.ArrayList;

/**
 * 投诉与评价列表
 */
public class MineComplaintOpinionAdapter extends RecyclerView.Adapter<MineComplaintOpinionAdapter.ViewHolder> {

    /**
     * Held by reference; changes the caller makes show only after a notify call.
     */
    public ArrayList<QueryComplaintByUserIdResponse.DataList> dataList;
    public Context context;

    public IntCallback itemClickListener;
    public UserInfoListener pictureClickListener;

    public MineComplaintOpinionAdapter(ArrayList<QueryComplaintByUserIdResponse.DataList> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return dataList == null ? 0 : dataList.size();
    }


    public void setItemClickListener(IntCallback itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_mine_complain_opinion, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * 设置图片点击事件
     */
    public void setPictureClickListener(UserInfoListener pictureClickListener) {
        this.pictureClickListener = pictureClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        QueryComplaintByUserIdResponse.DataList itemEntity = dataList.get(position);
        // A null entry returns before any view is touched, so the row keeps whatever a previous
        // bind left in it.
        if (itemEntity == null) {
            return;
        }

        //时间
        holder.tvDate.setText(TextUtils.isEmpty(itemEntity.getComplaint_time()) ? "" : itemEntity.getComplaint_time());


        //文字内容
        holder.tvTxtContent.setText(TextUtils.isEmpty(itemEntity.getComplaint_description())?"暂无内容":itemEntity.getComplaint_description());

        holder.tvLocation.setText(TextUtils.isEmpty(itemEntity.getComplaint_dept_name())?"":itemEntity.getComplaint_dept_name());

        //投诉类型
        if (itemEntity.getComplaint_type() == 1) {
            holder.ivComplaintOpinion.setBackgroundResource(R.mipmap.ic_quality_complaints);
        } else if (itemEntity.getComplaint_type() == 2) {
            holder.ivComplaintOpinion.setBackgroundResource(R.mipmap.ic_property_opinion);
        }

        //处理状态：1-未处理;2-正在处理;3-已经解决
        if (itemEntity.getComplaint_status() == 1) {
            holder.tvHandlerStatus.setText("未处理");
            holder.ivHandlerStatus.setBackgroundResource(R.mipmap.ic_unprocessed_status);
        } else if (itemEntity.getComplaint_status() == 2) {
            holder.tvHandlerStatus.setText("正在处理");
            holder.ivHandlerStatus.setBackgroundResource(R.mipmap.ic_processing_status);
        } else if (itemEntity.getComplaint_status() == 3) {
            holder.tvHandlerStatus.setText("已经解决");
            holder.ivHandlerStatus.setBackgroundResource(R.mipmap.ic_completed_status);
        }


        if (!TextUtils.isEmpty(itemEntity.getComplaint_picture())){
            holder.rlItemList.setVisibility(View.VISIBLE);
        }else{
            holder.rlItemList.setVisibility(View.GONE);
        }

        // The list is cleared and refilled rather than replaced, because the nested adapter keeps
        // a reference to this same list object.
        holder.pictureList.clear();
        ArrayList<UserViewInfo> localPictureList = new ArrayList<>();

        if (!TextUtils.isEmpty(itemEntity.getComplaint_picture())) {
            // The picture field is a comma-separated string: "a.jpg,b.jpg" gives two entries, and
            // because split drops trailing empty parts, "a.jpg," still gives one.
            String[] uploadLocalPicture = itemEntity.getComplaint_picture().split(",");
            for (int i = 0; i < uploadLocalPicture.length; i++) {
                localPictureList.add(new UserViewInfo(uploadLocalPicture[i]));
            }
        }

        holder.pictureList.addAll(localPictureList);

        // The nested adapter, layout manager and decoration are set up only once per holder; a
        // reused holder just notifies, which keeps decorations from stacking.
        if (holder.itemAdapter == null) {
            holder.itemAdapter = new MineComplaintOpinionItemAdapter(context, holder.pictureList, position);
            GridLayoutManager manager = new GridLayoutManager(context, 3);
            holder.rvItemList.setLayoutManager(manager);
            holder.rvItemList.addItemDecoration(new GridSpacingItemDecoration(3, 12, false));
            holder.rvItemList.setAdapter(holder.itemAdapter);
        } else {
            holder.itemAdapter.notifyDataSetChanged();
        }

        if (holder.itemAdapter != null) {
            //设置图片点击事件
            holder.itemAdapter.setItemClickListener(new UserViewListener() {
                @Override
                public void onUserViewInfoLoaded(int position, ArrayList<UserViewInfo> userInfos) {
                    //点击图片的位置
                    if (position < 0 || position >= userInfos.size()) {
                        return;
                    }
                    //点击的数据
                    UserViewInfo info = userInfos.get(position);
                    if (pictureClickListener != null) {
                        pictureClickListener.onUserInfoLoaded(position, userInfos);
                    }
                }
            });
        }


    }


    /**
     * The class is non-static so its click handler can read the adapter's itemClickListener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public MineComplaintOpinionItemAdapter itemAdapter;
        public ArrayList<UserViewInfo> pictureList = new ArrayList<>();

        @BindView(R.id.cl_list_item)
        public ConstraintLayout cl_list_item;
        @BindView(R.id.tv_date)
        public TextView tvDate;
        @BindView(R.id.iv_handler_status)
        public ImageView ivHandlerStatus;
        @BindView(R.id.tv_handler_status)
        public TextView tvHandlerStatus;
        @BindView(R.id.ling_dashed)
        public View lingDashed;
        @BindView(R.id.iv_complaint_opinion)
        public ImageView ivComplaintOpinion;
        @BindView(R.id.tv_txt_content)
        public TextView tvTxtContent;
        @BindView(R.id.rv_item_list)
        public RecyclerView rvItemList;
        @BindView(R.id.rl_item_list)
        public RelativeLayout rlItemList;
        @BindView(R.id.iv_location)
        public ImageView ivLocation;
        @BindView(R.id.tv_location)
        public TextView tvLocation;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching _ViewBinding class; they are null
            // until this line.
            ButterKnife.bind(this, itemView);

            cl_list_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // The position may be NO_POSITION (-1); the callback receives it
                        // unchecked.
                        itemClickListener.accept(getAdapterPosition());
                    }
                }
            });
        }
    }

}
