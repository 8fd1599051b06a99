package com.jalderia.zalratec.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.zalratec.contract.BaseListView;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.model.Image;
import com.jalderia.common.module.mvp.ui.activity.selimage.SelImageActivity;
import com.jalderia.common.mvp.BaseModel;
import com.jalderia.zalratec.mvp.presenter.TakePhotosInstructionsPresenter;

import java.util.ArrayList;

/**
 * 拍照说明: how a good face photo looks, then the picture picker. The picked picture goes back to
 * the caller as the picker's result (RESULT_OK, EXTRA_RESULT). Extra ui_distinguish says who asks
 * ("mine_face" for the face records).
 */
public class TakePhotosInstructionsActivity extends BaseActivity<TakePhotosInstructionsPresenter> implements BaseListView {

    public static final int REQUEST_PICTURE = 17;

    public String uiDistinguish = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        presenter = new TakePhotosInstructionsPresenter(new BaseModel(appComponent.repositoryManager()), this);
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

        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(pad, pad, pad, pad);
        TextView back = text("返回", 16, "#333333");
        back.setOnClickListener(v -> finish());
        TextView title = text("拍照说明", 17, "#333333");
        title.setGravity(Gravity.CENTER);
        TextView tips = text("须知", 16, "#4353BE");
        tips.setOnClickListener(v -> presenter.loadInstructions(this, (ok, dialog) -> {
        }));
        bar.addView(back);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(tips);
        root.addView(bar);

        ScrollView scroll = new ScrollView(this);
        TextView instructions = text("1、请本人正对手机，保持面部完整清晰；\n"
                + "2、请在光线充足的环境下拍摄，避免逆光；\n"
                + "3、请勿佩戴帽子、口罩、墨镜等遮挡面部的物品；\n"
                + "4、照片中只能有一张人脸；\n"
                + "5、照片将用于门禁人脸识别开门。", 15, "#666666");
        instructions.setPadding(pad, pad, pad, pad);
        instructions.setLineSpacing(pad / 2f, 1f);
        scroll.addView(instructions);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        TextView start = text("开始拍照", 17, "#FFFFFF");
        start.setGravity(Gravity.CENTER);
        start.setBackgroundColor(Color.parseColor("#4353BE"));
        start.setPadding(pad, pad, pad, pad);
        start.setOnClickListener(v -> openPicker());
        root.addView(start, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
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
        String value = getIntent().getStringExtra("ui_distinguish");
        uiDistinguish = value == null ? "" : value;
    }

    public final void openPicker() {
        Intent intent = new Intent(this, SelImageActivity.class);
        intent.putParcelableArrayListExtra("selected_images", new ArrayList<Image>());
        startActivityForResult(intent, REQUEST_PICTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICTURE && resultCode == RESULT_OK && data != null) {
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
