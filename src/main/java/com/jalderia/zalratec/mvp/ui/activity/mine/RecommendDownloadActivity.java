/*
 * Shows a QR code for the app download link and lets the user share that link through WeChat or
 * SMS. When the base class calls initView, it runs stopTimer, which creates the WeChat API handle,
 * sets the title and draws the QR code. Share clicks come in through onClick: the WeChat case
 * passes the handle to the presenter, and the SMS case calls AppInfo directly. showLoading and
 * hideLoading are a matched pair that register and unregister this activity with EventBusHelper.
 */
package com.jalderia.zalratec.mvp.ui.activity.mine;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.app.config.AppConstants;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.event.EventBusHelper;
import com.jalderia.common.utils.AppInfo;
import com.jalderia.common.utils.QrCodeEncoder;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.di.component.DaggerRecommendDownloadComponent;
import app.zalratec.contract.PlainZalratecView;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.zalratec.mvp.presenter.RecommendDownloadPresenter;
import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class RecommendDownloadActivity extends BaseActivity<RecommendDownloadPresenter> implements PlainZalratecView {

    @BindView(R.id.ib_back)
    public ImageButton ibBack;
    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R.id.iv_qr_code)
    public ImageView ivQrCode;
    @BindView(R.id.ll_recommend_download)
    public LinearLayout llRecommendDownload;
    @BindView(R.id.ll_wechat_share)
    public LinearLayout llWechatShare;
    @BindView(R.id.ll_sms_share)
    public LinearLayout llSmsShare;
    /**
     * Assigned in stopTimer during initView, then passed to the presenter by the WeChat share
     * click.
     */
    public IWXAPI wxApi;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_recommend_download;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the shared app component with this activity as its
        // view, then injects the presenter that onClick uses.
        DaggerRecommendDownloadComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        stopTimer();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Despite its name, this stops no timer. It must run after the views are bound, because it
     * writes to tvTitleName and then to ivQrCode through showQrCode.
     */
    public final void stopTimer() {
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        tvTitleName.setText("推荐下载");
        String downloadUrl = AppConstants.DOWNLOAD_URL;
        showQrCode(downloadUrl);
    }

    @Override
    public void handleBack() {
        navigateTo(RecommendDownloadActivity.class);
    }

    @Override
    public void showLoading() {
        EventBusHelper.register(this);
    }

    @Override
    public void hideLoading() {
        EventBusHelper.unregister(this);
    }

    @Override
    public void showMessage(boolean successful, String message) {

    }

    /**
     * An empty or null URL leaves the image untouched. Otherwise the app logo is embedded in a
     * 300-pixel QR bitmap. The cast throws ClassCastException if the logo resource is not a
     * BitmapDrawable.
     */
    public final void showQrCode(String downloadUrl) {
        if (!TextUtils.isEmpty(downloadUrl)) {
            Drawable cd = getResources().getDrawable(R.mipmap.icon_app_logo);
            Bitmap mBitmap = QrCodeEncoder.encode(downloadUrl, 300, ((BitmapDrawable) cd).getBitmap());
            // If the encoder returns null, the image view keeps whatever it showed before.
            if (mBitmap != null) {
                Glide.with(this).load(mBitmap).into(ivQrCode);
            }
        }
    }

    /**
     * Both share messages append the same download URL to a fixed text. The WeChat case also
     * passes the bare URL as a separate argument.
     */
    @OnClick({R.id.ll_wechat_share, R.id.ll_sms_share, R.id.ib_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                navigateTo(RecommendDownloadActivity.class);
                break;
            case R.id.ll_wechat_share:
                String downloadUrl = AppConstants.DOWNLOAD_URL;
                presenter.shareToWechat(this, wxApi, "【示例社区】请点击链接内容，下载示例生活APP "+downloadUrl, downloadUrl);
                break;
            case R.id.ll_sms_share:
                String url = AppConstants.DOWNLOAD_URL;
                AppInfo.sendSms("【示例社区】请点击短信链接内容，下载示例生活APP "+url, this);
                break;
            default:

                break;
        }
    }
}
