package com.jalderia.zalratec.mvp.ui.activity.complaintsuggest;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.presenter.ComplaintOpinionReplyPresenterFactory;
import app.zalratec.contract.ComplaintView;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.utils.ToastUtils;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.model.ComplaintOpinionReplyModel;
import com.jalderia.zalratec.mvp.model.entity.request.AddComplaintMessageRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryComplaintByIdRequest;
import com.jalderia.zalratec.mvp.model.entity.request.UpdateComplaintStatusRequest;
import com.jalderia.zalratec.mvp.model.entity.response.AddComplaintMessageResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryComplaintByIdResponse;
import com.jalderia.zalratec.mvp.model.entity.response.UpdateComplaintStatusResponse;
import com.jalderia.zalratec.mvp.presenter.ComplaintOpinionReplyPresenter;
import com.jalderia.zalratec.mvp.ui.adapter.ComplaintOpinionReplyAdapter;

import java.util.ArrayList;

/**
 * 投诉回复: the replies of one of the user's complaints, a new reply, and "solved". Extras:
 * complaint_id and complaint_status (1 未处理, 2 正在处理, 3 已经解决).
 */
public class ComplaintOpinionReplyActivity extends BaseActivity<ComplaintOpinionReplyPresenter> implements ComplaintView {

    public final ArrayList<QueryComplaintByIdResponse.DataList> replies = new ArrayList<>();
    public ComplaintOpinionReplyAdapter adapter;
    public RecyclerView list;
    public int complaintId;
    public int complaintStatus;
    public TextView tvTitleName;
    public TextView statusText;
    public TextView emptyText;
    public EditText replyEdit;
    public TextView replyButton;
    public TextView solvedButton;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        presenter = ComplaintOpinionReplyPresenterFactory.newInstance(() -> new ComplaintOpinionReplyModel(appComponent.repositoryManager()),
                () -> this, appComponent::rxErrorHandler, appComponent::application);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        tvTitleName = text(root, "投诉详情", 18);
        tvTitleName.setGravity(Gravity.CENTER);
        statusText = text(root, "", 14);
        list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ComplaintOpinionReplyAdapter(this, replies, R.layout.item_complaint_opinion_reply);
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        emptyText = text(root, "暂无回复", 14);
        emptyText.setGravity(Gravity.CENTER);
        emptyText.setVisibility(View.GONE);
        replyEdit = new EditText(this);
        replyEdit.setHint("请输入回复内容");
        root.addView(replyEdit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        replyButton = text(root, "回复", 16);
        replyButton.setOnClickListener(v -> sendReply());
        solvedButton = text(root, "问题已解决", 16);
        solvedButton.setOnClickListener(v -> presenter.updateComplaintStatus(new UpdateComplaintStatusRequest(complaintId, 3)));
        setContentView(root);
    }

    private TextView text(LinearLayout parent, String value, int size) {
        TextView view = new TextView(this);
        view.setText(value);
        view.setTextSize(size);
        view.setTextColor(Color.parseColor("#333333"));
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        parent.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        complaintId = getIntent().getIntExtra("complaint_id", 0);
        showStatus(getIntent().getIntExtra("complaint_status", 1));
        loadReplies();
    }

    public final void loadReplies() {
        presenter.queryComplaintById(new QueryComplaintByIdRequest(complaintId));
    }

    public final void showStatus(int status) {
        complaintStatus = status;
        statusText.setText(status == 3 ? "已经解决" : status == 2 ? "正在处理" : "未处理");
        solvedButton.setVisibility(status == 3 ? View.GONE : View.VISIBLE);
    }

    public final void sendReply() {
        String text = replyEdit.getText() == null ? "" : replyEdit.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showWarning("请输入回复内容！");
            return;
        }
        presenter.addComplaintMessage(new AddComplaintMessageRequest(complaintId, text, "1"));
    }

    @Override
    public void onQueryComplaintById(QueryComplaintByIdResponse response) {
        if (response == null) {
            ToastUtils.showError("服务器异常！");
            return;
        }
        if (response.getCode() != 0) {
            ToastUtils.showError(TextUtils.isEmpty(response.getMessage()) ? "未查询到数据！" : response.getMessage());
            return;
        }
        replies.clear();
        if (response.getData() != null && response.getData().getDataList() != null) {
            replies.addAll(response.getData().getDataList());
        }
        adapter.notifyDataSetChanged();
        emptyText.setVisibility(replies.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAddComplaintMessage(AddComplaintMessageResponse response) {
        if (response == null || response.getCode() != 0) {
            ToastUtils.showError(response == null || TextUtils.isEmpty(response.getMessage()) ? "回复失败！" : response.getMessage());
            return;
        }
        replyEdit.setText("");
        ToastUtils.showSuccess("回复成功");
        loadReplies();
    }

    @Override
    public void onUpdateComplaintStatus(UpdateComplaintStatusResponse response) {
        if (response == null || response.getCode() != 0) {
            ToastUtils.showError(response == null || TextUtils.isEmpty(response.getMessage()) ? "提交失败！" : response.getMessage());
            return;
        }
        showStatus(3);
        ToastUtils.showSuccess("感谢您的反馈");
    }
}
