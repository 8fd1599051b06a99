package com.jalderia.zalratec.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.manager.UserSessionStore;
import app.zalratec.contract.CommunityView;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.module.entity.request.CommunityRequest;
import com.jalderia.common.module.entity.response.CommunityResponse;
import com.jalderia.common.utils.ToastUtils;
import com.jalderia.zalratec.mvp.model.MainModel;
import com.jalderia.zalratec.mvp.model.entity.OpenDoorResponse;
import com.jalderia.zalratec.mvp.presenter.MainPresenter;

/**
 * The simple main screen: where the phone is (located on open; tap to locate again) and the state
 * of the user's community. Back asks before leaving the app.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements CommunityView {

    public TextView locationText;
    public TextView communityText;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MainPresenter mainPresenter = new MainPresenter(new MainModel(appComponent.repositoryManager()), this);
        mainPresenter.errorHandler = appComponent.rxErrorHandler();
        presenter = mainPresenter;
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
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        TextView title = text("智慧社区", 18, "#333333");
        title.setGravity(Gravity.CENTER);
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        locationText = text("定位中...", 15, "#666666");
        locationText.setPadding(0, pad, 0, pad);
        locationText.setOnClickListener(v -> presenter.restartLocation());
        root.addView(locationText);
        communityText = text("", 15, "#666666");
        communityText.setOnClickListener(v -> requestCommunity());
        root.addView(communityText);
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
        presenter.initLocation();
        presenter.restartLocation();
        requestCommunity();
    }

    public final void requestCommunity() {
        presenter.getCommunityInfo(new CommunityRequest(UserSessionStore.getInstance().getUserPhone(this)));
    }

    @Override
    public void handleBack() {
        presenter.showLogoutDialog(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.stopLocating();
    }

    @Override
    public void showCommunity(CommunityResponse response) {
        showCommunityList(response);
    }

    @Override
    public void showCommunityList(CommunityResponse response) {
        if (response == null) {
            communityText.setText("服务器异常！");
            return;
        }
        communityText.setText(TextUtils.isEmpty(response.getMessage())
                ? (response.getCode() == 0 ? "小区信息正常" : "未获取到小区信息") : response.getMessage());
    }

    @Override
    public void showOpenDoor(OpenDoorResponse response) {
        if (response == null) {
            ToastUtils.showError("开门失败！");
            return;
        }
        if (response.isSuccess()) {
            ToastUtils.showSuccess(TextUtils.isEmpty(response.getMessage()) ? "开门成功，请尽快通过！" : response.getMessage());
        } else {
            ToastUtils.showError(TextUtils.isEmpty(response.getMessage()) ? "开门失败！" : response.getMessage());
        }
    }

    /**
     * Location results arrive here as text: the address, or why locating failed.
     */
    @Override
    public void showError(String message) {
        showLoading(false, "");
        presenter.stopLocating();
        locationText.setText(message);
    }
}
