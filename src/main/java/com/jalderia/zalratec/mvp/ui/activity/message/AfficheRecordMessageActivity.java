/*
 * Shows the announcement record list for the current owner, with paging, pull-to-refresh and a
 * detail screen for each item. The room list and message type come from intent extras.
 * buildRequest packs pageIndex, pageSize and the owner id into a request; the presenter runs it
 * and calls back showNewestMessageList, which updates the paging state and fills messageList.
 * Load-more appends the next page until pageIndex passes totalPages, and onResume and onRefresh
 * restart at page 1 with a replacing load. Leaving through back handling or the back button
 * replaces the activity via AppManager and posts an EventBus event.
 */
package com.jalderia.zalratec.mvp.ui.activity.message;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.integration.AppManager;
import com.jalderia.common.utils.ToastUtils;
import app.callback.IntCallback;
import app.di.component.AfficheComponentFactory;
import app.di.component.AfficheRecordMessageComponent;
import app.zalratec.contract.NewestMessageView;
import app.manager.UserSessionStore;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.entity.SyncRoomIdEntity;
import com.jalderia.common.module.mvp.model.entity.response.QueryNewestMessageByTypeResponse;
import com.jalderia.common.resources.listener.OnLoadMoreListener;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.R2;
import com.jalderia.zalratec.entity.HomeListEntity;
import com.jalderia.zalratec.entity.MessageListEntity;
import com.jalderia.zalratec.mvp.model.entity.request.QueryNewestMessageByTypeRequest;
import com.jalderia.zalratec.mvp.presenter.AfficheRecordMessagePresenter;
import com.jalderia.zalratec.mvp.ui.adapter.AccordingTypeShowMessageAdapter;
import com.jalderia.zalratec.mvp.ui.adapter.AfficheRecordMessageAdapter;
import com.jalderia.zalratec.mvp.ui.adapter.DividerItemDecoration;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the presenter's NewestMessageView, the adapter's click callback and the refresh
 * listener. Its title is fixed and does not depend on the extras.
 */
public class AfficheRecordMessageActivity extends BaseActivity<AfficheRecordMessagePresenter> implements NewestMessageView,IntCallback, SwipeRefreshLayout.OnRefreshListener, AccordingTypeShowMessageAdapter.AccordingTypeMarker {
    @BindView(R2.id.ib_back)
    ImageButton ibBack;
    @BindView(R2.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R2.id.rcv_message)
    RecyclerView rcvMessage;
    private AfficheRecordMessageAdapter messageAdapter;
    private ArrayList<MessageListEntity> messageList;
    private OnLoadMoreListener loadMoreListener;
    @BindView(R2.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R2.id.rl_not_data)
    RelativeLayout rl_not_data;
    /**
     * Replaced in readIntentExtras by the "sync_room_list" extra, which may leave it null.
     * buildRequest passes it on whatever its value.
     */
    private ArrayList<SyncRoomIdEntity> syncRoomList;
    /**
     * 消息类型
     */
    private int msgType = 0;
    /**
     * 记录列表广播总条数
     */
    private int total = 0;
    /**
     * 广播列表总页数
     */
    private int totalPages = 0;
    /**
     * 分页码
     */
    private int pageIndex = 1;
    /**
     * 每页显示条数
     */
    private int pageSize = 10;
    /**
     * Only msgType is taken from this entity, and accept uses msgType to decide whether items
     * open.
     */
    private HomeListEntity broadcastEntity;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.module_activity_show_notice;
    }

    @Override
    public void initListeners(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // The component receives this activity as its view, so the presenter's results arrive in
        // showNewestMessageList.
        AfficheRecordMessageComponent.Builder builder = AfficheComponentFactory.builder();
        builder.appComponent(appComponent);
        builder.afficheRecordMessageView(this);
        builder.build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        messageList = new ArrayList<>();
        syncRoomList = new ArrayList<>();
        String strUserId = TextUtils.isEmpty(UserSessionStore.getInstance().getUserId(this)) ? "0" : UserSessionStore.getInstance().getUserId(this);
        int userId = Integer.valueOf(strUserId);
        // The extras are read before the list and title are set up, so msgType and syncRoomList
        // hold their final values before any request is built.
        readIntentExtras();
        initRecyclerView();
        initTitle();
    }

    @Override
    public void handleBack() {
        // System back and the back button both go through stopTimer, so both paths replace the
        // activity and post the same event.
        stopTimer();
    }

    private void stopTimer() {
        AppManager.instance().replaceActivity(AfficheRecordMessageActivity.class);
        // Posts the plain string "slide_listener_home" on the default EventBus. Only subscribers
        // whose event type accepts a String receive it.
        EventBus.getDefault().post("slide_listener_home");
    }

    private void readIntentExtras() {
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                syncRoomList = bundle.getParcelableArrayList("sync_room_list");
                broadcastEntity = bundle.getParcelable("broadcast_data");
                if (broadcastEntity != null) {
                    int emergencyType = broadcastEntity.getIsEmergency();
                    msgType = broadcastEntity.getMsgType();
                }
            }
        }
    }

    @Override
    public void showNewestMessageList(QueryNewestMessageByTypeResponse response, int isRead, boolean isPushFooter) {
        // A null response is handled like a missing data block: the empty view is refreshed and
        // the spinner stopped, and messageList is left untouched.
        if (null == response) {
            updateEmptyView();
            hideLoading();
            return;
        }
        // 空数据返回
        if (null == response.getData()) {
            updateEmptyView();
            // Here messageList is left as it was, so a response without data keeps the previous
            // items on screen.
            hideLoading();
            return;
        }
        // 赋值广播总条目到total，算分页
        int netTotal = response.getData().getTotal();
        total = netTotal;
        // 算分页，下次加载的页码
        updatePageCount();
        // 0 覆盖 1 添加
        if (!isPushFooter) {
            // Clearing before the row checks means a replacing load that returns no rows ends on
            // the no-data view.
            messageList.clear();
            notifyAdapterChanged();
        }
        if (null == response.getData().getRows()) {
            updateEmptyView();
            hideLoading();
            return;
        }
        if (response.getData().getRows().size() <= 0) {
            updateEmptyView();
            hideLoading();
            return;
        }
        for (int i = 0; i < response.getData().getRows().size(); i++) {
            QueryNewestMessageByTypeResponse.Rows value = response.getData().getRows().get(i);
            // Rows are converted by the presenter using their index inside this page and are
            // appended after any earlier pages.
            messageList.add(presenter.toMessageEntity(i, value));
        }
        hideLoading();
        updateEmptyView();
        notifyAdapterChanged();
    }

    private void updatePageCount() {
        // Ceiling division: a total of 31 with pageSize 10 gives (31 + 9) / 10 = 4 pages.
        totalPages = (total + pageSize - 1) / pageSize;
        // After the response for page 4 of 4, pageIndex becomes 5, which tryLoadNextPage treats as
        // past the end. With a total of 0, pageIndex stays at 1 while totalPages is 0.
        if (pageIndex <= totalPages) {
            pageIndex++;
        }
        Log.v(tag, "==handlerPageIndex==" + totalPages
                + "==mTotal==" + total
                + "=mPageIndex==" + pageIndex
        );
    }

    @Override
    public void showLoading() {
        timber.log.Timber.tag(tag).i("showLoading");
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        timber.log.Timber.tag(tag).i("hideLoading");
        mSwipeRefreshLayout.setRefreshing(false);
    }


    @Override
    public void accept(int messagePosition) {
        // When msgType is 3, tapping an item opens nothing.
        if (3 == msgType) {
            return;
        }
        // Positions outside messageList are ignored, so a click that arrives after the list was
        // cleared does nothing.
        if (messagePosition >= 0 && messagePosition < messageList.size()) {
            MessageListEntity entity = messageList.get(messagePosition);
            Intent intent = new Intent(this, AnnouncementDetailActivity.class);
            Bundle bundle = new Bundle();
            // Items open AnnouncementDetailActivity, which receives the clicked entity under
            // "broadcast_data".
            bundle.putParcelable("broadcast_data", entity);
            intent.putExtras(bundle);
            AppManager.instance().startActivity(intent);
        }
    }

    private void initRecyclerView() {
        loadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore(int bottomitem, int totalitem) {
                tryLoadNextPage();
            }
        };

        rcvMessage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rcvMessage.addItemDecoration(new DividerItemDecoration(this, 3, Color.parseColor("#F5F5F5")));
        messageAdapter = new AfficheRecordMessageAdapter(this, messageList, R.layout.items_affiche_message_layout);
        // The adapter reports clicks to accept with the clicked position.
        messageAdapter.setOnItemClickListener(this);
        rcvMessage.addOnScrollListener(loadMoreListener);
        rcvMessage.setAdapter(messageAdapter);
        rcvMessage.setHasFixedSize(true);
    }

    private void tryLoadNextPage() {
        // Past the last page, only a toast is shown and no request is sent.
        if (pageIndex > totalPages) {
            ToastUtils.showShort("已是最新！");
        } else {
            queryAnnouncements(true);
        }
    }

    private void initTitle() {
        // The title is fixed, whatever message type the extras carry.
        tv_title_name.setText("公告记录");
        initSwipeRefresh();
    }

    /**
     * Registers this activity for pull-to-refresh and sets the spinner's colours.
     */
    private void initSwipeRefresh() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setOnRefreshListener(this);
        }
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light
                , android.R.color.holo_red_light
                , android.R.color.holo_orange_light);
        mSwipeRefreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
    }

    private void notifyAdapterChanged() {
        if (messageAdapter != null) {
            messageAdapter.notifyDataSetChanged();
        }
    }

    private void updateEmptyView() {
        // Switches between the list and the no-data layout based only on whether messageList is
        // empty.
        if (messageList.size() > 0) {
            rcvMessage.setVisibility(View.VISIBLE);
            rl_not_data.setVisibility(View.GONE);
        } else {
            rcvMessage.setVisibility(View.GONE);
            rl_not_data.setVisibility(View.VISIBLE);
        }
    }


    @OnClick(R2.id.ib_back)
    public void onClick() {
        stopTimer();
    }

    /**
     * construct request params
     *
     * @return param param request
     */
    private QueryNewestMessageByTypeRequest buildRequest() {
        QueryNewestMessageByTypeRequest request = new QueryNewestMessageByTypeRequest();
        // pageIndex is either the page computed by updatePageCount after the previous response, or
        // 1 after a reset. It is sent as an int here.
        request.setPageIndex(pageIndex);
        request.setPageSize(pageSize);
        // This screen always sends notRead 0 and userType 1.
        request.setNotRead(0);
        // An empty owner id becomes "0" before parsing. A non-numeric id would make
        // Integer.valueOf throw NumberFormatException.
        String strOwnerId = TextUtils.isEmpty(UserSessionStore.getInstance().getOwnerId(getApplicationContext())) ?
                "0" : UserSessionStore.getInstance().getOwnerId(getApplicationContext());
        request.setOwnerId(Integer.valueOf(strOwnerId));
        request.setUserType(1);
        request.setRoomList(syncRoomList);
        return request;
    }

    /**
     * 查询公告最新消息列表
     */
    private void queryAnnouncements(boolean isPushFooter) {
        // isPushFooter true makes showNewestMessageList append the page, and false makes it
        // replace the list.
        presenter.queryNewestMessages(buildRequest(), isPushFooter);
    }


    @Override
    public void onRefresh() {
        Log.v(tag, "==onRefresh==");
        // The spinner is shown directly here and hidden again when the response is handled.
        showLoading();
        // Resetting to page 1 with a replacing load drops every page loaded by scrolling.
        pageIndex = 1;
        queryAnnouncements(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the foreground reloads page 1 and replaces the list.
        pageIndex = 1;
        queryAnnouncements(false);
    }
}
