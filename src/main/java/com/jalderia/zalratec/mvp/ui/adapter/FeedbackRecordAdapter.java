/*
 * Binds work-order feedback records into cards showing a type-prefixed description, address, send
 * time, a colored status label and a nested three-column grid of attached images. Each holder
 * keeps its own image list and a lazily created ListImgItemAdapter. onBindViewHolder refills that
 * list in place, then either creates the inner adapter on the first bind or notifies it on later
 * binds. Row taps go to an IntCallback with the row position, and image taps go to an
 * ImageListListener with the tapped index and the whole image list; both listeners are optional.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.common.listener.ImageListListener;
import app.callback.IntCallback;

import com.jalderia.common.entity.UserViewInfo;
import com.jalderia.common.module.mvp.model.entity.response.WorkOrderListBean;
import com.jalderia.zalratec.R;

import java.util.ArrayList;

public class FeedbackRecordAdapter extends RecyclerView.Adapter<FeedbackRecordAdapter.FeedbackRecordViewHolder> {


    public Context context;
    public ArrayList<WorkOrderListBean> items;
    public IntCallback itemClickListener;
    public ImageListListener imageClickListener;

    public FeedbackRecordAdapter(Context context, ArrayList<WorkOrderListBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return items == null ? 0 : items.size();
    }

    public void setImageClickListener(ImageListListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    @NonNull
    @Override
    public FeedbackRecordViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_feedback_record, viewGroup, false);
        FeedbackRecordViewHolder viewHolder = new FeedbackRecordViewHolder(itemView);
        return viewHolder;
    }

    public void setItemClickListener(IntCallback itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull FeedbackRecordViewHolder holder, final int position) {
        // A null entry returns early and leaves the recycled holder showing its previous contents.
        final WorkOrderListBean entity = items.get(position);

        if (entity == null) {
            return;
        }

        // Null and empty strings both become "" so the text views and the icon checks below see
        // one empty form.
        String sendTime = TextUtils.isEmpty(entity.getSendTime()) ? "" : entity.getSendTime();
        String address = TextUtils.isEmpty(entity.getSenderAddress()) ? "" : entity.getSenderAddress();
        final int status = entity.getStatus();
        String type = "";
        // The type name is wrapped in # marks, so "Repair" becomes "#Repair#"; with no type name
        // the prefix stays empty.
        if(!TextUtils.isEmpty(entity.getTypeName())){
            type = "#"+entity.getTypeName()+"#";
        }
        final String typeName = type;

        // Each icon is shown only when its text is non-empty, so a blank field has no icon beside
        // it.
        if(TextUtils.isEmpty(sendTime)){
            holder.timeIcon.setVisibility(View.GONE);
        }else {
            holder.timeIcon.setVisibility(View.VISIBLE);
        }

        if(TextUtils.isEmpty(address)){
            holder.addressIcon.setVisibility(View.GONE);
        }else {
            holder.addressIcon.setVisibility(View.VISIBLE);
        }


        // With type "Repair" and description "Leak" this gives "#Repair# Leak"; with no
        // description it gives just "#Repair#"; with neither it gives an empty string.
        String describe = TextUtils.isEmpty(entity.getDescribes()) ? typeName : typeName + " " + entity.getDescribes();
        holder.describeText.setText(describe);
        holder.addressText.setText(address);
        holder.timeText.setText(sendTime);

        // Codes map to pending (1), finished (2), timed out (3), cancelled (4) and completed after
        // timeout (6), and 3, 4 and 6 share one color. Any other code, 5 included, gets an empty
        // label and keeps the text color the view already had.
        if(status == 1){
            holder.statusText.setText("待处理");
            holder.statusText.setTextColor(context.getResources().getColor(R.color.feedback_status_pending));
        }else if(status == 2){
            holder.statusText.setText("已完结");
            holder.statusText.setTextColor(context.getResources().getColor(R.color.feedback_status_done));
        }else if (status == 3){
            holder.statusText.setText("已超时");
            holder.statusText.setTextColor(context.getResources().getColor(R.color.feedback_status_closed));
        }else if (status == 4){
            holder.statusText.setText("已取消");
            holder.statusText.setTextColor(context.getResources().getColor(R.color.feedback_status_closed));
        }else if (status == 6){
            holder.statusText.setText("超时完成");
            holder.statusText.setTextColor(context.getResources().getColor(R.color.feedback_status_closed));
        }else {
            holder.statusText.setText("");
        }

        // The list is cleared and refilled rather than replaced because the inner adapter holds
        // this same list object; a new list would leave it showing the old images.
        holder.getImageList().clear();
        ArrayList<UserViewInfo> imageViews = new ArrayList<>();
        if(!TextUtils.isEmpty(entity.getDescribeImages())&&entity.getDescribeImages().contains("http")){
            String[] images = entity.getDescribeImages().split(",");
            for(int j = 0; j<images.length; j++){
                UserViewInfo viewInfo = new UserViewInfo(images[j]);
                imageViews.add(viewInfo);
            }
        }

        holder.getImageList().addAll(imageViews);
        if(holder.getImageList().size()>0){
            holder.imageRecycler.setVisibility(View.VISIBLE);
        }else {
            holder.imageRecycler.setVisibility(View.GONE);
        }
        // The layout manager and spacing decoration are set only on the first bind, because adding
        // the decoration on every bind would stack the spacing.
        if(holder.getImageAdapter() == null)
        {
            // The position given here is fixed at the holder's first bind; later binds only notify
            // the existing adapter.
            holder.setImageAdapter(new ListImgItemAdapter(context, holder.getImageList(), position));
            GridLayoutManager layoutManage = new GridLayoutManager(context, 3);
            holder.imageRecycler.setLayoutManager(layoutManage);
            holder.imageRecycler.addItemDecoration(new GridSpacingItemDecoration(3, 12, false));
            holder.imageRecycler.setAdapter(holder.getImageAdapter());
        } else{
            holder.getImageAdapter().notifyDataSetChanged();
        }

        if (holder.getImageAdapter() != null){
            // The listener is set again on every bind and routes taps to the outer adapter's
            // current imageClickListener once the index is within the list.
            holder.getImageAdapter().setListener(new ListImgItemAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int pos, ArrayList<UserViewInfo> userViewInfos) {
                    if (pos >= 0 && pos < userViewInfos.size()) {
                        UserViewInfo info = userViewInfos.get(pos);
                        if (imageClickListener != null) {
                            imageClickListener.onImageClick(pos, userViewInfos);
                        }
                    }
                }
            });
        }

        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // position is the value captured when this row was bound.
                    itemClickListener.accept(position);
                }
            }
        });
    }


    public class FeedbackRecordViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout itemLayout;
        public TextView statusText;
        public TextView describeText;
        public TextView addressText;
        public TextView timeText;
        public RecyclerView imageRecycler;
        /**
         * Owned by the holder for its whole life and shared with imageAdapter, so binding must
         * change its contents, not reassign it.
         */
        public ArrayList<UserViewInfo> imageList = new ArrayList<>();
        public ListImgItemAdapter imageAdapter;
        public ImageView addressIcon;
        public ImageView timeIcon;



        public FeedbackRecordViewHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.itemLayout);
            statusText = itemView.findViewById(R.id.statusText);
            describeText = itemView.findViewById(R.id.describeText);
            timeText = itemView.findViewById(R.id.timeText);
            addressText = itemView.findViewById(R.id.addressText);
            imageRecycler = itemView.findViewById(R.id.imageRecycler);
            addressIcon = itemView.findViewById(R.id.locationIcon);
            timeIcon = itemView.findViewById(R.id.timeIcon);
        }

        public ArrayList<UserViewInfo> getImageList() {
            return imageList;
        }

        public ListImgItemAdapter getImageAdapter() {
            return imageAdapter;
        }

        public void setImageAdapter(ListImgItemAdapter imageAdapter) {
            this.imageAdapter = imageAdapter;
        }


    }
}
