/*
 * Shows an authorization result and lets the user forward the access link by WeChat or SMS.
 * initData reads the code, status, types, download link and phone number from the intent.
 * applyAuthorizationUi then loads the background, creates the WeChat API object, and sets
 * visibility and hint texts from the status and type. onClick builds the share text from those
 * fields, and the back button finishes the activity through AppManager.
 */
package com.jalderia.zalratec.mvp.ui.activity.authorization;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.integration.AppManager;
import com.jalderia.common.event.EventBusHelper;
import com.jalderia.common.utils.AppInfo;
import com.jalderia.common.app.config.AppConstants;
import com.app.doorban.di.component.DaggerAuthorizationSuccessComponent;
import app.zalratec.contract.BaseView;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.presenter.AuthorizationSuccessPresenter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

// 授权成功
public class AuthorizationSuccessActivity extends BaseActivity<AuthorizationSuccessPresenter> implements BaseView {

    @BindView(R.id.rl_mobile)
    public RelativeLayout rlMobile;
    @BindView(R.id.rl_wechat)
    public RelativeLayout rlWechat;
    @BindView(R.id.rl_wait_property_review)
    public RelativeLayout rl_wait_property_review;
    @BindView(R.id.tv_authorization_code)
    public TextView tvAuthorizationCode;
    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R.id.tv_hint_one)
    public TextView tv_hint_one;
    @BindView(R.id.tv_hint_two)
    public TextView tv_hint_two;

    @BindView(R.id.iv_authorization_success_bg)
    public ImageView iv_authorization_success_bg;
    @BindView(R.id.ib_back)
    public ImageButton ibBack;
    @BindView(R.id.tv_assign_authorization_code)
    public TextView tvAssignAuthorizationCode;

    @Override
    public void handleBack() {
        stopTimer();
    }

    public void stopTimer() {
        AppManager.getInstance().finishActivity(AuthorizationSuccessActivity.class);
    }

    /**
     * Compared with "101" and "200" in applyAuthorizationUi; any other value leaves both views as
     * the layout defines them.
     */
    public String authorizationStatus = "";
    public IWXAPI wxApi;
    /**
     * 0 selects the first set of hint texts and any other value the family/tenant texts.
     */
    public int authorizationType = 0;
    /**
     * Only the value 3 changes behaviour: the SMS goes to takeawayPhoneNumber instead of being
     * sent without a preset number.
     */
    public int authorizationNewType = 0;
    public String authorizationCode;
    /**
     * 外卖APP授权，外卖手机号码
     */
    public String takeawayPhoneNumber="";
    /**
     * 下载URL
     */
    public String downloadApp = "";

    /**
     * Every read has a default, so missing keys give empty strings and 0 rather than null; with no
     * extras at all the field initializers stay, and authorizationCode stays null.
     */
    public final void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            extras.getString("address", "");
            authorizationCode = extras.getString("authorization_code", "");
            downloadApp = extras.getString("download_app", "");
            authorizationStatus = extras.getString("authorization_status", "");
            authorizationType = extras.getInt("authorization_type", 0);
            authorizationNewType = extras.getInt("authorization_new_type", 0);
            takeawayPhoneNumber = extras.getString("takeaway_phone_number", "");
        }
    }

    public final void applyAuthorizationUi() {
        // 使用Glide加载背景图，不做缓存
        if (null != iv_authorization_success_bg) {
            RequestBuilder requestBuilder = Glide.with(this).
                    load(R.mipmap.anim_authorization_success_bg_2).
                    skipMemoryCache(true);
            ((RequestBuilder) requestBuilder.diskCacheStrategy(DiskCacheStrategy.NONE)).into(iv_authorization_success_bg);
        }

        // The WeChat branch of onClick passes this object to the presenter, so it is created
        // during initData before any share tap.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        tvTitleName.setText("授权成功");
        if ("101".equals(authorizationStatus)) {
            rl_wait_property_review.setVisibility(View.VISIBLE);
            tvAuthorizationCode.setVisibility(View.INVISIBLE);

        } else if ("200".equals(authorizationStatus)) {
            rl_wait_property_review.setVisibility(View.INVISIBLE);
            tvAuthorizationCode.setVisibility(View.VISIBLE);

        }
        // The code view gets this fixed text rather than authorizationCode; the code itself is
        // used only in the shared links.
        tvAuthorizationCode.setText("授权成功");
        if (authorizationType == 0) {
            tvAssignAuthorizationCode.setText("转发给来访人员");
            tv_hint_one.setText("来访人员点击打开内容链接");
            tv_hint_two.setText("根据通行设备，选择 二维码开门或密码开 门。如需使用人脸识别，请先在链接中录 入人脸信息");
        } else {
            tvAssignAuthorizationCode.setText("转发给家人/租客");
            tv_hint_one.setText("家人/租客点击链接安装“鑫安门禁”APP");
            tv_hint_two.setText("好友在APP直接登录即可使用");
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAuthorizationSuccessComponent.builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);

    }


    @OnClick({R.id.ib_back, R.id.rl_wechat, R.id.rl_mobile})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ib_back) {
            stopTimer();

        } else if (id == R.id.rl_wechat) {
            // When downloadApp is set, the shared link is the download link. Otherwise it is
            // the visitor share URL followed by authorizationCode; a code "abc" gives VISITOR_SHARE_URL + "abc". Any
            // exception is only logged, so a failed share ends without a message to the user.
            try {
                showLoadingDialog(true, "请稍候...");
                StringBuilder sb = new StringBuilder();
                if (!TextUtils.isEmpty(downloadApp)) {
                    sb.append("【鑫安门禁】请点击链接内容，下载乐邻APP" + " " + downloadApp);
                    presenter.shareWebpage(AuthorizationSuccessActivity.this, wxApi, sb.toString(), downloadApp);
                } else {
                    String url = AppConstants.VISITOR_SHARE_URL + authorizationCode;
                    sb.append("【鑫安门禁】请点击链接内容，获取开门方式，可使用此种方式通行门禁设备" + url);
                    presenter.shareWebpage(AuthorizationSuccessActivity.this, wxApi, sb.toString(), url);
                }
            } catch (Exception e) {
                Log.v(tag, "==rl_wechat==" + e.toString());
            }
        } else if (id == R.id.rl_mobile) {
            // Uses the same choice as the WeChat branch: the download link when downloadApp is
            // set, otherwise the visitor URL with the code appended. This branch has no try/catch
            // and no loading dialog.
            StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(downloadApp)) {
                sb.append("【鑫安门禁】请点击短信链接内容，下载乐邻APP" + " " + downloadApp);
            } else {
                String url = AppConstants.VISITOR_SHARE_URL + authorizationCode;
                sb.append("【鑫安门禁】请点击短信链接内容，获取开门方式，可使用此种方式通行门禁设备" + url);
            }
            // Every value other than 3, including the default 0, uses the send without a preset
            // recipient.
            if (authorizationNewType == 3){
                AppInfo.sendSmsTo(this, takeawayPhoneNumber, sb.toString());//指定手机号发送短信
            }else{
                AppInfo.sendSms(sb.toString(), AuthorizationSuccessActivity.this);//不指定手机号发送短信
            }

        }
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_authorization_success;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Extras are read first because applyAuthorizationUi branches on the status and type they
        // set.
        readIntentExtras();
        applyAuthorizationUi();
    }

    @Override
    public void registerEventBus() {
        EventBusHelper.register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBusHelper.unregister(this);
    }

    @Override
    public void showLoading(boolean isLoadingViewEnable, String msg) {
        showLoadingDialog(isLoadingViewEnable, msg);
    }

}
