/*
 * Shows the signed-in user's received visitor invitations in a vertical list. initData creates the
 * backing list, asks the presenter to query invitations by the stored user phone, and then builds
 * the RecyclerView and the title. The presenter hands results back through showVisitorList, which
 * appends to that same list and refreshes the adapter. The adapter holds a reference to dataList,
 * so the list object must exist before the adapter is made and must not be swapped afterwards.
 */
package com.jalderia.zalratec.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.zalratec.contract.VisitorListView;
import app.core.doorban.di.component.DaggerVisitorsInvitationComponent;
import app.manager.UserSessionStore;

import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.event.EventBusHelper;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.zalratec.mvp.ui.adapter.DividerItemDecoration;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.R2;
import com.jalderia.zalratec.mvp.model.entity.request.VisitorsInvitationRequest;
import com.jalderia.zalratec.mvp.model.entity.response.VisitorsInvitationResponse;
import com.jalderia.zalratec.mvp.presenter.VisitorsInvitationPresenter;
import com.jalderia.zalratec.mvp.ui.adapter.VisitorsInvitationAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 访客邀约
 */
public class VisitorsInvitationActivity extends BaseActivity<VisitorsInvitationPresenter> implements VisitorListView {

    @BindView(R2.id.tv_titleName)
    public TextView tvTitleName;
    @BindView(R2.id.rv_list)
    public RecyclerView rvList;
    /**
     * Created in initData and shared with the adapter; rows come only from appends in
     * showVisitorList.
     */
    public List<VisitorsInvitationResponse.DataList> dataList;
    public VisitorsInvitationAdapter adapter;

    /**
     * Builds this screen's Dagger component from the app component and this view, then injects the
     * activity's dependencies.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerVisitorsInvitationComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_visitors_invitation;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        dataList = new ArrayList<>();
        // The query starts before the list view is built. If results arrive first, refreshAdapter
        // skips the null adapter, and the rows already in dataList appear once stopTimer creates
        // the adapter.
        presenter.queryVisitorsInvitation(new VisitorsInvitationRequest(
                UserSessionStore.getInstance().getUserPhone(getApplicationContext())));

        stopTimer();
        initTitle();
    }

    @Override
    public void register() {
        EventBusHelper.register(this);
    }

    @Override
    public void unregister() {
        EventBusHelper.unregister(this);
    }

    @OnClick(R2.id.ib_back)
    public void onClick() {

        navigateTo(VisitorsInvitationActivity.class);

    }

    @Override
    public void showLoading(boolean isShow, String tag) {
        showLoadingDialog(isShow, tag);
    }

    @Override
    public void handleBack() {
        navigateTo(VisitorsInvitationActivity.class);
    }

    public final void initTitle() {
        tvTitleName.setText("我收到的访客邀请");
    }

    /**
     * Sets up the list with a vertical layout, a divider decoration, and an adapter bound to
     * dataList using the sign-history item layout.
     */
    public final void stopTimer() {
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvList.addItemDecoration(new DividerItemDecoration(this, 36, Color.parseColor("#FAFAFA")));
        adapter = new VisitorsInvitationAdapter(this, dataList, R.layout.item_layout_sign_history);
        rvList.setAdapter(adapter);
        rvList.setHasFixedSize(true);
    }

    public final void refreshAdapter() {
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    @Override
    public void showVisitorList(List<VisitorsInvitationResponse.DataList> dataLists) {
        // Appends rather than replaces, so each delivery adds rows after those already shown; for
        // example, two deliveries of 3 items leave 6 rows.
        dataList.addAll(dataLists);
        refreshAdapter();
    }
}
