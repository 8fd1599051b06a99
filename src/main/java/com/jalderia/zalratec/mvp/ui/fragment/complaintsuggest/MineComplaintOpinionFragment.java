package com.jalderia.zalratec.mvp.ui.fragment.complaintsuggest;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.manager.UserSessionStore;
import app.zalratec.contract.ComplaintView2;

import com.jalderia.common.base.BaseFragment;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.event.EventBusHelper;
import com.jalderia.common.utils.ToastUtils;
import com.jalderia.zalratec.mvp.model.MineComplaintOpinionModel;
import com.jalderia.zalratec.mvp.model.entity.request.QueryComplaintByUserIdRequest;
import com.jalderia.zalratec.mvp.model.entity.response.QueryComplaintByUserIdResponse;
import com.jalderia.zalratec.mvp.presenter.MineComplaintOpinionPresenter;
import com.jalderia.zalratec.mvp.ui.activity.complaintsuggest.ComplaintOpinionReplyActivity;
import com.jalderia.zalratec.mvp.ui.adapter.MineComplaintOpinionAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

/**
 * 我的投诉 (tab 1 of the complaints hub): the user's complaints with their state and photos (a tap
 * on a photo previews it). Reloaded when shown and after a new complaint ("refresh_data").
 */
public class MineComplaintOpinionFragment extends BaseFragment<MineComplaintOpinionPresenter> implements ComplaintView2 {

    public final ArrayList<QueryComplaintByUserIdResponse.DataList> complaints = new ArrayList<>();
    public MineComplaintOpinionAdapter adapter;
    public RecyclerView list;
    public TextView emptyText;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        MineComplaintOpinionPresenter opinionPresenter = new MineComplaintOpinionPresenter(new MineComplaintOpinionModel(appComponent.repositoryManager()), this);
        opinionPresenter.mErrorHandler = appComponent.rxErrorHandler();
        opinionPresenter.mApplication = appComponent.application();
        presenter = opinionPresenter;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        FrameLayout root = new FrameLayout(context);
        list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        adapter = new MineComplaintOpinionAdapter(complaints, context);
        adapter.setPictureClickListener((position, infos) -> presenter.showImagePreview(getActivity(), position, infos));
        adapter.setItemClickListener(this::openReplies);
        list.setAdapter(adapter);
        root.addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyText = new TextView(context);
        emptyText.setText("暂无投诉记录");
        emptyText.setTextColor(Color.parseColor("#999999"));
        emptyText.setGravity(Gravity.CENTER);
        emptyText.setVisibility(View.GONE);
        root.addView(emptyText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadComplaints();
    }

    public final void loadComplaints() {
        if (getActivity() == null) {
            return;
        }
        String userId = UserSessionStore.getInstance().getUserId(getActivity());
        presenter.queryComplaintByUserId(new QueryComplaintByUserIdRequest(TextUtils.isEmpty(userId) || !TextUtils.isDigitsOnly(userId) ? 0 : Integer.parseInt(userId)));
    }

    /** A tap on a complaint opens its replies. */
    public final void openReplies(int position) {
        if (position < 0 || position >= complaints.size() || getActivity() == null) {
            return;
        }
        QueryComplaintByUserIdResponse.DataList complaint = complaints.get(position);
        Intent intent = new Intent(getActivity(), ComplaintOpinionReplyActivity.class);
        intent.putExtra("complaint_id", complaint.getId());
        intent.putExtra("complaint_status", complaint.getComplaint_status());
        startActivity(intent);
    }

    @Override
    public void registerEventBus() {
        EventBusHelper.register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(String message) {
        if ("refresh_data".equals(message)) {
            loadComplaints();
        }
    }

    @Override
    public void showComplaintList(QueryComplaintByUserIdResponse response) {
        if (response == null) {
            ToastUtils.showError("服务器异常！");
            return;
        }
        if (response.getCode() != 0) {
            ToastUtils.showError(TextUtils.isEmpty(response.getMessage()) ? "未查询到数据！" : response.getMessage());
            return;
        }
        complaints.clear();
        if (response.getData() != null && response.getData().getDataList() != null) {
            complaints.addAll(response.getData().getDataList());
        }
        adapter.notifyDataSetChanged();
        emptyText.setVisibility(complaints.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
