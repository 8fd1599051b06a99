package com.jalderia.zalratec.mvp.ui.activity.reservation;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.zalratec.contract.VisitView;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.utils.ToastUtils;
import com.jalderia.zalratec.mvp.model.ReviewDetailModel;
import com.jalderia.zalratec.mvp.model.entity.request.ApprovalVisitsApplyRequest;
import com.jalderia.zalratec.mvp.model.entity.request.VisitsApplyDetailRequest;
import com.jalderia.zalratec.mvp.model.entity.response.ApprovalVisitsApplyResponse;
import com.jalderia.zalratec.mvp.model.entity.response.VisitsApplyDetailResponse;
import com.jalderia.zalratec.mvp.presenter.ReviewDetailPresenter;

/**
 * 预约审核详情: one visit application addressed to the owner (extra visits_apply_id). While it waits
 * (status 0) the owner agrees (1) or refuses (-1).
 */
public class ReviewDetailActivity extends BaseActivity<ReviewDetailPresenter> implements VisitView {

    public int applyId;
    public LinearLayout detailLayout;
    public LinearLayout actionLayout;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ReviewDetailPresenter detailPresenter = new ReviewDetailPresenter(new ReviewDetailModel(appComponent.repositoryManager()), this);
        detailPresenter.errorHandler = appComponent.rxErrorHandler();
        detailPresenter.application = appComponent.application();
        presenter = detailPresenter;
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#F5F5F5"));

        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.WHITE);
        bar.setPadding(pad, pad, pad, pad);
        TextView back = text("返回", 16, "#333333");
        back.setOnClickListener(v -> finish());
        TextView title = text("预约详情", 17, "#333333");
        title.setGravity(Gravity.CENTER);
        bar.addView(back);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);

        ScrollView scroll = new ScrollView(this);
        detailLayout = new LinearLayout(this);
        detailLayout.setOrientation(LinearLayout.VERTICAL);
        detailLayout.setBackgroundColor(Color.WHITE);
        detailLayout.setPadding(pad, pad, pad, pad);
        scroll.addView(detailLayout);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        actionLayout = new LinearLayout(this);
        TextView refuse = text("拒绝", 17, "#FFFFFF");
        refuse.setGravity(Gravity.CENTER);
        refuse.setBackgroundColor(Color.parseColor("#EC6E6E"));
        refuse.setPadding(pad, pad, pad, pad);
        refuse.setOnClickListener(v -> presenter.approveVisitsApply(new ApprovalVisitsApplyRequest(applyId, -1)));
        TextView agree = text("同意", 17, "#FFFFFF");
        agree.setGravity(Gravity.CENTER);
        agree.setBackgroundColor(Color.parseColor("#4353BE"));
        agree.setPadding(pad, pad, pad, pad);
        agree.setOnClickListener(v -> presenter.approveVisitsApply(new ApprovalVisitsApplyRequest(applyId, 1)));
        actionLayout.addView(refuse, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        actionLayout.addView(agree, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        actionLayout.setVisibility(View.GONE);
        root.addView(actionLayout);
        setContentView(root);
    }

    private TextView text(String value, int size, String color) {
        TextView view = new TextView(this);
        view.setText(value);
        view.setTextSize(size);
        view.setTextColor(Color.parseColor(color));
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        applyId = getIntent().getIntExtra("visits_apply_id", 0);
        presenter.queryVisitsApplyDetail(new VisitsApplyDetailRequest(applyId));
    }

    @Override
    public void showVisitsApplyDetail(VisitsApplyDetailResponse response) {
        if (response == null) {
            ToastUtils.showError("服务器异常！");
            return;
        }
        if (response.getCode() != 0 || response.getData() == null) {
            ToastUtils.showError(TextUtils.isEmpty(response.getMessage()) ? "未查询到数据！" : response.getMessage());
            return;
        }
        VisitsApplyDetailResponse.Data data = response.getData();
        detailLayout.removeAllViews();
        addLine("访客姓名", data.getVisitsName());
        addLine("联系电话", data.getTelephone());
        addLine("来访事由", data.getVisitsCause());
        addLine("来访时间", data.getVisitsTime());
        addLine("车牌号码", data.getCarNumber());
        addLine("被访人", data.getOwnerName());
        addLine("拜访地址", (data.getResidentialName() == null ? "" : data.getResidentialName()) + " "
                + (data.getBuildingName() == null ? "" : data.getBuildingName()) + " " + (data.getRoomName() == null ? "" : data.getRoomName()));
        addLine("申请时间", data.getCreateTime());
        addLine("审核状态", data.getVisitsStatus() == 1 ? "已同意" : data.getVisitsStatus() == -1 ? "已拒绝" : "待审核");
        actionLayout.setVisibility(data.getVisitsStatus() == 0 ? View.VISIBLE : View.GONE);
    }

    private void addLine(String label, String value) {
        TextView line = text(label + "：" + (TextUtils.isEmpty(value) ? "" : value), 15, "#333333");
        line.setPadding(0, 8, 0, 8);
        detailLayout.addView(line);
    }

    @Override
    public void showApprovalVisitsApply(ApprovalVisitsApplyResponse response) {
        if (response == null) {
            ToastUtils.showError("服务器异常！");
            return;
        }
        if (response.getCode() == 0) {
            ToastUtils.showSuccess(TextUtils.isEmpty(response.getMessage()) ? "审核成功" : response.getMessage());
            presenter.queryVisitsApplyDetail(new VisitsApplyDetailRequest(applyId));
        } else {
            ToastUtils.showError(TextUtils.isEmpty(response.getMessage()) ? "审核失败！" : response.getMessage());
        }
    }
}
