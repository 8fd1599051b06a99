package com.jalderia.zalratec.mvp.ui.activity.mine.decoration;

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

import app.zalratec.contract.RenovationStatusView;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.utils.ToastUtils;
import com.jalderia.zalratec.mvp.model.ApplyDetailModel;
import com.jalderia.zalratec.mvp.model.entity.request.UpdateRenovationStatusByOwnerRequest;
import com.jalderia.zalratec.mvp.model.entity.response.QueryRenovationListByOwnerResponse;
import com.jalderia.zalratec.mvp.model.entity.response.UpdateRenovationStatusByOwnerResponse;
import com.jalderia.zalratec.mvp.presenter.ApplyDetailPresenter;

/**
 * 装修申请详情 (extra decoration_list_item_data): the application as submitted and its status. While
 * it is under review (1) or waiting to start (2) the owner can cancel it (status 6).
 */
public class ApplyDetailActivity extends BaseActivity<ApplyDetailPresenter> implements RenovationStatusView {

    public static final int STATUS_CANCELLED = 6;

    public QueryRenovationListByOwnerResponse.RenovationList renovation;
    public LinearLayout detailLayout;
    public TextView cancelButton;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ApplyDetailPresenter detailPresenter = new ApplyDetailPresenter(new ApplyDetailModel(appComponent.repositoryManager()), this);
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
        TextView title = text("申请详情", 17, "#333333");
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

        cancelButton = text("取消申请", 17, "#FFFFFF");
        cancelButton.setGravity(Gravity.CENTER);
        cancelButton.setBackgroundColor(Color.parseColor("#EC6E6E"));
        cancelButton.setPadding(pad, pad, pad, pad);
        cancelButton.setOnClickListener(v -> confirmCancel());
        root.addView(cancelButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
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
        renovation = getIntent().getParcelableExtra("decoration_list_item_data");
        if (renovation == null) {
            ToastUtils.showError("未获取到申请数据！");
            cancelButton.setVisibility(View.GONE);
            return;
        }
        showRenovation();
    }

    public final void showRenovation() {
        detailLayout.removeAllViews();
        addLine("申请状态", statusName(renovation.getStatus()));
        addLine("装修房屋", join(renovation.getResidentialName(), renovation.getBuildingName(), renovation.getRoomName()));
        addLine("业主", join(renovation.getRenovationName(), renovation.getRenovationTelephone()));
        addLine("装修负责人", join(renovation.getLeaderName(), renovation.getLeaderPhone()));
        addLine("装修时间", join(renovation.getStartTime(), "至", renovation.getEndTime()));
        addLine("装修押金", renovation.getRenovationDeposit() + "元");
        addLine("装修须知", renovation.getRenovationRemarks());
        addLine("物业电话", renovation.getResidentialTelephone());
        addLine("申请时间", renovation.getCreateTime());
        int status = renovation.getStatus();
        cancelButton.setVisibility(status == 1 || status == 2 ? View.VISIBLE : View.GONE);
    }

    private void addLine(String label, String value) {
        TextView line = text(label + "：" + (TextUtils.isEmpty(value) ? "" : value), 15, "#333333");
        line.setPadding(0, 8, 0, 8);
        detailLayout.addView(line);
    }

    private static String join(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                if (builder.length() > 0) {
                    builder.append(' ');
                }
                builder.append(part);
            }
        }
        return builder.toString();
    }

    /**
     * The labels of the application states (1-7), as in the application list.
     */
    public static String statusName(int status) {
        switch (status) {
            case 1:
                return "审核中";
            case 2:
                return "待装修";
            case 3:
                return "已拒绝";
            case 4:
                return "装修中";
            case 5:
                return "已完成";
            case 6:
                return "已取消";
            case 7:
                return "已失效";
            default:
                return "";
        }
    }

    public final void confirmCancel() {
        presenter.showConfirmDialog(this, "是否确认取消该装修申请？", renovation.getId(), (isPositive, requestCode) -> {
            if (isPositive) {
                presenter.updateRenovationStatus(new UpdateRenovationStatusByOwnerRequest(requestCode, STATUS_CANCELLED));
            }
        });
    }

    @Override
    public void showRenovationStatusUpdated(UpdateRenovationStatusByOwnerResponse response) {
        if (response == null) {
            ToastUtils.showError("服务器异常！");
            return;
        }
        if (response.getCode() == 0) {
            ToastUtils.showSuccess(TextUtils.isEmpty(response.getMessage()) ? "已取消申请" : response.getMessage());
            renovation.setStatus(STATUS_CANCELLED);
            showRenovation();
        } else {
            ToastUtils.showError(TextUtils.isEmpty(response.getMessage()) ? "取消失败！" : response.getMessage());
        }
    }
}
