/*
 * Lists the current user's applications. initData reads the stored phone number, creates the row
 * list, builds the RecyclerView over it and asks the presenter to query applications for that
 * phone. The presenter answers through showMyApply, which refills the same list, switches between
 * the list and the empty placeholder, and notifies the adapter. dataList must exist before
 * initRecyclerView runs, because the adapter is built with that list. Back and the ib_back button
 * both close the screen through AppManager.
 */
package com.jalderia.zalratec.mvp.ui.activity.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.event.EventBusHelper;
import com.jalderia.common.integration.AppManager;
import com.jalderia.common.utils.ToastUtils;
import app.callback.IntCallback;
import core.support.doorban.di.component.DaggerMineApplyComponent;
import core.support.doorban.di.component.MineApplyComponent;
import app.zalratec.contract.MyApplyView;
import app.manager.UserSessionStore;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.model.entity.request.QueryMyApplyRequest;
import com.jalderia.zalratec.mvp.model.entity.response.QueryMyApplyResponse;
import com.jalderia.zalratec.mvp.presenter.MineApplyPresenter;
import com.jalderia.zalratec.mvp.ui.adapter.DividerItemDecoration;
import com.jalderia.zalratec.mvp.ui.adapter.MineApplyAdapter;

import java.util.ArrayList;
import java.util.List;

public class MineApplyActivity extends BaseActivity<MineApplyPresenter> implements MyApplyView, IntCallback {
    public MineApplyAdapter adapter;
    public List<QueryMyApplyResponse.DataList> dataList;

    @BindView(R.id.ibBack)
    public ImageButton ibBack;

    @BindView(R.id.rlMineApplyList)
    public RecyclerView rlMineApplyList;

    @BindView(R.id.rl_not_apply_data)
    public RelativeLayout rl_not_apply_data;

    @BindView(R.id.tvTitleName)
    public TextView tvTitleName;

    @Override
    public void handleBack() {
        // Back closes the screen by going through stopTimer.
        stopTimer();
    }

    // Closes this screen through the activity manager.
    public void stopTimer() {
        AppManager.getInstance().finishActivity(MineApplyActivity.class);
    }

    @Override
    public void registerEvents() {
        EventBusHelper.register(this);
    }

    @Override
    public void unregisterEvents() {
        EventBusHelper.unregister(this);
    }

    public final void initRecyclerView() {
        // Orientation 1 is RecyclerView.VERTICAL, not reversed. Each row is separated by a #F5F5F5
        // divider item decoration of size 25.
        this.rlMineApplyList.setLayoutManager(new LinearLayoutManager(this, 1, false));
        this.rlMineApplyList.addItemDecoration(new DividerItemDecoration(this, 25, Color.parseColor("#F5F5F5")));
        // The adapter receives the dataList instance that showMyApply later clears and fills
        // before calling notifyDataSetChanged.
        this.adapter = new MineApplyAdapter(this, this.dataList, R.layout.item_mine_apply_list);
        // Item clicks are delivered to this activity's accept(int).
        this.adapter.setOnItemClickListener(this);
        this.rlMineApplyList.setAdapter(this.adapter);
        this.rlMineApplyList.setHasFixedSize(true);
    }

    public final void initTitle() {
        this.tvTitleName.setText("我的申请");
    }

    public final void refreshList() {
        MineApplyAdapter mineApplyAdapter = this.adapter;
        if (mineApplyAdapter != null) {
            mineApplyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void inject(@NonNull AppComponent appComponent) {
        MineApplyComponent.Builder builder = DaggerMineApplyComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle bundle) {
        return R.layout.activity_mine_apply_list;
    }

    @Override
    public void initViews(@Nullable Bundle bundle) {
    }

    /**
     * Only the ib_back id closes the screen, and any other id reaching this handler is ignored.
     */
    @OnClick({R.id.ib_back})
    public void onClick(View view) {
        if (view.getId() != R.id.ib_back) {
            return;
        }
        stopTimer();
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        String userPhone = UserSessionStore.getInstance().getUserPhone(this);
        // Created before initRecyclerView so that the adapter is not built with a null list.
        this.dataList = new ArrayList<>();
        initTitle();
        initRecyclerView();
        // The query is keyed by the stored phone number. The response arrives asynchronously in
        // showMyApply.
        this.presenter.queryMyApply(new QueryMyApplyRequest(userPhone));
    }

    @Override
    public void showMyApply(QueryMyApplyResponse queryMyApplyResponse) {
        // A null response is ignored. A nonzero code shows the server message. A missing or empty
        // list leaves the current rows and visibility unchanged.
        if (queryMyApplyResponse == null) {
            return;
        }
        if (queryMyApplyResponse.getCode() != 0) {
            ToastUtils.showError(queryMyApplyResponse.getMessage());
        } else if (queryMyApplyResponse.getData() == null || queryMyApplyResponse.getData().getDataList() == null || queryMyApplyResponse.getData().getDataList().size() <= 0) {
        } else {
            // The list is replaced, not appended to. For example, 3 old rows and a response of 2
            // leave exactly 2 rows.
            this.dataList.clear();
            for (int i = 0; i < queryMyApplyResponse.getData().getDataList().size(); i++) {
                QueryMyApplyResponse.DataList dataList = queryMyApplyResponse.getData().getDataList().get(i);
                this.dataList.add(dataList);
            }
            // 8 is View.GONE and 0 is View.VISIBLE. With rows present, the empty placeholder is
            // hidden and the list is shown.
            if (this.dataList.size() > 0) {
                this.rl_not_apply_data.setVisibility(8);
                this.rlMineApplyList.setVisibility(0);
            } else {
                this.rl_not_apply_data.setVisibility(0);
                this.rlMineApplyList.setVisibility(8);
            }
            refreshList();
        }
    }

    @Override
    public void accept(int i) {
    }
}
