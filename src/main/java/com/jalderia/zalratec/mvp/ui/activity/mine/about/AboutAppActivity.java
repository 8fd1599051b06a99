/*
 * Settings screen that shows the app version, a new-version dot and the cache size, shows some
 * rows only on certain device brands, and routes taps to navigation, logout, cache clearing or an
 * update check. BaseActivity drives it through getLayoutId, setupActivityComponent, initData and
 * the view callbacks. initData asks the presenter for the about items and then fills the views in
 * initView. AboutAppActivity_ViewBinding sets up the views and forwards every click to onClick,
 * while accept(int) reaches the same phone-change and update-check actions from a callback.
 */
package com.jalderia.zalratec.mvp.ui.activity.mine.about;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.event.EventBusHelper;
import com.jalderia.common.integration.AppManager;
import app.callback.IntCallback;
import com.jalderia.common.utils.AppInfo;
import app.core.common.utils.AppVersionUtils;
import app.core.common.utils.CacheUtils;
import app.core.common.utils.DeviceUtils;
import com.jalderia.common.utils.ToastUtils;
import app.core.doorban.di.component.AboutComponentFactory;
import app.zalratec.contract.AboutView;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.entity.AboutEntity;
import com.jalderia.zalratec.mvp.presenter.AboutAppPresenter;
import com.jalderia.zalratec.mvp.ui.activity.ReplaceMobilePhoneNumberActivity;
import com.jalderia.zalratec.mvp.ui.activity.login.IntimityStatementActivity;
import com.jalderia.zalratec.mvp.ui.activity.mine.RecommendDownloadActivity;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;

import java.util.ArrayList;

public class AboutAppActivity extends BaseActivity<AboutAppPresenter> implements AboutView, IntCallback {
    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R.id.tv_version_no)
    public TextView tvVersionNo;
    @BindView(R.id.rl_version)
    public RelativeLayout rlVersion;
    @BindView(R.id.view_red_point)
    public View viewRedPoint;
    @BindView(R.id.tv_clear_cache)
    public TextView tv_clear_cache;
    @BindView(R.id.view_clear_cache)
    public View viewClearCache;
    @BindView(R.id.rl_opinion_feedback)
    public RelativeLayout rlOpinionFeedback;
    @BindView(R.id.rl_privacy)
    public RelativeLayout rlPrivacy;

    @Override
    public void handleBack() {
        finishSelf();
    }

    /**
     * Every bound clickable view arrives here and its id picks the action; an id with no matching
     * case passes through the switch with no effect.
     */
    @OnClick({R.id.ib_back, R.id.rl_version, R.id.rl_recommend_download, R.id.btn_clear_cache, R.id.btn_logout,
            R.id.btn_about_check, R.id.rl_privacy,  R.id.btn_change_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finishSelf();
                break;
            case R.id.btn_about_check://点击检测更新
                stopTimer();
                break;
            case R.id.rl_privacy://点击隐私政策
                navigateToIntent(new Intent(this, IntimityStatementActivity.class));
                break;
            case R.id.btn_logout:
                presenter.showLogoutDialog(this);
                break;
            case R.id.btn_change_phone:
                AppManager.getInstance().pushActivityReplacing(ReplaceMobilePhoneNumberActivity.class);
                break;
            case R.id.btn_clear_cache:
                // The cache is cleared first so that the size refreshCacheSize reads next is the
                // size after clearing.
                CacheUtils.getInstance().clearCache(this);
                refreshCacheSize();
                break;
            case R.id.rl_recommend_download:
                navigateToAndReplace(RecommendDownloadActivity.class);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and click listeners through AboutAppActivity_ViewBinding,
        // looking views up in the window's decor view; those fields are null until this returns.
        ButterKnife.bind(this);
    }

    /**
     * 检查版本更新，已是最新版本时提示
     */
    public final void stopTimer() {

        // Starts an upgrade check and then reads whatever upgrade info Bugly's Beta holds right
        // after it; no toast is shown when a higher version is known.
        Beta.checkUpgrade(false, false);
        UpgradeInfo upgradeInfo = Beta.getUpgradeInfo();
        if (upgradeInfo == null) {
            ToastUtils.showToast("当前已是最新版本！");
        } else {
            // Equal or lower counts as current: installed 12 with offered 12 shows the toast,
            // while offered 13 shows nothing from this method.
            if (upgradeInfo.versionCode <= AppInfo.getVersionCode(AboutAppActivity.this)) {
                ToastUtils.showToast("当前已是最新版本！");
            }
        }

    }

    public final void initView() {
        //仅VIVO机型显示意见反馈与清理缓存分隔线
        if ("VIVO".equals(DeviceUtils.getBrand()) || "VIVO_GOD".equals(DeviceUtils.getBrand())) {
            rlOpinionFeedback.setVisibility(View.VISIBLE);
            viewClearCache.setVisibility(View.VISIBLE);
        } else if (DeviceUtils.getBrand().contains("VIVO") || DeviceUtils.getBrand().contains("vivo")) {
            rlOpinionFeedback.setVisibility(View.VISIBLE);
            viewClearCache.setVisibility(View.VISIBLE);
        } else {
            rlOpinionFeedback.setVisibility(View.GONE);
            viewClearCache.setVisibility(View.GONE);
        }

        // The cache label is rebuilt from the current size each time the screen is set up.
        refreshCacheSize();
        tvTitleName.setText("设置");
        tvVersionNo.setText("V-" + AppVersionUtils.getVersionName(AboutAppActivity.this));

        //Bugly有新版本时显示红点
        UpgradeInfo upgradeInfo = Beta.getUpgradeInfo();
        if (upgradeInfo == null) {
            // INVISIBLE rather than GONE keeps the dot's space in the layout, so the version row
            // does not shift when the dot appears.
            viewRedPoint.setVisibility(View.INVISIBLE);
        } else {
            // The dot shows only for a strictly higher versionCode: installed 12 with offered 13
            // shows it, and offered 12 hides it.
            if (upgradeInfo.versionCode > AppInfo.getVersionCode(this)) {
                viewRedPoint.setVisibility(View.VISIBLE);
            } else {
                viewRedPoint.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 退出界面
     */
    public final void finishSelf() {
        // Both handleBack and the back button close the screen through this method.
        AppManager.getInstance().finishActivity(AboutAppActivity.class);
    }

    /**
     * 刷新清理缓存的大小
     */
    public final void refreshCacheSize() {
        StringBuilder sb = new StringBuilder();
        String cacheSize = CacheUtils.getInstance().getCacheSize(this);
        sb.append("清理缓存")
                .append("0.0Byte".equals(cacheSize) ? "" : "(" + cacheSize + ")");
        tv_clear_cache.setText(sb.toString());
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.about_activity_about;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The presenter request is made before initView, so the views are filled without waiting
        // for its result.
        presenter.loadAboutItems(this);
        initView();
    }

    @Override
    public void initListener(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds a component from the app-wide AppComponent with this activity attached, then
        // injects into this instance.
        AboutComponentFactory.builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(boolean isShow, String message) {
        showLoadingMessage(isShow, message);
    }


    @Override
    public void showLoading() {
        // showLoading registers this activity on the event bus and hideLoading unregisters it;
        // neither draws anything.
        EventBusHelper.register(this);
    }

    @Override
    public void hideLoading() {
        EventBusHelper.unregister(this);
    }

    @Override
    public void onAboutLoaded(ArrayList<AboutEntity> arrayList) {

    }

    @Override
    public void accept(int i) {
        // Callback codes: 0 opens the phone-number change screen the same way its button does, 2
        // runs the update check, and any other value is ignored.
        if (i == 0) {
            AppManager.getInstance().pushActivityReplacing(ReplaceMobilePhoneNumberActivity.class);
        } else if (i == 2) {
            stopTimer();
        }
    }
}
