/*
 * Shows the details of one broadcast message fetched from the server. initData creates the image
 * list and reads the MessageListEntity passed under "broadcast_data" for its id and title. It then
 * sets up the vertical image list and asks the presenter to query details for that id. The
 * presenter answers through showBroadcastDetails, which routes every failure to showDetail(null),
 * the empty-state view, and a good response to showDetail with its details map. showDetail fills
 * the text views, appends the comma-separated picture URLs to the list the adapter already holds,
 * and refreshes the adapter.
 */
package com.jalderia.zalratec.mvp.ui.activity.message;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import lib.shared.app.di.component.ActivityComponent;
import lib.shared.app.di.component.DaggerActivityComponent;
import app.zalratec.contract.BroadcastView;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.event.EventBusHelper;
import com.jalderia.common.integration.AppManager;
import com.jalderia.common.utils.ToastUtils;
import app.callback.IntCallback;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.entity.MessageListEntity;
import com.jalderia.zalratec.mvp.model.entity.request.QueryBroadcastDetailsRequest;
import com.jalderia.zalratec.mvp.model.entity.response.QueryBroadcastDetailsResponse;
import com.jalderia.zalratec.mvp.presenter.MessageDetailActivityPresenter;
import com.jalderia.zalratec.mvp.ui.adapter.BroadcastImgAdapter;
import com.jalderia.zalratec.mvp.ui.adapter.DividerItemDecoration;

import java.util.ArrayList;

/**
 * 消息详情
 */
public class MessageDetailActivity extends BaseActivity<MessageDetailActivityPresenter> implements BroadcastView, IntCallback {
    /**
     * Holds only what the launching Intent carried; the body text comes from the server response
     * instead.
     */
    public MessageListEntity messageEntity;
    /**
     * Stays 0 when no entity was passed, and the query is then sent with id 0.
     */
    public int messageId = 0;
    /**
     * Created in initData before initRecyclerView hands it to the adapter. showDetail adds to this
     * same instance, which is why refreshImages is enough to show new pictures.
     */
    public ArrayList<String> imageList;
    public BroadcastImgAdapter imgAdapter;
    @BindView(R.id.ibBack)public ImageButton ibBack;
    @BindView(R.id.tvTitleName)public TextView tvTitleName;
    @BindView(R.id.tvMessageTitle)public TextView tvMessageTitle;
    @BindView(R.id.tvDate)public TextView tvDate;
    @BindView(R.id.tvMessageContent)public TextView tvMessageContent;
    @BindView(R.id.rl_not_data)public RelativeLayout rl_not_data;
    @BindView(R.id.rl_message_detail)public RelativeLayout rl_message_detail;
    @BindView(R.id.rcvList)public RecyclerView rcvList;
    @BindView(R.id.scrollView)public NestedScrollView scrollView;

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        ActivityComponent.Builder builder = DaggerActivityComponent.builder();
        builder.appComponent(appComponent);
        builder.activity(this);
        builder.build().inject(this);
    }
    @Override
    public void handleBack() {
        // Both the system back path and the back button ask AppManager to finish this activity by
        // its class.
        AppManager.getInstance().finishActivity(MessageDetailActivity.class);
    }
    @OnClick(R.id.ibBack)
    public void onClick() {
        AppManager.getInstance().finishActivity(MessageDetailActivity.class);
    }
    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_description_comm_layout;
    }
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
    }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        this.imageList = new ArrayList<>();
        this.readIntentData();
        this.showTitle();
        this.initRecyclerView();
        // Runs last so that messageId has been read and the list and adapter exist before any
        // response reaches showDetail.
        this.presenter.queryBroadcastDetails(new QueryBroadcastDetailsRequest(this.messageId));
    }
    public final void readIntentData() {
        if (this.getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                this.messageEntity = bundle.getParcelable("broadcast_data");
                if (this.messageEntity != null) {
                    // The detail query is keyed on this id.
                    this.messageId = this.messageEntity.getId();
                }
            }
        }
    }
    public final void showTitle() {
        if (this.messageEntity == null) {
            this.tvTitleName.setText("消息详情");
        } else {
            // The title bar shows the passed entity's title and falls back to the fixed text only
            // when there is no entity.
            this.tvTitleName.setText(this.messageEntity.getTitle());
        }
    }

    public final void initRecyclerView() {
        this.rcvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        this.rcvList.addItemDecoration(new DividerItemDecoration(this, 45, Color.parseColor("#FFFFFF")));
        this.imgAdapter = new BroadcastImgAdapter(this, imageList, R.layout.recycler_img_simple_layout);
        this.imgAdapter.setOnItemClickListener(this);
        this.rcvList.setAdapter(this.imgAdapter);
        this.rcvList.setHasFixedSize(true);
    }

    public final void stopTimer() {
    }
    @Override
    public void showBroadcastDetails(QueryBroadcastDetailsResponse response) {
        // Four failure cases all clear the screen through showDetail(null). A null response toasts
        // a fixed message, and a non-zero code toasts the server message or a fallback text. A
        // null data or a null details map shows the empty state without a toast. Only code 0 with
        // a details map reaches the normal branch.
        if (response == null){
            this.stopTimer();
            this.showDetail((QueryBroadcastDetailsResponse.BroadcastDetailsMap) null);
            ToastUtils.show("服务器异常！");
        } else {
            if (response.getCode() != 0) {
                this.stopTimer();
                this.showDetail((QueryBroadcastDetailsResponse.BroadcastDetailsMap) null);
                String errorMsg = TextUtils.isEmpty(response.getMessage()) ? "未查询到数据！" : response.getMessage();
                ToastUtils.show(errorMsg);
            } else {
                if (response.getData() == null) {
                    this.stopTimer();
                    this.showDetail((QueryBroadcastDetailsResponse.BroadcastDetailsMap) null);
                } else {
                    if (response.getData().getBroadcastDetailsMap() == null) {
                        this.stopTimer();
                        this.showDetail((QueryBroadcastDetailsResponse.BroadcastDetailsMap) null);
                    } else {
                        this.showDetail(response.getData().getBroadcastDetailsMap());
                    }
                }
            }
        }
    }

    public final void showDetail(QueryBroadcastDetailsResponse.BroadcastDetailsMap broadcastDetailsMap) {
        String urlStr = "";
        // Without details, the text views are blanked, the scroll view is hidden and the no-data
        // layout is shown. urlStr stays empty, so no pictures are added.
        if (broadcastDetailsMap == null) {
            this.tvDate.setText("");
            this.tvMessageContent.setText("");
            this.tvMessageTitle.setText("");
            this.scrollView.setVisibility(View.GONE);
            this.rl_not_data.setVisibility(View.VISIBLE);
        } else {
            this.scrollView.setVisibility(View.VISIBLE);
            this.rl_not_data.setVisibility(View.GONE);

            String createTime = TextUtils.isEmpty(broadcastDetailsMap.getCreateTime()) ? "" : broadcastDetailsMap.getCreateTime();
            this.tvDate.setText(createTime);

            String content = TextUtils.isEmpty(broadcastDetailsMap.getContent()) ? "" : broadcastDetailsMap.getContent();
            if (!TextUtils.isEmpty(content)){
                // Line breaks are removed, not replaced by spaces, so "line one\nline two" shows
                // as "line oneline two".
                content = content.replace("\n", "");
            }
            this.tvMessageContent.setText(content);

            String companyName = TextUtils.isEmpty(broadcastDetailsMap.getCompanyName()) ? "" : broadcastDetailsMap.getCompanyName();
            // The company name fills the message title view.
            this.tvMessageTitle.setText(companyName);

            urlStr = TextUtils.isEmpty(broadcastDetailsMap.getPicture()) ? "" : broadcastDetailsMap.getPicture();
        }

        if (!TextUtils.isEmpty(urlStr)) {
            // Each comma-separated URL becomes one list item, e.g. "a.png,b.png" adds two; split
            // drops trailing empty pieces, so "a.png," adds one.
            String[] array = urlStr.split(",");
            if (array != null && array.length > 0) {
                for (int i = 0; i < array.length; i++) {
                    this.imageList.add(array[i]);
                }
            }
        }

        // Visibility follows the whole list, so it also counts entries added by any earlier
        // showDetail call, not just this one.
        if (imageList.size() <= 0) {
            this.rcvList.setVisibility(View.GONE);
        } else {
            this.rcvList.setVisibility(View.VISIBLE);
        }
        this.refreshImages();

    }

    public final void refreshImages() {
        if (this.imgAdapter != null) {
            // A full refresh is used because entries were appended directly to the list the
            // adapter shares.
            this.imgAdapter.notifyDataSetChanged();
        }
    }
    @Override
    public void registerEventBus() {
        EventBusHelper.register(this);
    }
    @Override
    public void unregisterEventBus() {
        EventBusHelper.unregister(this);
    }
    @Override
    public void accept(int position) {

    }
}
