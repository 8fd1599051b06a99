/*
 * Application entry that wires third-party services at startup and tracks whether any activity is
 * started. onCreate starts a daemon service and the module manager, then runs initPush,
 * initUpgrade and initHotfix, which only assign receivers, Beta fields and listeners, before
 * Bugly.init is called. The upgrade listener decides after a delay whether to open
 * UpgradeActivity, based on which activity is on top or running and a stored prompt value. The
 * push receiver reads the pushData extra of each notification and either opens RtcCallActivity or
 * posts an EventBus event. A lifecycle callback maintains activityCount, which isForeground reads.
 */
package com.jalderia.zalratec.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;

import androidx.multidex.MultiDex;

import butterknife.ButterKnife;

import app.context.AppContext;
import com.common.app.daemon.DaemonHelper;
import core.module.common.utils.ActivityStackUtils;
import com.jalderia.common.utils.AppInfo;
import core.module.main.module.ModuleManager;
import app.manager.ForegroundUtils;
import app.manager.UserSessionStore;

import com.alibaba.fastjson.JSON;
import com.jalderia.common.base.BaseApplication;
import com.jalderia.common.daemon.TraceServiceImpl;
import com.jalderia.common.entity.EventBusEntity;
import com.jalderia.common.entity.PushRtcEntity;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.ui.activity.MainCommonActivity;
import com.jalderia.zalratec.mvp.ui.activity.UpgradeActivity;
import com.jalderia.zalratec.mvp.ui.activity.login.LoginActivity;
import com.jalderia.zalratec.mvp.ui.activity.mine.about.AboutAppActivity;
import com.jalderia.zalratec.mvp.ui.activity.rtc.RtcCallActivity;
import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushCustomMessage;
import com.mob.pushsdk.MobPushNotifyMessage;
import com.mob.pushsdk.MobPushReceiver;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.interfaces.BetaPatchListener;
import com.tencent.bugly.beta.upgrade.UpgradeListener;
import com.tencent.bugly.beta.upgrade.UpgradeStateListener;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AppApplication extends BaseApplication {
    /**
     * Static accessor that returns whatever AppContext holds; onCreate stores this application
     * there.
     */
    public static Context getAppContext() {
        return AppContext.getAppContext();
    }

    /**
     * Count of activities started but not yet stopped, changed only by the lifecycle callbacks
     * registered in onCreate.
     */
    public int activityCount = 0;

    /**
     * attachBaseContext runs before onCreate, so MultiDex is installed and Tinker loading is set
     * up before any startup code in onCreate runs.
     */
    @Override public void attachBaseContext(Context paramContext) {
        super.attachBaseContext(paramContext);
        MultiDex.install(paramContext);
        Beta.installTinker();
    }

    /**
     * Only sets Beta fields and a listener whose callbacks just log. It calls initStrictMode
     * first, so the StrictMode policies are installed on the calling thread whenever hot-fix setup
     * runs.
     */
    public final void initHotfix() {
        initStrictMode();
        Beta.enableHotfix = true;

        Beta.canAutoDownloadPatch = true;//自动下载热更新补丁开关
        Beta.canNotifyUserRestart = false;

        Beta.canAutoPatch = true;//自动安装补丁
        Beta.betaPatchListener = new BetaPatchListener() {
            //补丁下载开始
            @Override public void onPatchReceived(String s) {
                Log.i("AppApplication", "==热更新补丁===onPatchReceived=patchFileUrl=" + s);
            }

            //补丁下载进度
            @Override public void onDownloadReceived(long savedLength, long totalLength) {
                // Percent is savedLength * 100 / totalLength in long arithmetic, falling back to 0
                // when totalLength is 0 to avoid division by zero; for example 512 of 2048 bytes
                // logs 25%.
                Log.i("AppApplication", "热更新补丁=onDownloadReceived==" + "savedLength==" + "totalLength="
                  + String.format(Locale.getDefault(), "%s %d%%", Beta.strNotificationDownloading,
                    (int) (totalLength == 0 ? 0 : savedLength * 100 / totalLength))
                );
            }

            //补丁下载成功
            @Override public void onDownloadSuccess(String s) {
                Log.i("AppApplication", "热更新补丁=onDownloadSuccess=patchFilePath=" + s);
            }

            //补丁下载失败
            @Override public void onDownloadFailure(String s) {
                Log.i("AppApplication", "热更新补丁=onDownloadFailure=patchFilePath=" + s);
            }

            //补丁应用成功
            @Override public void onApplySuccess(String s) {
                Log.i("AppApplication", "热更新补丁=onApplySuccess=patchFilePath=" + s);
            }

            //补丁应用失败
            @Override public void onApplyFailure(String s) {
                Log.i("AppApplication", "热更新补丁=onApplyFailure=patchFilePath=" + s);
            }

            //补丁回滚
            @Override public void onPatchRollback() {
                Log.i("AppApplication", "热更新补丁=onPatchRollback==");
            }
        };
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        Log.e("AppApplication", (end - start) + "ms");

    }

    /**
     * @说明 版本更新
     */
    public final void initUpgrade() {
        // All Beta fields here are assigned before the Bugly.init call in onCreate, which runs
        // after this method.
        Beta.autoInit = true;
        Beta.autoCheckUpgrade = true;

        // The upgrade dialog is limited to these two activities, and initDelay postpones the first
        // check by 1000 ms.
        Beta.canShowUpgradeActs.add(LoginActivity.class);
        Beta.canShowUpgradeActs.add(MainCommonActivity.class);
        Beta.enableNotification = true;
        Beta.initDelay = 1 * 1000;
        // 设置通知栏大图标
        Beta.largeIconId = R.mipmap.ic_launcher;
        // 设置状态栏小图标
        Beta.smallIconId = R.mipmap.ic_launcher;
        // 设置更新弹窗默认展示的banner.
        Beta.defaultBannerId = R.mipmap.ic_launcher;

        //新版本下载路径
        Beta.storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        Beta.showInterruptedStrategy = true;
        Beta.autoDownloadOnWifi = true;
        /**
         * 　全量升级状态回调
         */
        Beta.upgradeListener = new UpgradeListener() {
            // A null strategy means no update is offered and only a log line results. Otherwise
            // the decision runs 1500 ms later on a Handler bound to the looper of the thread that
            // called onUpgrade.
            @Override public void onUpgrade(int ret, UpgradeInfo strategy, boolean isManual, boolean isSilence) {
                if (strategy != null) {
                    Log.e("AppApplication", "需要更新,存在更新策略=isManual=" + isManual + "=isSilence==" + isSilence + "==strategy=updateType=" + strategy.updateType  + "=upgradeType==" + strategy.upgradeType + "==publishType==" + strategy.publishType);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            try {
                                // When the offered versionCode equals the installed one, the
                                // stored prompt value is set to 100; failures from the version
                                // lookup or the store are caught here so the routing below still
                                // runs.
                                if (strategy.versionCode == AppInfo.getVersionCode(getApplicationContext()).intValue()) {
                                    UserSessionStore.getInstance().setPromptUpgrade(getApplicationContext(), 100);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // With AboutAppActivity on top, UpgradeActivity always opens.
                            // Otherwise it opens only while MainCommonActivity or LoginActivity is
                            // running: for upgradeType 2 at once, and for other types unless the
                            // stored prompt value is 200. If none of these activities is present,
                            // nothing is shown.
                            if (ForegroundUtils.isTopActivityOf(getApplicationContext(), AppInfo.getPackageName(getApplicationContext()), AboutAppActivity.class.getName())) {
                                startUpgradeActivity(strategy);
                            } else if (ActivityStackUtils.isActivityRunning(getApplicationContext(), AppInfo.getPackageName(getApplicationContext()), MainCommonActivity.class.getName())
                                    || ActivityStackUtils.isActivityRunning(getApplicationContext(), AppInfo.getPackageName(getApplicationContext()), LoginActivity.class.getName())) {
                                // 如果是强制更新或者 存在更新策略的话
                                if (strategy.upgradeType == 2) {
                                    startUpgradeActivity(strategy);
                                } else if (200 != UserSessionStore.getInstance().getPromptUpgrade(AppApplication.this.getApplicationContext())) {
                                    startUpgradeActivity(strategy);
                                }
                            }
                        }
                    }, 1500);
                } else {
                    Log.e("AppApplication", "不需要更新,没有更新策略");
                }
            }
        };
        //升级状态监听
        Beta.upgradeStateListener = new UpgradeStateListener() {
            @Override public void onUpgradeFailed(boolean b) {//升级失败
                Log.i("AppApplication", "全量更新=onUpgradeFailed=" + b);
            }

            @Override public void onUpgradeSuccess(boolean b) {//升级成功
                Log.i("AppApplication", "全量更新=onUpgradeSuccess=" + b);

            }

            @Override public void onUpgradeNoVersion(boolean b) {//无版本更新
                Log.i("AppApplication", "全量更新=onUpgradeNoVersion=" + b);

            }

            @Override public void onUpgrading(boolean b) {//更新中
                Log.i("AppApplication", "全量更新=onUpgrading=" + b);

            }

            @Override public void onDownloadCompleted(boolean b) { //下载完成
                Log.i("AppApplication", "全量更新=onDownloadCompleted=" + b);

            }
        };
    }

    /**
     * True while at least one activity sits between its start and stop callbacks.
     */
    public boolean isForeground() {
        return activityCount > 0;
    }
    /**
     * The thread policy permits every operation on the calling thread, while the VM policy enables
     * every check and only logs violations.
     */
    public void initStrictMode(){
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectAll().penaltyLog().build());

    }
    @Override public void onCreate() {
        super.onCreate();
        // The daemon is initialized with TraceServiceImpl and 360000, and its stop flag is cleared
        // before startService runs.
        DaemonHelper.initialize(this, TraceServiceImpl.class, Integer.valueOf(360000));
        TraceServiceImpl.shouldStopService = false;
        DaemonHelper.startService(TraceServiceImpl.class);
        ModuleManager.getInstance().init(this);
        // 初始化推送
        initPush();
        // 初始化更新
        initUpgrade();
        //初始化补丁更新
        initHotfix();
        //crash_report
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        // Runs after the module manager, the init methods and Bugly.init, so any getAppContext
        // call made during those earlier steps happens before this assignment.
        AppContext.setAppContext(this);//直接初始化
        ButterKnife.setDebug(false);
        MultiDex.install(this);
        // Increments on each start and decrements on each stop; the guard in onActivityStopped
        // keeps the count from going below zero.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                activityCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (activityCount > 0) {
                    activityCount--;
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    /**
     * 初始化推送
     */
    public final void initPush() {

        // Only notification arrivals lead to actions; custom messages, tag and alias callbacks and
        // notification clicks are just logged.
        MobPush.addPushReceiver(new MobPushReceiver() {
            @Override
            public void onCustomMessageReceive(Context context, MobPushCustomMessage mobPushCustomMessage) {
                String message = "onCustomMessageReceive:" + mobPushCustomMessage.toString();
                Log.v("AppApplication",message);

            }

            @Override
            public void onNotifyMessageReceive(Context context, final MobPushNotifyMessage message) {

             // Processing is posted to the looper of the thread delivering the callback. Any
             // exception inside, including JSON parse errors, is caught and printed.
             new Handler().post(new Runnable() {
                    @Override
                    public void run() {


                        try {
                            //消息接收

                            Log.v("AppApplication","Message Receive:" + message.toString());
                            // pushData stays empty when the extras map is null or has no pushData
                            // key. A null value under that key becomes the string "null" through
                            // String.valueOf, which matches neither branch below.
                            String  pushData = "";
                            HashMap<String, String> extreasMap = message.getExtrasMap();
                            if (extreasMap != null && extreasMap.entrySet() != null) {
                                for (Map.Entry<String, String> entry : extreasMap.entrySet()) {
                                    if (entry != null) {
                                        final String key = entry.getKey();
                                        final String value = entry.getValue();
                                        if ("pushData".equals(entry.getKey())) {
                                            pushData = String.valueOf(entry.getValue());
                                        }
                                        Log.v("AppApplication",key + "  " + value);
                                    }
                                }
                            }
                            Log.v("AppApplication","pushData==" + pushData);
                            if (!TextUtils.isEmpty(pushData)) {
                                // The branch is chosen by substring search on the raw JSON text,
                                // so anything containing recordId takes the call path, even if it
                                // also contains currentLayer.
                                if (pushData.contains("recordId")) {
                                    MobPush.clearLocalNotifications();
                                    // Local notifications are cleared before fastjson parses the
                                    // text into PushRtcEntity.
                                    PushRtcEntity pushRtcEntity = JSON.parseObject(pushData, PushRtcEntity.class);
                           Log.v("AppApplication","pushData==pushRtcEntity=" + pushRtcEntity + "==rid==" + pushRtcEntity.getRecordId());
                                    if (pushRtcEntity != null && !TextUtils.isEmpty(pushRtcEntity.getRecordId())) {
                                        // RtcCallActivity opens only when recordId is non-empty
                                        // and the stored wait-answer status is -1.
                                        // FLAG_ACTIVITY_NEW_TASK is required because the
                                        // application context, not an activity, starts it.
                                        if (UserSessionStore.getInstance().getWaitAnswerStatus(getApplicationContext()) == -1) {
                                            Bundle bundle1 = new Bundle();
                                            Intent intent = new Intent(getApplicationContext(), RtcCallActivity.class);
                                            bundle1.putString("application_mob_data","data_app_mob");
                                            bundle1.putSerializable("mob_push_data", pushRtcEntity);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            intent.putExtras(bundle1);
                                            startActivity(intent);
                                        }
                                    }
                                } else if (pushData.contains("currentLayer")) {
                                    // Forwards the raw pushData string to EventBus subscribers
                                    // under code 9000.
                                    EventBus.getDefault().post(new EventBusEntity(9000, pushData));
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });

            }

            @Override
            public void onTagsCallback(Context context, String[] strings, int i, int i1) {
                Log.v("AppApplication", "onTagsCallback:" + i + "  " + i1);

            }

            @Override
            public void onAliasCallback(Context context, String s, int i, int i1) {
                Log.v("AppApplication", "onAliasCallback:" + s + "  " + i + "  " + i1);

            }

            @Override
            public void onNotifyMessageOpenedReceive(Context context, final MobPushNotifyMessage message) {

                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        Log.v("AppApplication","Click Message:" + message.toString());

                    }
                });
            }
        });
    }

    /**
     * 打开更新页面
     *
     * @param response
     */
    public final void startUpgradeActivity(UpgradeInfo response) {
        // FLAG_ACTIVITY_NEW_TASK is needed because an activity is started from the application
        // context; only upgradeType is passed, under the key upgrade_type.
        Intent intent = new Intent(getApplicationContext(), UpgradeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("upgrade_type", response.upgradeType);
        startActivity(intent);
    }

}
