/*
 * Shows one announcement passed in through the launching Intent. onCreate inflates the layout and
 * binds the views. It then reads the MessageListEntity stored under "broadcast_data", fills the
 * text views and imageList, and builds a three-column grid over that same list. Tapping a grid
 * image opens a full-screen preview that starts at that image. The back key and the back button
 * both go through closeWithEvent, which finishes the screen and posts a string event on the
 * default EventBus.
 */
package com.jalderia.zalratec.mvp.ui.activity.message;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.base.common.widget.preview.builder.ImagePreviewBuilder;

import com.jalderia.common.entity.UserViewInfo;
import com.jalderia.zalratec.mvp.ui.adapter.GridSpacingItemDecoration;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.entity.MessageListEntity;
import com.jalderia.zalratec.mvp.ui.adapter.ListImgItemAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 公告详情
 */
public class AnnouncementDetailActivity extends AppCompatActivity implements ListImgItemAdapter.OnItemClickListener {
    @BindView(R.id.tvMessageContent)public TextView tvMessageContent;
    @BindView(R.id.rcvList)public RecyclerView rcvList;
    @BindView(R.id.tvUrgent)public TextView tvUrgent;
    @BindView(R.id.tvMsgType)public TextView tvMsgType;
    @BindView(R.id.tvMsgDate)public TextView tvMsgDate;
    @BindView(R.id.ibBack)public ImageButton ibBack;
    @BindView(R.id.tvTitleName)public TextView tvTitleName;
    @BindView(R.id.viewLine)public View viewLine;
    /**
     * Returned by ButterKnife.bind in onCreate and released in onDestroy, which clears the bound
     * view fields.
     */
    public Unbinder unbinder;
    public MessageListEntity messageEntity;
    public ListImgItemAdapter imgAdapter;
    /**
     * Filled by bindMessageData before initRecyclerView runs, and the adapter is given this same
     * list, so the images show without a data-changed notification.
     */
    public ArrayList<UserViewInfo> imageList = new ArrayList<>();

    @Override
    public void onBackPressed() {
        this.closeWithEvent();
    }
    @OnClick(R.id.ibBack)
    public void onClick() {
        this.closeWithEvent();
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_announcement_details_layout);
        // Must follow setContentView, since binding looks up views that exist only after the
        // layout is inflated. The three calls below keep their order because each uses what the
        // one before it set.
        this.unbinder = ButterKnife.bind(this);
        this.readIntentData();
        this.bindMessageData();
        this.initRecyclerView();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.unbinder != null) {
            this.unbinder.unbind();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    public final void closeWithEvent() {
        this.finish();
        // Any EventBus subscriber that takes a String receives this after the finish request.
        EventBus.getDefault().post("slide_listener_home");
    }
    public final void readIntentData() {
        if (this.getIntent() != null) {
            Bundle bundle = this.getIntent().getExtras();
            if (bundle != null) {
                // Stays null when the extras lack this key, and bindMessageData then sets only the
                // title.
                this.messageEntity = bundle.getParcelable("broadcast_data");
            }
        }
    }
    public final void bindMessageData() {
        this.tvTitleName.setText("公告详情页");
        if (this.messageEntity != null) {
            this.tvMessageContent.setText(this.messageEntity.getContent());
            this.tvMsgType.setText(this.messageEntity.getTypeName());
            this.tvMsgDate.setText(this.messageEntity.getCreateTime());
            // Only the value 1 shows the urgent tag; any other value hides it.
            if (this.messageEntity.getIsEmergency() == 1) {
                this.tvUrgent.setVisibility(View.VISIBLE);
            } else {
                this.tvUrgent.setVisibility(View.GONE);
            }
            String imgUrlStr = TextUtils.isEmpty(this.messageEntity.getPicture()) ? "" : this.messageEntity.getPicture();
            if (!TextUtils.isEmpty(imgUrlStr)) {
                // Each comma-separated URL becomes one entry, e.g. "a.jpg,b.jpg" gives two
                // entries; Java's split drops trailing empty pieces, so "a.jpg," gives one.
                String[] array = imgUrlStr.split(",");
                if (array != null && array.length > 0){
                    for (int i = 0; i < array.length; i++) {
                        this.imageList.add(new UserViewInfo(array[i]));
                    }
                    if (imageList.size() <= 0) {
                        this.rcvList.setVisibility(View.GONE);
                        this.viewLine.setVisibility(View.GONE);
                    } else {
                        this.viewLine.setVisibility(View.VISIBLE);
                        this.rcvList.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }
    public final void initRecyclerView() {
        this.imgAdapter = new ListImgItemAdapter(this, imageList, 0);
        // Three columns, matching the span count given to the spacing decoration below.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        this.rcvList.setLayoutManager(layoutManager);
        this.rcvList.addItemDecoration(new GridSpacingItemDecoration(3, 12, false));
        this.rcvList.setAdapter(this.imgAdapter);
        this.imgAdapter.setListener(this);
        this.rcvList.setHasFixedSize(true);
    }

    @Override
    public void onItemClick(int position, ArrayList<UserViewInfo> imageList) {
        this.previewImages(this, position, imageList);
    }
    public void previewImages(Context context, int position, ArrayList<UserViewInfo> imageList) {
        //点击图片时打开图片预览，从所点图片开始显示
        ImagePreviewBuilder builder = ImagePreviewBuilder.from((AppCompatActivity) context);
        builder.setData(imageList);
        builder.setCurrentIndex(position);
        builder.setSingleFling(true);
        builder.setType(ImagePreviewBuilder.IndicatorType.Number);
        builder.start();
    }
}
