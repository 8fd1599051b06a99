/*
 * Shows a paged, pull-to-refresh list of broadcast messages of one type for the current owner, and
 * opens a detail screen when an item is tapped. Intent extras supply the message type, the
 * emergency flag and the room list. buildRequest combines these with pageIndex and pageSize into a
 * request that the presenter sends, and the presenter answers through showBroadcastList. Each
 * response updates total, totalPages and pageIndex, which tryLoadNextPage reads to decide whether
 * reaching the bottom fetches another page. onResume and onRefresh reset pageIndex to 1 and ask
 * for a replacing load, while load-more asks for an appending one.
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
import app.module.zalratec.di.component.AccordingTypeComponent;
import app.di.component.AccordingTypeComponentFactory;
import app.zalratec.contract.BroadcastListView;
import app.manager.UserSessionStore;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.entity.SyncRoomIdEntity;
import com.jalderia.common.module.mvp.model.entity.request.QueryBroadcastByUserIdListRequest;
import com.jalderia.common.module.mvp.model.entity.response.QueryBroadcastByUserIdListResponse;
import com.jalderia.common.resources.listener.OnLoadMoreListener;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.R2;
import com.jalderia.zalratec.entity.HomeListEntity;
import com.jalderia.zalratec.entity.MessageListEntity;
import com.jalderia.zalratec.mvp.presenter.AccordingTypeShowMessageActivityPresenter;
import com.jalderia.zalratec.mvp.ui.adapter.AccordingTypeShowMessageAdapter;
import com.jalderia.zalratec.mvp.ui.adapter.DividerItemDecoration;

import java.util.ArrayList;

/**
 * Acts as the presenter's BroadcastListView, the adapter's item-click callback and the swipe
 * layout's refresh listener, so list results, item clicks and pull-to-refresh all come back into
 * this instance.
 */
public class AccordingTypeShowMessageActivity extends BaseActivity<AccordingTypeShowMessageActivityPresenter>
        implements BroadcastListView, IntCallback, SwipeRefreshLayout.OnRefreshListener, AccordingTypeShowMessageAdapter.AccordingTypeMarker {
    @BindView(R2.id.ib_back)
    ImageButton ibBack;
    @BindView(R2.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R2.id.rcv_message)
    RecyclerView rcvMessage;
    private AccordingTypeShowMessageAdapter messageAdapter;
    /**
     * Created once in initData and afterwards only cleared or appended to, never reassigned. Each
     * change is followed by notifyAdapterChanged.
     */
    private ArrayList<MessageListEntity> messageList;
    private OnLoadMoreListener loadMoreListener;
    @BindView(R2.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R2.id.rl_not_data)
    RelativeLayout rl_not_data;
    /**
     * Starts empty in initData and is then replaced by the "sync_room_list" extra when the intent
     * has extras. A missing extra leaves it null, a case that buildRequest skips.
     */
    private ArrayList<SyncRoomIdEntity> syncRoomList;
    /**
     * 是否是紧急事件
     */
    private int emergencyType = 0;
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
     * Read from the "broadcast_data" extra. When it is null, emergencyType and msgType stay 0 and
     * initTitle shows the default title.
     */
    private HomeListEntity broadcastEntity;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.module_activity_show_message;
    }

    @Override
    public void initListeners(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // The component receives this activity as its BroadcastListView, which is how the
        // presenter's results reach showBroadcastList.
        AccordingTypeComponent.Builder builder = AccordingTypeComponentFactory.builder();
        builder.appComponent(appComponent);
        builder.broadcastListView(this);
        builder.build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        messageList = new ArrayList<>();
        syncRoomList = new ArrayList<>();
        // An empty stored user id falls back to "0" before parsing. A non-numeric id would make
        // Integer.valueOf throw NumberFormatException.
        String strUserId = TextUtils.isEmpty(UserSessionStore.getInstance().getUserId(this)) ? "0" : UserSessionStore.getInstance().getUserId(this);
        int userId = Integer.valueOf(strUserId);
        // The extras must be read before initRecyclerView and initTitle, because initTitle picks
        // the title from broadcastEntity and msgType.
        stopTimer();
        initRecyclerView();
        initTitle();
    }

    @Override
    public void handleBack() {
        // Back handling goes through AppManager.replaceActivity, the same call the back button's
        // onClick makes.
        AppManager.instance().replaceActivity(AccordingTypeShowMessageActivity.class);
    }

    /**
     * Reads the "sync_room_list" and "broadcast_data" extras. With no intent or no extras, every
     * field keeps its initData or default value.
     */
    private void stopTimer() {
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                syncRoomList = bundle.getParcelableArrayList("sync_room_list");
                broadcastEntity = bundle.getParcelable("broadcast_data");
                if (broadcastEntity != null) {
                    emergencyType = broadcastEntity.getIsEmergency();
                    msgType = broadcastEntity.getMsgType();
                }
            }
        }
    }


    @Override
    public void showBroadcastList(QueryBroadcastByUserIdListResponse response, boolean isPushFooter) {
        // 空数据返回
        if (null == response.getData()) {
            updateEmptyView();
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
            // A replacing load clears the list before the row checks below, so a replacing page
            // with no rows leaves the screen on the no-data view.
            messageList.clear();
            notifyAdapterChanged();
        }
        if (null == response.getData().getBroadcastList()) {
            updateEmptyView();
            hideLoading();
            return;
        }
        if (response.getData().getBroadcastList().size() <= 0) {
            updateEmptyView();
            hideLoading();
            return;
        }
        for (int i = 0; i < response.getData().getBroadcastList().size(); i++) {
            QueryBroadcastByUserIdListResponse.BroadcastList value = response.getData().getBroadcastList().get(i);
            // Each row is converted by the presenter using its index within this page, not its
            // final position in messageList.
            messageList.add(presenter.toMessageEntity(i, value));
        }
        updateEmptyView();
        hideRefresh();
        notifyAdapterChanged();
    }

    private void updatePageCount() {
        // Ceiling division: a total of 25 with pageSize 10 gives (25 + 9) / 10 = 3 pages.
        totalPages = (total + pageSize - 1) / pageSize;
        // pageIndex becomes the next page to request. After page 1 of 3 it moves to 2, and after
        // page 3 it moves to 4, which tryLoadNextPage treats as past the end. With a total of 0,
        // totalPages is 0 and pageIndex stays 1, so load-more only shows the toast.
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

    /**
     * Does the same as hideLoading, but tolerates an unbound swipe layout.
     */
    private void hideRefresh() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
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
            Intent intent = new Intent(this, MessageDetailActivity.class);
            Bundle bundle = new Bundle();
            // The detail screen receives the clicked entity under the same "broadcast_data" key
            // that this activity reads its own input from.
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
        rcvMessage.addItemDecoration(new DividerItemDecoration(this, 1, Color.parseColor("#FAFAFA")));
        messageAdapter = new AccordingTypeShowMessageAdapter(this, messageList, R.layout.items_message_layout);
        // The adapter's item clicks call accept on this activity with the clicked position.
        messageAdapter.setOnItemClickListener(this);
        rcvMessage.addOnScrollListener(loadMoreListener);
        rcvMessage.setAdapter(messageAdapter);
        rcvMessage.setHasFixedSize(true);
    }

    private void tryLoadNextPage() {
        // Once pageIndex has passed totalPages (for example 4 > 3 after the last page), a toast is
        // shown instead of sending another request.
        if (pageIndex > totalPages) {
            ToastUtils.showShort("已是最新！");
        } else {
            queryBroadcasts(true);
        }
    }

    private void initTitle() {
        // Without "broadcast_data" the default title is shown and pull-to-refresh is still set up.
        if (broadcastEntity == null) {
            tv_title_name.setText("通知消息");
            initSwipeRefresh();
            return;
        }
        // msgType 1000 gets a fixed title. Every other type uses the title carried by the extra.
        if (1000 == msgType) {
            tv_title_name.setText("小区头条");
        } else {
            tv_title_name.setText(broadcastEntity.getMsgTypeTitle());
        }
        initSwipeRefresh();
    }

    /**
     * Registers this activity as the pull-to-refresh listener and sets the spinner's colours.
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

    /**
     * Switches between the list and the no-data layout based only on whether messageList is empty.
     */
    private void updateEmptyView() {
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
        AppManager.instance().replaceActivity(AccordingTypeShowMessageActivity.class);
    }

    /**
     * construct request params
     *
     * @return param param request
     */
    private QueryBroadcastByUserIdListRequest buildRequest() {
        QueryBroadcastByUserIdListRequest request = new QueryBroadcastByUserIdListRequest();
        // msgType 1000 is sent as type 0. Any other value is sent unchanged.
        if (1000 == msgType) {
            request.setType(0);
        } else {
            request.setType(msgType);
        }
        request.setUserType(1);
        // An empty owner id falls back to "0". Unlike the announcement screen, this request sends
        // pageIndex and pageSize as strings.
        String ownerId = TextUtils.isEmpty(UserSessionStore.getInstance().getOwnerId(this))
                ? "0" : UserSessionStore.getInstance().getOwnerId(this);
        request.setUserId(Integer.valueOf(ownerId));
        request.setIsEmergency(emergencyType);
        request.setPageIndex(String.valueOf(pageIndex));
        request.setPageSize(String.valueOf(pageSize));
        // The room list is set only when present, because the extra may have left it null.
        if (syncRoomList != null) {
            request.setRoomList(syncRoomList);
        }
        return request;
    }

    private void queryBroadcasts(boolean isPushFooter) {
        // isPushFooter true makes showBroadcastList append the returned page to messageList, and
        // false makes it replace the list.
        presenter.queryBroadcastList(buildRequest(), isPushFooter);
    }


    @Override
    public void onRefresh() {
        Log.v(tag, "==onRefresh==");
        // Unlike onResume, a manual refresh first sets the presenter's loading flag.
        presenter.setLoading(true);
        // Restarting at page 1 with a replacing load discards every page listed so far.
        pageIndex = 1;
        queryBroadcasts(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground reloads page 1 and replaces the list, dropping pages
        // fetched by scrolling.
        pageIndex = 1;
        queryBroadcasts(false);
    }
}
