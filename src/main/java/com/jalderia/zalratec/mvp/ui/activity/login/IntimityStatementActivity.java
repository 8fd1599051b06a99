package com.jalderia.zalratec.mvp.ui.activity.login;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the user agreement (extra "userSla" true) or the privacy policy (false), opened from the
 * agreement dialog, the login screen and the about page.
 */
public class IntimityStatementActivity extends AppCompatActivity {
    public TextView titleView;
    public TextView contentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean userSla = getIntent().getBooleanExtra("userSla", true);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        titleView = new TextView(this);
        titleView.setTextSize(18);
        titleView.setText(userSla ? "用户协议" : "隐私政策");
        contentView = new TextView(this);
        contentView.setText(userSla
                ? "使用本应用即表示您同意遵守本用户协议，并按社区管理规定使用门禁、钥匙与访客授权功能。"
                : "我们仅为提供门禁、呼梯、访客与物业服务而收集您的手机号、房屋与人脸信息，不会向第三方出售。");
        root.addView(titleView);
        root.addView(contentView);
        setContentView(root);
    }
}
