package com.jalderia.zalratec.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;

/**
 * The upgrade prompt that AppApplication opens from Bugly's upgrade listener. It shows the pending
 * UpgradeInfo; "upgrade_type" 2 is a forced upgrade, which offers no way to skip it.
 */
public class UpgradeActivity extends AppCompatActivity {
    public TextView titleView;
    public TextView featureView;
    public Button startButton;
    public Button cancelButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UpgradeInfo info = Beta.getUpgradeInfo();
        if (info == null) {
            finish();
            return;
        }
        boolean forced = getIntent().getIntExtra("upgrade_type", info.upgradeType) == 2;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(this);
        titleView.setText(info.title + " " + info.versionName);
        featureView = new TextView(this);
        featureView.setText(info.newFeature);
        startButton = new Button(this);
        startButton.setText("立即更新");
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Beta.startDownload();
            }
        });
        cancelButton = new Button(this);
        cancelButton.setText("以后再说");
        cancelButton.setVisibility(forced ? View.GONE : View.VISIBLE);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Beta.cancelDownload();
                finish();
            }
        });
        root.addView(titleView);
        root.addView(featureView);
        root.addView(startButton);
        root.addView(cancelButton);
        setContentView(root);
    }

    @Override
    public void onBackPressed() {
        if (cancelButton == null || cancelButton.getVisibility() == View.VISIBLE) {
            super.onBackPressed();
        }
    }
}
