package com.jalderia.zalratec.mvp.ui.activity.scan;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.manager.UserSessionStore;
import app.zalratec.contract.ScanCodeView;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.utils.ToastUtils;
import com.jalderia.zalratec.mvp.model.ScanOpenDoorModel;
import com.jalderia.zalratec.mvp.model.entity.request.QueryOwnerActiveScanCodeRequest;
import com.jalderia.zalratec.mvp.model.entity.response.QueryOwnerActiveScanCodeResponse;
import com.jalderia.zalratec.mvp.presenter.ScanOpenDoorPresenter;

import java.util.ArrayList;

/**
 * 扫码通行 (a scanned multipass channel code): the user picks how many people come along and opens
 * the channel. Extras: channel_id, channel_position (text shown), direction.
 */
public class ScanOpenDoorActivity extends BaseActivity<ScanOpenDoorPresenter> implements ScanCodeView {

    /**
     * Credential mode of an opening asked for from the phone.
     */
    public static final int CREDENTIAL_MODE = 8;

    public String channelId = "";
    public String channelPosition = "";
    public String direction = "";
    public int peopleCount = 0;
    public ArrayList<String> peopleOptions;
    public TextView peopleText;
    public TextView instructionsText;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ScanOpenDoorPresenter scanOpenDoorPresenter = new ScanOpenDoorPresenter(new ScanOpenDoorModel(appComponent.repositoryManager()), this);
        scanOpenDoorPresenter.mErrorHandler = appComponent.rxErrorHandler();
        scanOpenDoorPresenter.mApplication = appComponent.application();
        presenter = scanOpenDoorPresenter;
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            channelId = nonNull(extras.getString("channel_id"));
            channelPosition = nonNull(extras.getString("channel_position"));
            direction = nonNull(extras.getString("direction"));
        }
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
        TextView title = text("扫码通行", 17, "#333333");
        title.setGravity(Gravity.CENTER);
        bar.addView(back);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);

        ScrollView scroll = new ScrollView(this);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(pad, pad, pad, pad);

        TextView position = text("通道：" + channelPosition, 16, "#333333");
        position.setPadding(0, 0, 0, pad);
        content.addView(position);

        peopleText = text("", 16, "#333333");
        peopleText.setBackgroundColor(Color.WHITE);
        peopleText.setPadding(pad, pad, pad, pad);
        peopleText.setOnClickListener(v -> presenter.showPeopleCountPicker(this, peopleCount, peopleOptions.size(), peopleOptions));
        content.addView(peopleText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        instructionsText = text("", 13, "#999999");
        instructionsText.setPadding(0, pad, 0, pad);
        content.addView(instructionsText);

        TextView open = text("确认开门", 17, "#FFFFFF");
        open.setGravity(Gravity.CENTER);
        open.setBackgroundColor(Color.parseColor("#4353BE"));
        open.setPadding(pad, pad, pad, pad);
        open.setOnClickListener(v -> openDoor());
        content.addView(open, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        scroll.addView(content);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    private TextView text(String value, int size, String color) {
        TextView view = new TextView(this);
        view.setText(value);
        view.setTextSize(size);
        view.setTextColor(Color.parseColor(color));
        return view;
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        peopleOptions = presenter.getPeopleCountOptions();
        showScanCodeResult(peopleOptions.get(0), 0);
        presenter.showInstructions();
    }

    /**
     * Opens the channel for the owner and the chosen number of companions.
     */
    public final void openDoor() {
        if (TextUtils.isEmpty(channelId) || !TextUtils.isDigitsOnly(channelId)) {
            ToastUtils.showError("二维码数据异常！");
            return;
        }
        String ownerId = UserSessionStore.getInstance().getOwnerId(getApplicationContext());
        int owner = TextUtils.isEmpty(ownerId) || !TextUtils.isDigitsOnly(ownerId) ? 0 : Integer.parseInt(ownerId);
        int dir = TextUtils.isEmpty(direction) || !TextUtils.isDigitsOnly(direction) ? 1 : Integer.parseInt(direction);
        presenter.queryActiveScanCode(new QueryOwnerActiveScanCodeRequest(owner, Integer.parseInt(channelId), peopleCount, CREDENTIAL_MODE, dir));
    }

    @Override
    public void showScanCodeOwner(QueryOwnerActiveScanCodeResponse response) {
        if (response == null) {
            ToastUtils.showError("开门失败！");
            return;
        }
        if (response.getCode() == 0) {
            ToastUtils.showSuccess(TextUtils.isEmpty(response.getMessage()) ? "开门成功，请尽快通过！" : response.getMessage());
            finish();
        } else {
            ToastUtils.showError(TextUtils.isEmpty(response.getMessage()) ? "开门失败！" : response.getMessage());
        }
    }

    @Override
    public void showScanCodeMessage(String message) {
        instructionsText.setText(message);
    }

    @Override
    public void showScanCodeResult(String result, int type) {
        peopleCount = type;
        peopleText.setText("带入人数：" + result);
    }
}
