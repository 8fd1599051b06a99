/*
 * Shows the signed-in owner's feedback records as a paged list of work orders with
 * pull-to-refresh. Every load goes through loadData, which sends the owner id, pageIndex and
 * pageSize to the presenter together with an isCache flag. The flag is false for page 1, loaded on
 * resume and on pull-down, and true for the next page when the list scrolls to its end.
 * showStaffWorkOrder records the total, advances pageIndex through stopTimer, and then replaces or
 * extends workOrderList before refreshing the adapter. Tapping a row opens
 * WorkOrderDetailActivity, and tapping an image hands it to the presenter's selector.
 */
package com.jalderia.zalratec.mvp.ui.activity.complaintsuggest;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.di.component.AppComponent;
import app.core.common.listener.ImageListListener;
import com.jalderia.common.event.EventBusHelper;
import com.jalderia.common.utils.ToastUtils;
import app.callback.IntCallback;
import com.app.main.di.component.DaggerFeedbackRecordActivityComponent;
import app.zalratec.contract.StaffWorkOrderView;
import app.manager.UserSessionStore;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.entity.UserViewInfo;
import com.jalderia.common.module.mvp.model.entity.response.QueryStaffWorkOrderBean;
import com.jalderia.common.module.mvp.model.entity.response.WorkOrderListBean;
import com.jalderia.common.resources.listener.OnLoadMoreListener;
import com.jalderia.zalratec.mvp.ui.adapter.DividerItemDecoration;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.presenter.FeedbackRecordPresenter;
import com.jalderia.zalratec.mvp.ui.adapter.FeedbackRecordAdapter;

import java.util.ArrayList;

/**
 * 反馈记录
 */
public class FeedbackRecordActivity extends BaseActivity<FeedbackRecordPresenter> implements StaffWorkOrderView, IntCallback, SwipeRefreshLayout.OnRefreshListener, ImageListListener {

    @BindView(R.id.rcvList)
    public RecyclerView rcvList;
    public FeedbackRecordAdapter adapter;
    @BindView(R.id.ibBack)
    public ImageButton ibBack;
    @BindView(R.id.tvTitleName)
    public TextView tvTitleName;

    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;//下拉刷新布局
    /**
     * Scroll listener added to the RecyclerView. Its onLoadMore callback calls loadNextPage.
     */
    public OnLoadMoreListener loadMoreListener;


    /*****************************************************
     * 上拉加载更多相关参数
     ****************************************************/
    //需要分页参数
    public int totalPages = 0;//总页数
    /**
     * After each response this holds the next page to fetch, not the page just shown. onResume and
     * onRefresh reset it to 1.
     */
    public int pageIndex = 1;//当前页
    public int pageSize = 10;//每页显示条数
    public int mTotal = 0;//条目总数
    public ArrayList<WorkOrderListBean> workOrderList;//工单记录列表


    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_feedback_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void handleBack() {
        navigateTo(FeedbackRecordActivity.class);
    }

    public final void stopTimer() {
        // Ceiling division. An mTotal of 23 with pageSize 10 gives (23 + 9) / 10 = 3 pages. An
        // mTotal of 0 gives 0 pages, so pageIndex stays at 1 and the next loadNextPage only shows
        // the toast.
        this.totalPages = (mTotal + pageSize - 1) / pageSize;
        // Advances only while pages remain. With 3 pages, successive responses move pageIndex from
        // 1 to 2, to 3 and then to 4, which is one past the last page.
        if (pageIndex <= totalPages) {
            pageIndex += 1;
        }
        Log.v(TAG,
                "==handlerPageIndex==" + totalPages + "==mTotal==" + mTotal + "=mPageIndex==" + pageIndex);

    }

    public final void loadNextPage() {
        // A pageIndex past totalPages means every page has been fetched, so no request is sent.
        if (pageIndex > totalPages) {
            ToastUtils.showMessage("已是最新！");
        } else {
            // Passing true makes the response append to the list instead of replacing it.
            loadData(true);
        }
    }

    public final void initTitle() {
        tvTitleName.setText("反馈记录");
    }

    public final void hideRefresh() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    public final void initRecyclerView() {
        loadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore(int currentPage, int dataSize) {
                loadNextPage();
            }
        };
        adapter = new FeedbackRecordAdapter(this, workOrderList);
        // Row taps reach accept with the row position, and image taps reach onImageClick.
        adapter.setItemClickListener(this::accept);
        rcvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rcvList.addItemDecoration(new DividerItemDecoration(this, 25, Color.parseColor("#F5F5F5")));
        rcvList.addOnScrollListener(loadMoreListener);
        rcvList.setAdapter(adapter);
        rcvList.setHasFixedSize(true);

        adapter.setImageClickListener(this::onImageClick);
    }

    public final void initSwipeRefresh() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setOnRefreshListener(this);
        }
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light);
        mSwipeRefreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
    }

    public final void refreshAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onImageClick(int id, ArrayList<UserViewInfo> imagePathList) {
        // Forwards the tapped image id and the full image list to the presenter's showSelector,
        // with this activity as the first argument.
        presenter.showSelector(this, id, imagePathList);
    }


    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        DaggerFeedbackRecordActivityComponent.builder().appComponent(appComponent).feedbackRecordView(FeedbackRecordActivity.this).build().inject(FeedbackRecordActivity.this);
    }


    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Created before initRecyclerView, because the adapter is constructed from this list.
        workOrderList = new ArrayList<>();

        initRecyclerView();

        initTitle();

        initSwipeRefresh();
    }


    @Override
    public void accept(int position) {
        // Positions outside the current list are ignored, such as a tap that arrives after a
        // refresh has cleared the list.
        if (position >= 0 && position < workOrderList.size()) {
            //跳转工单详情
            WorkOrderListBean model = workOrderList.get(position);
            Intent intent = new Intent(FeedbackRecordActivity.this, WorkOrderDetailActivity.class);
            // The flag and the whole item go to WorkOrderDetailActivity as extras.
            // WorkOrderListBean must be Serializable or Parcelable for this putExtra call to
            // accept it.
            intent.putExtra("ui_type", true);
            intent.putExtra("workorder_list_item", model);
            navigateToIntent(intent);
        }
    }

    @Override
    public void showStaffWorkOrder(QueryStaffWorkOrderBean queryStaffWorkOrderBean, boolean isCache) {
        // Null data returns early and leaves the list as it was.
        if (queryStaffWorkOrderBean.getData() == null) {
            hideRefresh();
            return;
        }
        // The total is read before the records are checked, so an empty page still updates
        // totalPages and pageIndex through stopTimer.
        mTotal = queryStaffWorkOrderBean.getData().getTotal();
        stopTimer();
        // false (first page or refresh) replaces the list, so a first page without records empties
        // it. true appends the fetched page.
        if (!isCache) {
            workOrderList.clear();
        }
        // A null or empty record list skips the copy loop but still refreshes the adapter, so a
        // list cleared above is redrawn as empty.
        if (queryStaffWorkOrderBean.getData().getRecords() == null) {
            hideRefresh();
            refreshAdapter();
            return;
        }
        if (queryStaffWorkOrderBean.getData().getRecords().size() <= 0) {
            hideRefresh();
            refreshAdapter();
            return;
        }
        // Each record is appended in the order returned, after any rows kept from earlier pages.
        for (int i = 0; i < queryStaffWorkOrderBean.getData().getRecords().size(); i++) {
            WorkOrderListBean model = queryStaffWorkOrderBean.getData().getRecords().get(i);
            workOrderList.add(model);
        }

        hideRefresh();
        refreshAdapter();
    }

    @Override
    public void showLoading() {
        EventBusHelper.showLoading(FeedbackRecordActivity.this);
    }

    @Override
    public void hideLoading() {
        EventBusHelper.hideLoading(FeedbackRecordActivity.this);
    }

    @OnClick(R.id.ibBack)
    public void onClick() {
        navigateTo(FeedbackRecordActivity.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        hideLoading();
        pageIndex = 1;//下拉重新加载，页码清1
        loadData(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to this screen reloads from page 1 and replaces the list.
        pageIndex = 1;
        loadData(false);
    }

    public final void loadData(boolean isCache) {
        // A missing or empty owner id is sent as 0. Any other stored value must be numeric text,
        // because Integer.valueOf throws NumberFormatException on anything else.
        String ownerIds = TextUtils.isEmpty(UserSessionStore.getInstance().getOwnerId(getApplicationContext())) ? "0" : UserSessionStore.getInstance().getOwnerId(getApplicationContext());
        // Before the presenter is injected this call does nothing and sends no request.
        if (this.presenter != null) {
            int ownerId = Integer.valueOf(ownerIds);
            this.presenter.queryWorkOrders(ownerId, 0, pageIndex, pageSize, isCache);
        }
    }
}
