/*
 * Shows the steps of a work order as a timeline. Each row gets the content, a date and a time
 * split from one datetime string, the handler's name and icon, connector lines chosen by the row's
 * position, and, for some statuses, a four-column grid of images parsed from a comma-separated
 * string. Each holder keeps its own imageList and creates a ListImgItemAdapter around it on its
 * first bind; later binds refill that list in place and notify the adapter. Image taps go through
 * the nested adapter's listener to the ImageListListener set with setListener.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.IntCallback;

import app.core.common.listener.ImageListListener;

import com.jalderia.common.entity.UserViewInfo;
import com.jalderia.common.entity.WorkOrderProcessBean;
import com.jalderia.zalratec.mvp.ui.adapter.GridSpacingItemDecoration;
import com.jalderia.zalratec.R;

import java.util.ArrayList;

public class WorkOrderProcessListAdapter extends RecyclerView.Adapter<WorkOrderProcessListAdapter.WorkOrderProcessViewHolder> {
    public Context context;
    public ImageListListener listener;
    public ArrayList<WorkOrderProcessBean> items;

    public void setListener(ImageListListener listener) {
        this.listener = listener;
    }

    public WorkOrderProcessListAdapter(Context context,ArrayList<WorkOrderProcessBean> items){
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null items list counts as zero rows.
        return items==null?0:items.size();
    }

    public void setCallback(IntCallback callback) {

    }

    public class WorkOrderProcessViewHolder extends RecyclerView.ViewHolder{
        public TextView contentView;//中间内容
        public TextView timeView;
        public TextView dateView;
        public View topLine;//上下线
        public View singleLine;
        public View bottomLine;

        public ImageView personIcon;//人头
        public TextView nameView;

        public RecyclerView imageRecycler;//图片
        public ListImgItemAdapter imageAdapter;
        /**
         * Handed to the nested image adapter when that adapter is created; later binds clear and
         * refill this same list rather than replacing it.
         */
        public ArrayList<UserViewInfo> imageList = new ArrayList<>();

        public WorkOrderProcessViewHolder(@NonNull View itemView) {
            super(itemView);
            timeView = itemView.findViewById(R.id.itemWorkOrderProcess_time);
            dateView = itemView.findViewById(R.id.itemWorkOrderProcess_date);
            contentView = itemView.findViewById(R.id.itemWorkOrderProcess_content);

            View cycleView = itemView.findViewById(R.id.itemWorkOrderProcess_cycle);

            bottomLine = itemView.findViewById(R.id.itemWorkOrderProcess_bottomLine);
            imageRecycler = itemView.findViewById(R.id.itemWorkOrderProcess_imgList);

            personIcon = itemView.findViewById(R.id.itemWorkOrderProcess_personIcon);
            nameView = itemView.findViewById(R.id.itemWorkOrderProcess_name);

            topLine = itemView.findViewById(R.id.itemWorkOrderProcess_topLine);
            singleLine = itemView.findViewById(R.id.itemWorkOrderProcess_singleLine);
        }
    }

    @NonNull
    @Override
    public WorkOrderProcessViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_order_process,parent,false);
        return new WorkOrderProcessViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WorkOrderProcessViewHolder holder, int position) {
        WorkOrderProcessBean item = items.get(position);
        if(item==null){
            return;
        }

        String originDatetime = TextUtils.isEmpty(item.getDateTime())?"" :item.getDateTime();
        // The datetime is split on spaces; with the form "day time", split[0] becomes the date and
        // split[1] the time. An empty or space-free value gives one element, so both stay empty.
        String[] split = originDatetime.split(" ");
        Log.v("==time==","====="+split.length);
        String date="",time="";

        // Any parts after the second are ignored.
        if(split!=null && split.length>1){
            date = split[0];
            time = split[1];
        }
        holder.contentView.setText(TextUtils.isEmpty(item.getContent())?"":item.getContent());
        holder.dateView.setText(TextUtils.isEmpty(date)?"":date);
        holder.timeView.setText(TextUtils.isEmpty(time)?"":time);
        holder.nameView.setText(TextUtils.isEmpty(item.getName())?"":item.getName());

        // A single item shows only singleLine. The first row hides the top line and the last row
        // hides the bottom line. The first row shows bottomLine and the last row shows
        // topLine.
        if(items.size()==1){
            holder.topLine.setVisibility(View.GONE);
            holder.singleLine.setVisibility(View.VISIBLE);
        }else {
            if(position==0){
                holder.singleLine.setVisibility(View.GONE);
                holder.topLine.setVisibility(View.GONE);
                holder.bottomLine.setVisibility(View.VISIBLE);
            }else if(position==items.size()-1){
                holder.singleLine.setVisibility(View.GONE);
                holder.bottomLine.setVisibility(View.GONE);
                holder.topLine.setVisibility(View.VISIBLE);
            }else {
                // Middle rows show both connectors, so the line runs through them.
                holder.singleLine.setVisibility(View.GONE);
                holder.bottomLine.setVisibility(View.VISIBLE);
                holder.topLine.setVisibility(View.VISIBLE);
            }
        }

        // Case 6 falls through into 2 and loads images, case 3 falls through into 4 and hides
        // them, and case 5 clears and hides them.
        switch (item.getStatus()){
            case 1:
                // Status 1 blanks the name and hides the icon and the image grid.
                holder.nameView.setText("");
                holder.personIcon.setVisibility(View.GONE);
                holder.imageRecycler.setVisibility(View.GONE);
                break;
            case 5:
                // Empties the list the nested adapter was built on, so the notify below leaves the
                // grid with nothing to show.
                holder.imageList.clear();
                holder.imageRecycler.setVisibility(View.GONE);
                break;
            case 6:

            case 2:
                holder.imageList.clear();
                ArrayList<UserViewInfo>infos = new ArrayList<>();
                if(!TextUtils.isEmpty(item.getImages())){
                    // Images are split on commas with no trimming, so "a.jpg,b.jpg" gives two
                    // entries; a null or empty string leaves the list empty and the grid hidden.
                    String[] images = item.getImages().split(",");
                    for(int i=0;i<images.length;i++){
                        infos.add(new UserViewInfo(images[i]));
                    }
                }

                holder.imageList.addAll(infos);
                if(holder.imageList.size()>0){
                    holder.imageRecycler.setVisibility(View.VISIBLE);
                }else{
                    holder.imageRecycler.setVisibility(View.GONE);
                }
                break;
            case 3:

            case 4:
                // Statuses 3 and 4 only hide the grid and leave imageList as the previous bind of
                // this holder left it; a status outside 1 to 6 changes neither.
                holder.imageRecycler.setVisibility(View.GONE);
                break;
        }

        // This runs after the switch and keeps the icon hidden for a status 1 item.
        if(item.getStatus()==1 || TextUtils.isEmpty(item.getName())){
            holder.personIcon.setVisibility(View.GONE);
        }else {
            holder.personIcon.setVisibility(View.VISIBLE);
        }

        // The nested adapter is built once per holder with the position of its first bind. Later
        // binds only notify, because calling addItemDecoration on every bind would stack the
        // spacing.
        if(holder.imageAdapter==null){
            holder.imageAdapter = new ListImgItemAdapter(context,holder.imageList,position);
            GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
            holder.imageRecycler.setLayoutManager(layoutManager);
            holder.imageRecycler.addItemDecoration(new GridSpacingItemDecoration(4, 12, false));
            holder.imageRecycler.setAdapter(holder.imageAdapter);
        }else {
            holder.imageAdapter.notifyDataSetChanged();
        }

        if(holder.imageAdapter!=null){
            // The click listener is replaced on every bind. It forwards a tap only when pos
            // indexes datas and an ImageListListener has been set.
            holder.imageAdapter.setListener(new ListImgItemAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int pos, ArrayList<UserViewInfo> datas) {
                    if(pos>=0 && pos<datas.size()){
                        UserViewInfo info = datas.get(pos);
                        if(listener!=null){
                            listener.onImageClick(pos,datas);
                        }
                    }
                }
            });
        }

    }
}
