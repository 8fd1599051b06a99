/*
 * Shows a paged list of notices of one event type for one owner, driven by the HomeListEntity that
 * MessageNoticeActivity passes in. initData reads the event type, owner id and title from the
 * intent, sets the title and refresh colours, and wires the RecyclerView with a scroll-driven
 * load-more listener. Pages are requested through buildRequest and fetchPage using the current
 * pageIndex. onResume and pull-to-refresh start again at page 1, while load-more asks for the next
 * page. onEventSendListLoaded records the total, advances pageIndex, resets or extends rows, and
 * switches the empty placeholder on or off.
 */
package com.jalderia.zalratec.mvp.ui.activity.message;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import app.core.doorban.di.component.DaggerMessageNoticeDetailComponent;
import app.di.component.MessageNoticeDetailComponent;
import app.zalratec.contract.EventSendListView;
import util.log.Logger;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.resources.listener.OnLoadMoreListener;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.entity.HomeListEntity;
import com.jalderia.zalratec.mvp.model.entity.request.OwnerEventSendLogRequest;
import com.jalderia.zalratec.mvp.model.entity.response.OwnerEventSendListResponse;
import com.jalderia.zalratec.mvp.presenter.MessageNoticeDetailPresenter;
import com.jalderia.zalratec.mvp.ui.adapter.DividerItemDecoration;
import com.jalderia.zalratec.mvp.ui.adapter.MessageNoticeDetailAdapter;

import java.util.ArrayList;

/**
 * 消息代通知列表
 */
public class MessageNoticeDetailActivity extends BaseActivity<MessageNoticeDetailPresenter> implements EventSendListView, IntCallback, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.ib_back)
    public ImageButton ibBack;
    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R.id.mSwipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rl_message_notice_list)
    public RecyclerView rlMessageNoticeList;
    @BindView(R.id.rl_not_data)
    public RelativeLayout rl_not_data;
    public MessageNoticeDetailAdapter adapter;
    /**
     * These defaults stay in place when the intent has no extras or no "broadcast_data" entity.
     */
    public int eventType = 0;
    public String titleText = "消息通知详情";
    public OnLoadMoreListener loadMoreListener;
    public HomeListEntity homeEntity;
    public ArrayList<OwnerEventSendListResponse.Rows> rows;
    public String ownerId;
    /**
     * pageCount is derived from total in updatePageInfo; pageIndex is the 1-based page that the
     * next request will ask for.
     */
    public int pageCount = 0;
    public int pageIndex = 1;
    public int pageSize = 10;
    public int total = 0;//总条数

    @Override
    public void handleBack() {
        goBack();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.common_more_list_detail;
    }

    @Override
    public void initListeners(@Nullable Bundle savedInstanceState) {

    }

    /**
     * Reads the entity that MessageNoticeActivity.openDetail stored under "broadcast_data". It
     * must run before initViews, which shows titleText, and before any fetch, because buildRequest
     * uses eventType and ownerId.
     */
    public final void stopTimer() {
        if (null != getIntent() && null != getIntent().getExtras()) {
            Intent intent = getIntent();
            Bundle bundle = intent.getExtras();
            homeEntity = bundle.getParcelable("broadcast_data");
            if (homeEntity != null) {
                eventType = homeEntity.getMsgType();
                ownerId = homeEntity.getOwnerId();
                titleText = homeEntity.getMsgTypeTitle();
            }
        }
    }

    /**
     * Ceiling division: a total of 23 with pageSize 10 gives (23+9)/10 = 3 pages. pageIndex
     * advances only while it is at most pageCount, so after pages 1, 2 and 3 load it reads 2, 3
     * and then 4, which loadNextPage treats as the end. With a total of 0, pageCount is 0 and
     * pageIndex stays at 1.
     */
    public final void updatePageInfo() {
        pageCount = (total + pageSize - 1) / pageSize;
        if (pageIndex <= pageCount) pageIndex++;
        Log.v(TAG, "==handlerPageIndex==" + pageCount + "==mTotal==" + total + "=mPageIndex==" + pageIndex);

    }

    /**
     * Once pageIndex has passed pageCount, a toast is shown instead of a request; otherwise the
     * page named by pageIndex is requested with the flag set to true.
     */
    public final void loadNextPage() {
        if (pageIndex > pageCount) {
            // 已是全部，不需要再加载
            ToastUtils.showInfo("已是最新！");
            return;
        }
        fetchPage(true);
    }

    public final void hideRefresh() {
        if (mSwipeRefreshLayout != null) mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * The listener ignores its page and count arguments; the paging state lives in pageIndex and
     * pageCount. rows must already exist, because the adapter is built over it.
     */
    public final void initRecyclerView() {
        loadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore(int currentPage, int totalItemsCount) {
                loadNextPage();
            }
        };

        rlMessageNoticeList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rlMessageNoticeList.addItemDecoration(new DividerItemDecoration(this, 20, Color.parseColor("#F5F5F5")));
        adapter = new MessageNoticeDetailAdapter(this, rows, R.layout.comp_item_message_notice_detail_list);
        adapter.setOnItemClickListener(this);
        rlMessageNoticeList.addOnScrollListener(loadMoreListener);
        rlMessageNoticeList.setAdapter(adapter);
        rlMessageNoticeList.setHasFixedSize(true);
    }

    public final void setupSwipeRefresh() {
        if (mSwipeRefreshLayout != null) mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light,
                android.R.color.holo_orange_light);
        mSwipeRefreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
    }

    public final void initViews() {
        tvTitleName.setText(titleText);
        setupSwipeRefresh();
    }

    public final void goBack() {
        AppManager.getAppManager().killActivity(MessageNoticeDetailActivity.class);
    }

    public final void refreshAdapter() {
        if (null != adapter) adapter.notifyDataSetChanged();
    }

    /**
     * Expects rows to be non-null, which initData ensures.
     */
    public final void updateEmptyView() {
        if (rows.size() > 0) {
            rl_not_data.setVisibility(View.GONE);
            rlMessageNoticeList.setVisibility(View.VISIBLE);
        } else {
            rl_not_data.setVisibility(View.VISIBLE);
            rlMessageNoticeList.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the current pageIndex, so callers set it first, as onRefresh and onResume do.
     */
    public final OwnerEventSendLogRequest buildRequest() {
        final OwnerEventSendLogRequest request = new OwnerEventSendLogRequest();
        request.setEventType(eventType);
        request.setOwnerId(ownerId);
        request.setPageIndex(pageIndex);
        request.setPageSize(pageSize);
        return request;
    }

    /**
     * isAdd is passed unchanged to presenter.querySendLog together with the request.
     */
    public final void fetchPage(final boolean isAdd) {
        final OwnerEventSendLogRequest request = buildRequest();
        presenter.querySendLog(request, isAdd);
    }

    @Override
    public void hideLoading() {
        SwipeRefreshLayout swipeRefreshLayout = mSwipeRefreshLayout;
        Logger.tag(TAG).debug("hideLoading");
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        SwipeRefreshLayout swipeRefreshLayout = mSwipeRefreshLayout;
        Logger.tag(TAG).debug("showLoading");
        swipeRefreshLayout.setRefreshing(true);
    }

    @OnClick(R.id.ib_back)
    public void onClick() {
        goBack();
    }

    /**
     * Pull-to-refresh resets to page 1 and asks for a non-appending load.
     */
    @Override
    public void onRefresh() {
        Log.v(TAG, "==onRefresh==");
        presenter.setLoading(true);
        pageIndex = 1;
        fetchPage(false);
    }

    /**
     * Reloads from page 1 every time the screen resumes, so coming back to it refreshes the list.
     */
    @Override
    public void onResume() {
        super.onResume();
        pageIndex = 1;
        fetchPage(false);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MessageNoticeDetailComponent.Builder componentBuilder = DaggerMessageNoticeDetailComponent.builder();
        componentBuilder.appComponent(appComponent);
        componentBuilder.messageNoticeDetailView(this);
        componentBuilder.build().inject(this);
    }

    /**
     * rows is created before initRecyclerView hands it to the adapter, and stopTimer runs before
     * initViews so the title comes from the intent.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        rows = new ArrayList<>();
        stopTimer();
        initViews();
        initRecyclerView();
    }

    /**
     * listResponse must be non-null. Null data leaves the current rows untouched; with append
     * false, null or empty rows clear them. Either way only the empty view and the spinner are refreshed.
     */
    @Override
    public void onEventSendListLoaded(OwnerEventSendListResponse listResponse, boolean append) {
        if (listResponse.getData() == null) {
            updateEmptyView();
            hideLoading();
            return;
        }

        // total and pageIndex are updated before the rows checks, so even a page with null or
        // empty rows advances pageIndex.
        total = listResponse.getData().getTotal();
        updatePageInfo();
        if (!append) {
            // 重置数据，加载第一页
            rows.clear();
            refreshAdapter();
        }
        if (listResponse.getData().getRows() == null) {
            updateEmptyView();
            hideLoading();
            return;
        }
        if (listResponse.getData().getRows().size() <= 0) {
            updateEmptyView();
            hideLoading();
            return;
        }

        // The new rows are added after any clear above, so a replacing load holds just this page,
        // and an appending load adds it after the earlier pages.
        rows.addAll(listResponse.getData().getRows());

        updateEmptyView();
        // hideRefresh only stops the swipe spinner; the early returns above call hideLoading
        // instead.
        hideRefresh();
        refreshAdapter();
    }

    /**
     * Item taps in this list are received and ignored.
     */
    @Override
    public void accept(int pos) {
    }
}
