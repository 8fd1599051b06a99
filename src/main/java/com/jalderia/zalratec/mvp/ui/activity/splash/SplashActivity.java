/*
 * Launch screen that waits 80 ms, checks the stored agreement status, then starts the app's
 * background work and routes onward. onCreate styles the status bar and starts an RxJava timer
 * whose single onNext either calls enterApp or shows AgreementDialog. In the dialog, approval
 * reports consent to MobSDK and enters the app, while refusal finishes the activity. enterApp
 * caches an RTC config, builds the shared sound pool and starts the daemon and services. If a user
 * phone is stored, it also starts the MQTT service and parses push data from the intent, choosing
 * the main screen or a live call screen; otherwise it opens LoginActivity. timerDisposable is
 * shared between the subscription, onDestroy and disposeTimer.
 */
package com.jalderia.zalratec.mvp.ui.activity.splash;

import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.common.app.daemon.DaemonHelper;
import app.core.common.listener.AgreementListener;
import com.jalderia.common.integration.AppManager;
import com.jalderia.common.app.config.AppConstants;
import app.base.common.util.CacheUtil;
import app.core.common.utils.DeviceUtils;
import app.module.common.util.RtcConfig;
import app.core.common.util.SessionManager;
import app.ui.dialog.AgreementDialog;
import app.manager.ServiceUtils;
import app.manager.UserSessionStore;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.jalderia.common.base.BaseApplication;
import com.jalderia.common.entity.PushRtcEntity;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.ui.activity.MainCommonActivity;
import com.jalderia.zalratec.mvp.ui.activity.login.LoginActivity;
import com.jalderia.zalratec.mvp.ui.activity.rtc.RtcCallActivity;
import com.jalderia.zalratec.mvp.ui.activity.rtc.RtcChatVideoActivity;
import com.jalderia.zalratec.service.BSGMqttService;
import com.jalderia.zalratec.service.PlayerMusicService;
import com.jalderia.common.daemon.TraceServiceImpl;
import com.jalderia.zalratec.service.aidlclient.LocalService;
import com.jalderia.zalratec.service.aidlserver.RemoteService;
import com.mob.MobSDK;
import com.mob.pushsdk.MobPushUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {
    private static final String TAG = "SplashActivity";

    /**
     * Set in onSubscribe and cleared by disposeTimer from onError, onComplete and onDestroy, so a
     * timer still pending is cancelled if the activity goes away first.
     */
    public Disposable timerDisposable;

    //状态栏透明设置（适用于4.4以上系统）
    public final void setTransparentStatusBar() {
        // From Lollipop, content is laid out under the status bar and the bar's colour is made
        // transparent. Older versions only get FLAG_TRANSLUCENT_STATUS.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            // The flag is OR-ed into the existing flags so other window flags already set are
            // kept.
            localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
        }
    }

    public void startSplashTimer() {
        // Observable.timer emits a single 0L after 80 ms and then completes, so onNext runs once
        // and is followed by onComplete. observeOn puts both on the main thread, which showing a
        // dialog needs.
        Observable.timer(80, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.i(TAG,"onSubscribe");
                        // Captured before the timer fires so onDestroy can cancel it in the 80 ms
                        // window.
                        timerDisposable = d;
                        Log.i("==SplashActivity==", ServiceUtils.isServiceRunning(getApplicationContext(),
                                BSGMqttService.class.getName())+
                                "=======userid=="+ UserSessionStore.getInstance().getUserId(getApplicationContext()));
                    }

                    @Override
                    public void onNext(Long aLong) {
                        Log.i(TAG,"onSubscribe==onNext=倒计时结束"+aLong+"==");
                        // Only a stored status of exactly 1 skips the dialog; any other value
                        // shows AgreementDialog on every launch until the status becomes 1.
                        int agreementStatus = SessionManager.getInstance().getAgreementStatus(BaseApplication.getInstance().getApplicationContext());
                        if (agreementStatus==1){
                            enterApp();
                        } else {
                            AgreementDialog dialog=new AgreementDialog( SplashActivity.this);
                            dialog.showDialog();
                            dialog.setListener(new AgreementListener() {
                                @Override
                                public void onResult(boolean isApproved) {
                                    //同意按钮回调
                                    if(isApproved){
                                        // Consent is reported to MobSDK before enterApp starts the
                                        // services; refusal below closes the splash without
                                        // starting any of them.
                                        MobSDK.submitPolicyGrantResult(true,  null);
                                        enterApp();
                                    }else {
                                        //拒绝回调
                                        finish();
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i(TAG,"onError"+e.getMessage());
                        // disposeTimer checks isDisposed first, so calling it after the stream has
                        // ended is harmless.
                        disposeTimer();
                    }

                    @Override
                    public void onComplete() {
                        Log.i(TAG,"onComplete倒计时结束");
                        disposeTimer();
                    }
                });
    }


    public void enterApp() {
        // Wrapped in runOnUiThread so that starting services and activities and finishing the
        // splash happen on the main thread, whatever thread the caller is on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i("==onPermissionGranted==","开启相关服务==极光Rid"+ JPushInterface.getRegistrationID(SplashActivity.this));


                // The cached RTC config and the sound pool are prepared before any service is
                // started.
                initRtcConfig();

                // 加载音频流
                initSoundPool();

                // 开启服务
                TraceServiceImpl.traceEnabled = false;
                // TraceServiceImpl.traceEnabled is set to false just before the daemon is started
                // with that service class.
                DaemonHelper.startDaemon(TraceServiceImpl.class);
                // From Android O, a service started while the app may be in the background must go
                // through startForegroundService, and that service then has to call
                // startForeground soon after. The MQTT service below follows the same split.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(new Intent(SplashActivity.this, LocalService.class));
                } else {
                    startService(new Intent(SplashActivity.this, LocalService.class));
                }
                // RemoteService and PlayerMusicService use plain startService on every Android
                // version.
                startService(new Intent(SplashActivity.this, RemoteService.class));
                startService(new Intent(SplashActivity.this, PlayerMusicService.class));

                // A stored user phone serves as the logged-in test: logged-in users get the MQTT
                // service and push routing, and everyone else is sent to LoginActivity.
                if (UserSessionStore.getInstance().hasUserPhone(SplashActivity.this)) {
                    //如果Mqtt服务未运行则进行开启
                    if (!ServiceUtils.isServiceRunning(getApplicationContext(),
                            BSGMqttService.class.getName())) {
                        // Reached only when ServiceUtils reports the MQTT service as not running,
                        // so a running instance is not started again.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            startForegroundService(new Intent(SplashActivity.this, BSGMqttService.class));
                        } else {
                            startService(new Intent(SplashActivity.this, BSGMqttService.class));
                        }
                    }
                    // Routes using the intent that launched the splash, which may carry a push
                    // payload; with no payload it still opens the main screen.
                    handlePushIntent(getIntent());
                } else {
                    Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
                // The splash finishes in both branches, so backing out of the next screen does not
                // return here.
                SplashActivity.this.finish();
            }
        });
    }

    public final void initSoundPool() {
        // 初始化Soundpool
        if (AppConstants.soundPool == null && AppConstants.soundMap == null) {
            // The pool and map live in AppConstants, and the check on both being null lets a later
            // enterApp reuse them. The pool allows up to 10 simultaneous streams on the music
            // stream, and the map stores the id returned by load under the key "rtc_chat".
            AppConstants.soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
            AppConstants.soundMap = new HashMap<>();
            AppConstants.soundMap.put("rtc_chat", AppConstants.soundPool.load(SplashActivity.this, R.raw.rtc_chat, 1));
        }
    }

    public final void navigateWithPushData(String pushData) {
        Log.v(TAG,"skip=pushData==="+pushData);
        //如果已登录进行页面跳转
        if (!UserSessionStore.getInstance().hasUserPhone(SplashActivity.this)) return;
        // The payload goes to MainCommonActivity under the key mob_push_data; a null pushData
        // means no payload.
        Intent mainIntent = new Intent(SplashActivity.this, MainCommonActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("mob_push_data",pushData);
        mainIntent.putExtras(bundle);

        //如果视频通话的Activity还在，直接跳转到视频通话页面
        Intent rtctalk = null;
        //语音
        if (AppManager.getInstance().isActivityAlive(RtcCallActivity.class)) {
            // A live voice call screen is preferred over a live video call screen. When either is
            // alive, only that screen is started and the main screen with the payload is not.
            rtctalk = new Intent(SplashActivity.this, RtcCallActivity.class);
        } else if (AppManager.getInstance().isActivityAlive(RtcChatVideoActivity.class)) {
            rtctalk = new Intent(SplashActivity.this, RtcChatVideoActivity.class);
        } else {
            this.startActivity(mainIntent);
        }
        if (rtctalk != null) {
            this.startActivity(rtctalk);
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // No layout is set; the splash only applies the status bar style and starts the timer.
        super.onCreate(savedInstanceState);
        Log.v(TAG,"==onCreate==");

        setTransparentStatusBar();

        startSplashTimer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a timer still pending, so onNext cannot show a dialog or start services for an
        // activity that is already destroyed.
        disposeTimer();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first so that getIntent() returns the new push intent, not the one that
        // created the activity.
        setIntent(intent);
        // The login check is left to navigateWithPushData, which returns early when no user phone
        // is stored.
        handlePushIntent(getIntent());
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.v(TAG,"===onResume===");

    }

    public void disposeTimer() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    public final void initRtcConfig() {
        // Reads the RtcConfig cached under BSG_RTCCHAT_CONFIG. When none exists, a
        // default-constructed one is saved so later readers find a value; an existing entry is
        // left as it is.
        RtcConfig rtcConfig = CacheUtil.readCache(BaseApplication.getInstance().getApplicationContext(), "BSG_RTCCHAT_CONFIG", RtcConfig.class);
        if (rtcConfig == null) {
            rtcConfig = new RtcConfig();
            CacheUtil.saveCache(BaseApplication.getInstance().getApplicationContext(), "BSG_RTCCHAT_CONFIG", rtcConfig);
        }
    }


    public void handlePushIntent(Intent intent) {
        Log.v(TAG,"==getMobPushData=="+DeviceUtils.getManufacturer());
        if(intent!=null){
            // Devices reporting either of two listed manufacturer names have their push data read
            // by MobPushUtils' scheme-plugin parser, and all others by the main-plugin parser.
            // Both results go to handlePushArray, which handles null.
            if ("OPPO".equals(DeviceUtils.getManufacturer())|| "realme".equals(DeviceUtils.getManufacturer())){
                //处理opp
                JSONArray jsonArray= MobPushUtils.parseSchemePluginPushIntent(intent);
                handlePushArray(jsonArray);
            }else{
                JSONArray jsonArray=MobPushUtils.parseMainPluginPushIntent(intent);
                handlePushArray(jsonArray);
            }

        }else {
            // A null intent still routes, with no payload.
            navigateWithPushData(null);
        }
    }

    /**
     * Reduces the parsed array to one JSON string for navigateWithPushData. A null array, an empty
     * array, or an array with no qualifying entry passes null instead.
     */
    public final void handlePushArray(JSONArray jsonArray){
        Log.v(TAG,"=jsonobject=="+jsonArray+"=length=="+(jsonArray!=null?jsonArray.length():0));
        if(jsonArray==null){
            Log.v(TAG,"==getMobPushData==jsonArray=null=");
            navigateWithPushData(null);
            return;
        }
        if (jsonArray.length()<=0){
            Log.v(TAG,"==getMobPushData==jsonArray.length=null=");
            navigateWithPushData(null);
            return;
        }

        String pushJson=jsonArray.toString();
        if(TextUtils.isEmpty(pushJson)){
            Log.v(TAG,"==getMobPushData==pushJson=");
            navigateWithPushData(null);
            return;
        }
        // A second guard for an empty array, since JSONArray serialises an empty array as "[]".
        if("[]".equals(pushJson)){
            Log.v(TAG,"==getMobPushData==[]=");
            navigateWithPushData(null);
            return;
        }

        Log.v(TAG,"==getMobPushData=jsonArray="+jsonArray+"==length=="+jsonArray.length());
        JSONObject jsonObject=null;
        String json="";
        // Each qualifying entry overwrites json, so the last match wins. Example: with [A
        // containing currentLayer, B containing recordId with callId and recordId set], json ends
        // as B.
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                // Elements that are not JSON objects throw JSONException and are skipped.
                jsonObject=jsonArray.getJSONObject(i);
            } catch (JSONException e) {
                e.printStackTrace();
                jsonObject=null;
            }
            if(jsonObject==null)continue;
            String string_result=jsonObject.toString();
            Log.v("==getMobPushData==", "=="+string_result);

            if(TextUtils.isEmpty(string_result))continue;
            // Matching is by substring on the serialised entry, so "recordId" anywhere in a key or
            // value counts. Entries that also contain "schemeLink" are skipped.
            if(string_result.contains("recordId")){
                if(string_result.contains("schemeLink")){
                    continue;
                }
                PushRtcEntity pushRtcEntity = null;
                try {
                    // fastjson maps the entry to PushRtcEntity; if parsing fails, the entity stays
                    // null and the entry is ignored.
                    pushRtcEntity = JSON.parseObject(string_result, PushRtcEntity.class);
                }catch (Exception e){
                    e.printStackTrace();
                }
                if (pushRtcEntity!=null){
                    // Accepted only when both callId and recordId are non-empty.
                    if (!TextUtils.isEmpty(pushRtcEntity.getCallId())&&!TextUtils.isEmpty(pushRtcEntity.getRecordId())){
                        json =string_result;
                    }
                }
            }else if(string_result.contains("currentLayer")){
                // Entries mentioning currentLayer are accepted without any field checks.
                json =string_result;
            }
        }
        if(!TextUtils.isEmpty(json)){
            navigateWithPushData(json);
        }else {
            navigateWithPushData(null);
        }
    }

}
