/*
 * Runs a login screen that signs in with a phone number and SMS code, and stores the resulting
 * session. A login tap is checked in onClick, which asks the presenter for owner info.
 * showOwnerInfo caches that info, starts the MQTT service, then requests either a phone login or,
 * for one fixed phone/code pair, a token login. Both replies meet in dispatchLoginResult and
 * handleLoginResult: a non-empty token is saved, the push alias is set and the main screen opens;
 * otherwise user data is cleared and an error toast shows. The code-resend countdown runs in the
 * presenter, reports back through showMessage and resetForm, and is stopped on pause and destroy.
 */
package com.jalderia.zalratec.mvp.ui.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.integration.AppManager;
import com.jalderia.common.event.EventBusHelper;
import lib.core.common.util.ScreenUtils;
import app.core.common.util.SessionManager;
import app.lib.common.util.StatusBarUtils2;
import com.jalderia.common.utils.ToastUtils;
import app.core.common.util.PhoneUtils;
import app.di.component.DaggerLoginComponent;
import app.di.component.LoginComponent;
import app.zalratec.contract.LoginView;
import app.manager.UserSessionStore;
import app.manager.ServiceUtils;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.module.mvp.model.entity.request.PhoneloginRequest;
import com.jalderia.common.module.mvp.model.entity.response.PhoneloginResponse;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.model.entity.request.QueryOwnerInfoByTypeRequest;
import com.jalderia.zalratec.mvp.model.entity.request.TokenLoginRequest;
import com.jalderia.zalratec.mvp.model.entity.response.AppLoginReviewMakeResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryOwnerInfoByTypeResponse;
import com.jalderia.zalratec.mvp.model.entity.response.SendCodeResponse;
import com.jalderia.zalratec.mvp.presenter.LoginPresenter;
import com.jalderia.zalratec.mvp.ui.activity.MainCommonActivity;
import com.jalderia.zalratec.service.BSGMqttService;
import com.bumptech.glide.Glide;
import com.mob.pushsdk.MobPush;
import com.tencent.bugly.beta.Beta;

/**
 * The LoginView callbacks below are how the injected presenter reports results back to this
 * screen.
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R.id.et_input_phone)
    public EditText etInputPhone;
    @BindView(R.id.et_input_auth_code)
    public EditText etInputAuthCode;
    @BindView(R.id.btn_login)
    public Button btnLogin;
    @BindView(R.id.tv_get_auth_code)
    public TextView tvGetAuthCode;
    @BindView(R.id.tv_login_name)
    public TextView tvLoginName;
    @BindView(R.id.iv_bg_login)
    public ImageView ivBgLogin;
    @BindView(R.id.tv_sla)
    public TextView tvSla;
    @BindView(R.id.iv_privacy)
    public ImageView ivPrivacy;
    @BindView(R.id.ll_privacy)
    public RelativeLayout ll_privacy;
    /**
     * Gate read by onClick before every login attempt; initViews leaves it false, and afterwards
     * only toggleAgreement changes it.
     */
    public boolean isAgreed=true;
    //业主类型业主端设置为8
    public int userType=8;



    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initListeners(@Nullable Bundle savedInstanceState) {

    }


    @Override
    public void handleBack() {
        // Back does not close the screen directly; the presenter shows an exit confirmation
        // instead.
        presenter.showExitDialog(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
    }

    @Override
    public void showLoadingView() {
        EventBusHelper.onShowLoading(this);
    }

    @Override
    public void hideLoadingView() {
        EventBusHelper.onHideLoading(this);
    }

    @Override
    public void showLoadingDialog(final boolean isShow, final String msg) {
        // Posted to the main thread so that callers on other threads can still show or hide the
        // dialog.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLoading(isShow,msg);
            }
        });
    }

    @Override
    public void showMessage(SpannableString text) {
        // Receives countdown text while the code timer runs; the button stays disabled until
        // resetForm enables it again, and a null text only disables it.
        if (tvGetAuthCode != null) {
            if(text != null){
                tvGetAuthCode.setText(text);
            }
            tvGetAuthCode.setEnabled(false);
        }

    }

    /**
     * 展示验证码回调
     */
    @Override
    public void showSendCode(SendCodeResponse sendCodeResponse) {
        etInputAuthCode.setText("");
        // The timer started here is stopped again in onPause and onDestroy.
        presenter.startTimer();
        etInputAuthCode.requestFocus();
    }


    /**
     * 手机登录回调
     * @param response 登录返回结果
     */
    @Override
    public void showPhoneLogin(final PhoneloginResponse response) {
        // Posted to the UI thread because it touches views and dismisses the loading dialog.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLoadingDialog(false, "");
                int userId=0;
                // A null reply counts as failure without going through handleLoginResult, so the
                // toast carries no server message.
                if(response == null){
                    etInputAuthCode.setText("");
                    //清除以前的数据
                    UserSessionStore.getInstance().clearUserData(getApplicationContext());
                    ToastUtils.show("登录失败！");
                    return;
                }
                PhoneloginResponse.AdditionalInformation additionalInformation=response.getAdditionalInformation();
                if(additionalInformation !=null){
                    // userId stays 0 when the reply has no additional information; on success it
                    // is still stored, as "0".
                    userId=additionalInformation.getId();
                }
                dispatchLoginResult(LoginActivity.this,response.getValue(), userId, response.getMessage());
            }
        });
    }

    public static void dispatchLoginResult(LoginActivity activity, String value, int userId, String message) {
        // Single entry point for both phone and token login results, so they share one success
        // path and one failure path.
        activity.handleLoginResult(value, userId, message);
    }

    public final void handleLoginResult(String value, int userId, String message) {
        // A non-empty value is the access token and means success; an empty or null value means
        // failure.
        if (!TextUtils.isEmpty(value)) {
            try {
                String phoneValue=etInputPhone.getText().toString().trim();
                // Fills the phone only if none is stored; showOwnerInfo usually sets it from the
                // server's telephone first, so the typed number is a fallback.
                if (TextUtils.isEmpty(UserSessionStore.getInstance().getUserPhone(getApplicationContext()))) {
                    UserSessionStore.getInstance().setUserPhone(getApplicationContext(), TextUtils.isEmpty(phoneValue)? "":phoneValue);
                }
                //重启推送
                MobPush.restartPush();
                //存储token
                SessionManager.getInstance().saveToken(getApplicationContext(), value);
                //存入登录状态
                SessionManager.getInstance().setLoginStatus(getApplicationContext(), 1);
                //保存用户Id
                UserSessionStore.getInstance().setUserId(getApplicationContext(), String.valueOf(userId));

            } catch (Exception e) {
                // A storage error here is only printed; alias setup and navigation below still
                // run.
                e.printStackTrace();
            }
            //设置推送别名
            StringBuilder sb = new StringBuilder();
            // The alias is the stored phone, then the literal "bsg", then the push version cached
            // by showOwnerInfo; phone P with version 3 gives "Pbsg3".
            sb.append(UserSessionStore.getInstance().getUserPhone(getApplicationContext())).append("bsg");
            sb.append(UserSessionStore.getInstance().getPushVersion(getApplicationContext()));
            MobPush.setAlias(sb.toString());
            Log.v("==login=uid==",sb.toString());

            //跳转至主页面
            Intent intent = new Intent(LoginActivity.this, MainCommonActivity.class);
            // Starts the main screen with login_status set to true, then closes this activity
            // through AppManager, so Back does not return to it.
            intent.putExtra("login_status", true);
            AppManager.getInstance().startActivity(intent);
            AppManager.getInstance().killActivity(LoginActivity.class);
        } else {
            // On failure the code field and cached user data are cleared, so owner info cached
            // just before is not kept.
            etInputAuthCode.setText("");
            //清除以前的数据
            UserSessionStore.getInstance().clearUserData(getApplicationContext());
            // A null message becomes empty; an empty message then gives "登录失败！" and a message m
            // gives "登录失败！(m)".
            if(TextUtils.isEmpty(message)){
                message="";
            }
            StringBuilder errStr=new StringBuilder();
            if(!TextUtils.isEmpty(message)){
                errStr.append("登录失败！");
                errStr.append("(");
                errStr.append(message);
                errStr.append(")");
            }else{
                errStr.append("登录失败！");
            }
            ToastUtils.show(errStr.toString());
        }
    }

    /**
     * token登录回调
     * @param response 登录结果
     */
    @Override
    public void showLoginReview(final AppLoginReviewMakeResponse response) {
        // A null response becomes an empty token with userId 0, which handleLoginResult treats as
        // failure with the bare toast.
        int userId=0;
        if(response != null){
            userId = response.getId();
        }
        dispatchLoginResult(LoginActivity.this,response != null ?response.getAccess_token():"", userId,"");
    }


    /**
     * 查询业主信息回调
     * @param ownerInfoData 查询结果
     */
    @Override
    public void showOwnerInfo(QueryOwnerInfoByTypeResponse.Data ownerInfoData) {

        // Null data skips all caching, but the login request at the end of this method still goes
        // out.
        if(ownerInfoData != null ){
            //1。存入缓存
            UserSessionStore.getInstance().setLoginOwnerInfoData(getApplicationContext(),ownerInfoData);
            //存入推送版本号
            UserSessionStore.getInstance().setPushVersion(getApplicationContext(),String.valueOf(ownerInfoData.getVersion()));
            //2、设置其他参数
            if(ownerInfoData.getList()  != null && ownerInfoData.getList().size() > 0){
                // Builds comma lists of owner IDs and residential IDs, skipping zero IDs; IDs 12,
                // 0 and 34 give "12,34," before the last comma is cut.
                StringBuilder sb=new StringBuilder();
                StringBuilder sbResiId=new StringBuilder();
                for (int index=0;index<ownerInfoData.getList().size();index++) {
                    QueryOwnerInfoByTypeResponse.OwnerInfo ownerInfo = ownerInfoData.getList().get(index).getOwnerInfo();
                    if(ownerInfo != null){
                        sb.append(ownerInfo.getId()==0? "" :ownerInfo.getId()+",");
                        sbResiId.append(ownerInfo.getResidentialId()==0? "" :ownerInfo.getResidentialId()+",");
                    }
                }
                if(!TextUtils.isEmpty(sb.toString()) && sb.length() >1 ){
                    // Removes the trailing comma the loop leaves, turning "12,34," into "12,34".
                    sb.replace(sb.length() - 1, sb.length(), "");
                }
                if(!TextUtils.isEmpty(sbResiId.toString()) && sbResiId.length() >1 ) {
                    sbResiId.replace(sbResiId.length() - 1, sbResiId.length(), "");
                }
                //存储所有ID
                Log.v(tag,"==ownerid=="+sb.toString());
                UserSessionStore.getInstance().setOwnerIdStr(getApplicationContext(),TextUtils.isEmpty(sb.toString()) ? "" : sb.toString());
                //存储所有小区ID
                UserSessionStore.getInstance().setAllResidentialId(getApplicationContext(),TextUtils.isEmpty(sbResiId.toString()) ? "" : sbResiId.toString());

                // The flags and profile below come from the first list entry only.
                QueryOwnerInfoByTypeResponse.OwnerInfoList values = ownerInfoData.getList().get(0);

                //人脸识别纠错标识
                UserSessionStore.getInstance().setFaceCorrect(getApplicationContext(), values.getFaceCorrect());

                //身份证识别纠错标识
                String idCardIdentification = TextUtils.isEmpty(values.getIdentificationCorrect()) ? "0" : values.getIdentificationCorrect();
                UserSessionStore.getInstance().setIdentificationCorrect(getApplicationContext(), Integer.valueOf(idCardIdentification) );

                QueryOwnerInfoByTypeResponse.OwnerInfo ownerInfo = values.getOwnerInfo();
                if (ownerInfo != null) {
                    // An empty user name is replaced by the not-verified label "未实名认证".
                    String nickname = (TextUtils.isEmpty(ownerInfo.getUserName()) ? "未实名认证" : ownerInfo.getUserName());
                    String ownerType=TextUtils.isEmpty(ownerInfo.getOwnerType())?"0" :ownerInfo.getOwnerType();
                    UserSessionStore.getInstance().setOwnerType(getApplicationContext(),Integer.valueOf(ownerType));
                    // An owner ID stored earlier is kept; only an empty or "0" stored ID is
                    // replaced by the first entry's ID.
                    if(TextUtils.isEmpty(UserSessionStore.getInstance().getOwnerId(getApplicationContext())) || "0".equals(UserSessionStore.getInstance().getOwnerId(getApplicationContext()))){
                        UserSessionStore.getInstance().setOwnerId(getApplicationContext(), String.valueOf(ownerInfo.getId()));
                    }
                    UserSessionStore.getInstance().setUserName(getApplicationContext(), nickname);
                    UserSessionStore.getInstance().setUserIcon(getApplicationContext(), ownerInfo.getHeadicon());
                    // The server nickname is used only when it is non-empty and is not the
                    // not-verified label; otherwise the name from above is used.
                    String niceName = (!TextUtils.isEmpty(ownerInfo.getNikename()) && !"未实名认证".equals(ownerInfo.getNikename())) ? TextUtils.isEmpty(ownerInfo.getNikename()) ? "未实名认证" : ownerInfo.getNikename() : nickname;
                    UserSessionStore.getInstance().setUserNickname(getApplicationContext(), niceName);
                    UserSessionStore.getInstance().setUserSex(getApplicationContext(), ownerInfo.getSex());
                    UserSessionStore.getInstance().setUserEmail(getApplicationContext(), ownerInfo.getEmail());
                    UserSessionStore.getInstance().setUserBirthday(getApplicationContext(), ownerInfo.getBirthday());
                    UserSessionStore.getInstance().setOrganizationId(getApplicationContext(), ownerInfo.getOrganization_id());
                    //登录的手机号
                    UserSessionStore.getInstance().setLoginUserPhone(getApplicationContext(), ownerInfo.getTelephone());
                    UserSessionStore.getInstance().setUserPhone(getApplicationContext(), !TextUtils.isEmpty(ownerInfo.getTelephone()) ? ownerInfo.getTelephone() : "");

                    //本地rtc业主id不在业主id列表中时重置
                    String ownerIds=UserSessionStore.getInstance().getOwnerIdStr(getApplicationContext());
                    // For example, owner IDs "12,34" with a stored RTC owner "3" reset the RTC
                    // owner to "-1".
                    String localRtcOwnerId=UserSessionStore.getInstance().getRtcOwnerId(getApplicationContext());
                    // This is an exact match against the entries of the comma list. It is skipped
                    // when the list is empty.
                    if(!TextUtils.isEmpty(ownerIds) && !Arrays.asList(ownerIds.split(",")).contains(localRtcOwnerId)){
                        UserSessionStore.getInstance().setRtcOwnerId(getApplicationContext(),"-1");
                    }
                    //启动mqtt服务
                    startMqttService();
                }
            }

        }
        // Runs after the caching above, so handleLoginResult finds the phone and push version
        // already stored; the fields are read again here rather than passed in.
        String phoneValue=etInputPhone.getText().toString().trim();
        String authValue=etInputAuthCode.getText().toString().trim();
        // One fixed phone/code pair is sent as a token login with "password" as its first
        // argument; every other pair goes through the SMS phone login.
        if ("13000000000".equals(phoneValue) && "000000".equals(authValue)) {
            presenter.loginByToken(new TokenLoginRequest("password", phoneValue, authValue));
        }else {
            //手机登录
            PhoneloginRequest phoneloginRequest = new PhoneloginRequest();
            phoneloginRequest.setPhoneNumber(phoneValue);
            phoneloginRequest.setPhoneCode(authValue);
            presenter.loginByPhone(phoneloginRequest);
        }

    }

    /**
     * 开启mqtt服务
     */
    public void startMqttService() {
        // From API 26 a service started from here must use startForegroundService, and that
        // service then has to call startForeground promptly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent intent = new Intent(this, BSGMqttService.class);
            startForegroundService(intent);
        } else {
            Intent intent = new Intent(this, BSGMqttService.class);
            startService(intent);
        }
    }

    /**
     * 停止服务
     */
    public void stopMqttService() {
        // Stops only when ServiceUtils reports the service as running, so calling this when it is
        // not running does nothing.
        if (ServiceUtils.isServiceRunning(getApplicationContext(), BSGMqttService.class.getName())) {
            Intent intent = new Intent(this, BSGMqttService.class);
            stopService(intent);
        }
    }

    /**
     * Builds a multi-line text for logging; dp is pixels divided by density, so 1080 x 2340 px at
     * density 3.0 give 360 x 780 dp and a smallest width of 360 dp.
     */
    public String getScreenInfo() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int realScreenHeight = ScreenUtils.getScreenHeight(this);
        int realScreenWidth = ScreenUtils.getScreenWidth(this);
        float xdpi = displayMetrics.xdpi;
        float ydpi = displayMetrics.ydpi;
        int densityDpi = displayMetrics.densityDpi;
        float density = displayMetrics.density;
        float scaledDensity = displayMetrics.scaledDensity;
        float dpHeight = realScreenHeight / density;
        float dpWidth = realScreenWidth / density;
        float smallestWidth = dpWidth < dpHeight ? dpWidth : dpHeight;
        String info = "=== screen params ===";

        info = info + "\nheightPixels: " + realScreenHeight + "px";

        info = info + "\nwidthPixels: " + realScreenWidth + "px";

        info = info + "\nxdpi: " + xdpi + "dpi";

        info = info + "\nydpi: " + ydpi + "dpi";

        info = info + "\ndensityDpi: " + densityDpi + "dpi";

        info = info + "\ndensity: " + density;

        info = info + "\nscaledDensity: " + scaledDensity;

        info = info + "\nheightDP: " + dpHeight + "dp";

        info = info + "\nwidthDP: " + dpWidth + "dp";

        info = info + "\nsmallestWidthDP: " + smallestWidth + "dp";

        return info;
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the login graph from the app component and this view, then injects into
        // this activity.
        LoginComponent.Builder builder = DaggerLoginComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    public final void initViews() {
        // Any exception during setup is printed, and the remaining setup steps are skipped.
        try {
            // Clears the stored phone so that the next login fills it again.
            UserSessionStore.getInstance().setUserPhone(getApplicationContext(),"");
            StatusBarUtils2.setStatusBar(this);
            //关闭mqtt服务
            stopMqttService();
            //设置背景
            ivBgLogin.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(this).load(R.drawable.bg_def_login).into(ivBgLogin);

            ivBack.setVisibility(View.GONE);
            tvTitleName.setText("登录");
            //初始化为未勾选状态
            isAgreed=true;
            // isAgreed is set true first so that toggleAgreement flips it to false and shows the
            // unchecked icon and the default button background.
            toggleAgreement();
            String loginPhoneNum=UserSessionStore.getInstance().getLoginUserPhone(this);
            // Pre-fills the phone field with the number from the last successful owner lookup.
            etInputPhone.setText(TextUtils.isEmpty(loginPhoneNum) ? "" : loginPhoneNum);

            SpannableString style = new SpannableString("已阅读并同意《星河云服务协议》和《隐私政策声明》");
            // Characters 6 to 15 (end exclusive) colour the first bracketed title; 16 to the end
            // colour the second, leaving "和" at index 15 uncoloured.
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#3D3D3D")), 6, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#3D3D3D")), 16, style.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvSla.setText(style);

            DisplayMetrics dm = getResources().getDisplayMetrics();
            int screenWidth = dm.widthPixels;
            int screenHeight = dm.heightPixels;
            float density = dm.density;
            int densityDpi = dm.densityDpi;
            // densityDpi / 160 is integer division; at 480 dpi it gives 3, so 1080 px becomes 360.
            int screenWidthDip = screenWidth / (densityDpi / 160);
            int screenHeightDip = screenHeight / (densityDpi / 160);
            Log.v("==手机宽高==","手机屏幕宽："+screenWidth+"====手机屏幕高=="+screenHeight+
                    "==手机屏幕像素宽度==="+dm.widthPixels+
                    "===手机屏幕像素高度=="+dm.heightPixels+"===手机屏幕像素密度dpi="+dm.densityDpi+
                    "====density==="+dm.density+"=====dpWidth===="+screenWidthDip+"===dpHeight==="+screenHeightDip);
            Log.v("==loginactivity==",getScreenInfo()+"===ra=="+this.randomSuffix());
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * 生成随机数
     */
    public final String randomSuffix() {
        StringBuilder randomNumStr = new StringBuilder();
        for (int i = 0; i < 1; i++) {
            // The loop runs once: Math.random in [0, 1) is scaled to [10000, 20000) and truncated,
            // so 0.25 gives 12500.
            int num = (int) (Math.random() * 10000D + 10000D);
            randomNumStr.append(num);
        }
        return randomNumStr.toString();
    }



    /**
     * The four views are wired to this method by LoginActivity_ViewBinding.
     */
    @OnClick({R.id.btn_login, R.id.tv_get_auth_code, R.id.tv_sla,R.id.ll_privacy})
    public void onClick(View view) {
        int id = view.getId();
        // Login checks run in order: agreement, non-empty phone, phone format, non-empty code; the
        // first that fails shows a toast and stops.
        if (id == R.id.btn_login) {
            //登录验证
            if(!isAgreed){
                ToastUtils.showWarning("请您阅读或者勾选同意星河云服务协议");
                return;
            }
            String trim = etInputPhone.getText().toString().trim();
            String trim1 = etInputAuthCode.getText().toString().trim();
            if (TextUtils.isEmpty(trim)) {
                ToastUtils.show("请您先输入手机号码！");
                return;
            }
            if (!PhoneUtils.isMobile(trim)) {
                ToastUtils.show("请输入正确的手机号码！");
                return;
            }
            if (TextUtils.isEmpty(trim1)) {
                ToastUtils.show("请您输入验证码！");
                return;
            }
            //查询接口
            QueryOwnerInfoByTypeRequest queryOwnerInfoByTypeRequest=new QueryOwnerInfoByTypeRequest(trim,userType,trim1,2);
            // The owner query, not a login call, starts the chain; showOwnerInfo sends the actual
            // login request once it returns.
            presenter.queryOwnerInfo(queryOwnerInfoByTypeRequest);

        } else if (id == R.id.tv_get_auth_code) {
            String trim = etInputPhone.getText().toString().trim();
            // The phone goes to the presenter as typed, without the format checks that login uses.
            presenter.sendSmsCode(trim);
        } else if (id == R.id.tv_sla) {
            //隐私政策声明
            startActivity(new Intent(this, IntimityStatementActivity.class));
        }else if(id == R.id.ll_privacy){
            // Tapping the privacy row flips the agreement state and its icon.
            toggleAgreement();
        }
    }

    /**
     * Unchecking only changes the look; the button stays enabled, and the block comes from onClick
     * reading isAgreed.
     */
    public final void toggleAgreement(){
        if(isAgreed){
            isAgreed=false;
            btnLogin.setBackgroundResource(R.drawable.bg_login_def);
            ivPrivacy.setBackgroundResource(R.mipmap.blue_unsel_icon);
        }else{
            btnLogin.setEnabled(true);
            isAgreed=true;
            btnLogin.setBackgroundResource(R.drawable.bg_login_sel);
            ivPrivacy.setBackgroundResource(R.mipmap.blue_sel_icon);
        }

    }

    /**
     * Looks up the alert extra of the launching intent when the intent and its extras exist.
     */
    public final void readPushAlert() {
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                bundle.getString("cn.jpush.android.ALERT");
            }

        }

    }

    @Override
    public void resetForm() {
        // Makes the code button usable again and restores its label after the countdown ends.
        tvGetAuthCode.setEnabled(true);
        tvGetAuthCode.setText("获取验证码");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Stops the countdown when the screen is destroyed; onPause does the same when it
            // leaves the foreground.
            presenter.stopTimer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.stopTimer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs a Bugly upgrade check each time the screen comes back to the foreground.
        Beta.checkUpgrade(false, false);
        //重置登录状态
        SessionManager.getInstance().setLoginStatus(getApplicationContext(), -1);
        // Runs after the login status is reset, reading the intent that launched this activity.
        readPushAlert();
    }


    @Override
    public void onStop() {
        super.onStop();
    }

}
