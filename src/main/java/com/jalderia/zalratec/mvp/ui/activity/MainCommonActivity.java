/*
 * Builds the app's main tabbed screen and routes push, broadcast and EventBus messages into it.
 * onInit reads the stored phone number into userId, lets the window show over the lock screen,
 * registers a local broadcast receiver, sets up three tabs tied to a ViewPager, handles any push
 * payload in the launching intent, and asks the presenter for community keys. Tab changes post
 * "slide_listener_*" strings on the default EventBus. Presenter results come back through the
 * OpenDoorView callbacks, and a valid room list starts the MQTT service. Instance fields userId
 * and loginStatus, plus the static receivedMessage, are filled here and read by later callbacks.
 */
package com.jalderia.zalratec.mvp.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import app.core.common.helper.AppExitUtils;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.integration.AppManager;
import com.jalderia.common.event.EventBusHelper;
import com.jalderia.common.utils.AppInfo;
import app.core.common.util.OverlayUtils;
import app.core.common.util.TimeUtils;
import com.jalderia.common.utils.ToastUtils;

import app.core.main.di.component.ActivityComponentFactory;
import app.zalratec.contract.OpenDoorView;
import app.manager.LocalBroadcastHelper;
import app.manager.NotificationHelper;
import app.manager.UserSessionStore;
import app.ui.dialog.MessageDialog;

import com.alibaba.fastjson.JSON;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.entity.EventBusEntity;
import com.jalderia.common.entity.PushLadderControlEntity;
import com.jalderia.common.entity.ScanCodeResultEntity;
import com.jalderia.common.module.mvp.ui.activity.ladder.PushCallLadderActivity;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.model.entity.OpenDoorResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.jalderia.zalratec.mvp.model.entity.request.EditPersonInfoRequest;
import com.jalderia.zalratec.mvp.model.entity.response.UpdateOwnerSyncedResponse;
import com.jalderia.zalratec.mvp.presenter.MainCommonPresenter;
import com.jalderia.zalratec.mvp.ui.activity.login.LoginActivity;
import com.jalderia.zalratec.mvp.ui.adapter.MainFragmentAdapter;
import com.jalderia.zalratec.service.BSGMqttService;
import com.google.android.material.tabs.TabLayout;
import com.mob.pushsdk.MobPush;
import com.tencent.bugly.beta.Beta;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnPageChangeListener, but its three page callbacks have empty bodies; tab and pager
 * syncing runs through the listeners added in setupViewPager.
 */
public class MainCommonActivity extends BaseActivity<MainCommonPresenter> implements OpenDoorView, ViewPager.OnPageChangeListener {

    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;

    @BindView(R.id.sb_down)
    public SeekBar sbDown;
    @BindView(R.id.tv_down)
    public TextView tvDown;

    /**
     * Holds the MainFragmentAdapter that setupViewPager creates.
     */
    public PagerAdapter pagerAdapter;
    public MessageReceiver messageReceiver;
    /**
     * Parallel to tabIcons: setupTabs reads both arrays with the same index, and that index is the
     * tab position checked in onTabSelected (0 home, 1 station/key page, 2 mine).
     */
    public final int[] tabTitles = {R.string.tab_home_title, R.string.tab_station_title, R.string.tab_mine_title};
    public final int[] tabIcons = {R.mipmap.tab_home_selector_icon, R.mipmap.tab_station_selector_icon, R.mipmap.tab_mine_selector_icon};

    /**
     * Static, so it is shared by every instance; MessageReceiver sets it from a non-empty
     * broadcast message and onDestroy resets it to an empty string.
     */
    public static String receivedMessage = "";

    /**
     * Stored user phone, never null (empty when none is stored); sent with the key query and with
     * scan-code results.
     */
    public String userId = "";
    /**
     * Taken from the launching intent's "login_status" extra, false when absent; only when true
     * can showRoomListByPhone open the room selector.
     */
    public boolean loginStatus = false;
    //开始定时器
    public Disposable timerDisposable;


    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {//初始化操作
        // TextUtils.isEmpty treats null as empty, so a missing phone becomes "" rather than null.
        userId = TextUtils.isEmpty(UserSessionStore.getInstance().getUserPhone(MainCommonActivity.this)) ? "" : UserSessionStore.getInstance().getUserPhone(MainCommonActivity.this);
        // These flags keep the screen on and let the activity wake the screen and appear above the
        // keyguard.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        registerMessageReceiver();
        initMainView();
        // Runs before the key query below, so loginStatus already holds the intent's value when
        // the room-list callback reads it.
        handlePushIntent();//线上mob推送
        //查询小区的钥匙
        presenter.queryComKeys(new QueryComKeysListResquest(userId));

    }

    /**
     * Reads the "mob_push_data" and "login_status" extras; with no intent or no extras,
     * loginStatus stays false and nothing is sent to the presenter.
     */
    public final void handlePushIntent() {
        if (getIntent() != null) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                String mob_push_data = extras.getString("mob_push_data");
                loginStatus = extras.getBoolean("login_status", false);
                Log.v(tag, "==getPushData==" + mob_push_data);
                if (!TextUtils.isEmpty(mob_push_data)) {
                    presenter.handleScanContent(MainCommonActivity.this, mob_push_data);
                }
            }
        }
    }

    public final void initMainView() {
        Beta.checkUpgrade(false, false);
        showNotificationDialog();

        // The white-list flag is saved as true right after the request, whatever the user chooses,
        // so later launches do not ask again.
        if (!UserSessionStore.getInstance().isWhiteList(this)) {
            AppExitUtils.requestWhiteList(this,"轨迹跟踪服务的持续运行");
            UserSessionStore.getInstance().setWhiteList(this,true);
        }
        // The storage and phone-state permission request runs 100 ms from now on the main thread,
        // not inline.
        startTimer();
        if (!OverlayUtils.canDrawOverlays(MainCommonActivity.this)) {
            requestOverlayPermission();//悬浮窗口权限申请
        }
        // Tabs are added before setupViewPager attaches its selection listener. Adding the first
        // tab to an empty TabLayout selects it, and that early selection therefore posts no event,
        // which is why setupViewPager posts "slide_listener_home" itself.
        setupTabs(tabLayout, getLayoutInflater(),
                tabTitles, tabIcons);
        setupViewPager();
    }

    public final void setupViewPager() {
        //总是先到首页
        EventBus.getDefault().post("slide_listener_home");

        // Uses the support fragment manager so the three page fragments follow this activity's
        // lifecycle.
        pagerAdapter = new MainFragmentAdapter(getSupportFragmentManager());

        // With three pages, a limit of 3 keeps every page's fragment alive instead of recreating
        // it when the user switches tabs.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(pagerAdapter);

        // Swipes move the tab indicator; the selection listener below drives the opposite
        // direction, from tab taps to the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.v("==", "onTabSelected" + tab.getPosition());
                // smoothScroll is false, so a tab tap jumps straight to the page with no swipe
                // animation.
                viewPager.setCurrentItem(tab.getPosition(), false);
                int position = tab.getPosition();
                if (position == 0) {//首页
                    EventBus.getDefault().post("slide_listener_home");
                } else if (position == 2) {//我的
                    EventBus.getDefault().post("slide_listener_mine");
                } else if (position == 1) {//钥匙
                    EventBus.getDefault().post("slide_listener_key");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null) {
                    Log.v("==", "onTabUnselected" + tab.getPosition());
                }
                // Runs on every tab change, so the notification-permission dialog reappears until
                // notifications are enabled.
                showNotificationDialog();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Log.v("==", "onTabReselected");
            }
        });
    }

    /**
     * Switches to page 1 and reads content as PushLadderControlEntity JSON. currentTime is
     * expected as epoch milliseconds in text; when it is empty, the current time is used, which
     * gives an age of zero. For example, a push sent 240000 ms ago gives 4 minutes if
     * millisToMinutes truncates, so a toast is shown instead of the ladder screen.
     */
    public void handlePushLadder(String content) {
        EventBus.getDefault().post("slide_listener_key");
        if (viewPager != null) {
            viewPager.setCurrentItem(1);
        }
        if (!TextUtils.isEmpty(content)) {
            PushLadderControlEntity pushLadderEntity = JSON.parseObject(content, PushLadderControlEntity.class);
            if (pushLadderEntity != null) {
                long pushTimeMinute = Long.valueOf(TextUtils.isEmpty(pushLadderEntity.getCurrentTime()) ? String.valueOf(System.currentTimeMillis()) : pushLadderEntity.getCurrentTime());
                long time = TimeUtils.millisToMinutes(System.currentTimeMillis() - pushTimeMinute);
                // Only an age above 3 minutes is rejected; exactly 3 still opens
                // PushCallLadderActivity with the entity as a Parcelable extra.
                if (time > 3) {
                    ToastUtils.showToast("超过3分钟，呼梯已失效");
                } else {
                    Intent intent = new Intent(this, PushCallLadderActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("push_call_ladder_data", pushLadderEntity);
                    intent.putExtras(bundle);
                    launchActivity(intent);
                }
                Log.v(tag, "==pushLadderControlEntity==" + pushLadderEntity.getOwnerId() + "=accessLayer="
                        + pushLadderEntity.getAccessLayer() + "==pushTimeMinute=" + pushTimeMinute + "==resultTime==" + time);
            }
        }
    }


    /**
     * Observable.timer emits one value after 100 ms and then completes. onNext requests
     * permissions, and onComplete or onError disposes. The Disposable is kept so that onDestroy
     * can cancel a timer that has not fired yet.
     */
    public final void startTimer() {
        //启动倒计时，在主线程中运行
        Observable.timer(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.i(tag, "onSubscribe");
                        timerDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        Log.i(tag, "onSubscribe==onNext=倒计时结束" + aLong + "==");
                        //执行完成之后，后续启动权限申请
                        requestStoragePermissions();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i(tag, "onError" + e.getMessage());
                        stopTimer();
                    }

                    @Override
                    public void onComplete() {
                        Log.i(tag, "onComplete倒计时结束");
                        //停止定时器任务
                        stopTimer();
                    }
                });
    }

    //停止发送任务
    public void stopTimer() {
        // The null and isDisposed checks let this be called more than once, both from onComplete
        // or onError and later from onDestroy.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    /**
     * The action string added here must match the one MessageReceiver compares. The receiver is
     * registered through LocalBroadcastHelper and unregistered in onDestroy.
     */
    public void registerMessageReceiver() {
        messageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction("com.jalderia.zalratec.mvp.ui.activity.MESSAGE_RECEIVED_ACTION");
        LocalBroadcastHelper.getInstance(this).registerReceiver(messageReceiver, filter);
    }

    /**
     * On Android O and later, the overlay settings screen opens with no package Uri; on M through
     * N it opens for this package. Below M, nothing is started.
     */
    public final void requestOverlayPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            startActivityForResult(intent, 1001);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, 1001);
        }
    }

    /**
     * Returns at once when notifications are already enabled. Otherwise either dialog button
     * dismisses the dialog, and the right-hand one also opens the notification settings.
     */
    public final void showNotificationDialog() {
        if (NotificationHelper.isNotificationEnabled(this)) {
            return;
        }

        MessageDialog dialog = new MessageDialog(this, R.style.MessageDialog, "请您打开该应用的‘允许通知’权限，并打开‘锁屏’相关按钮，否则手机锁屏状态下，无法显示音视频消息的通知！", false, false, new MessageDialog.ActionListener() {
            @Override
            public void onAction(Dialog d, boolean isRight) {
                if (d != null) {
                    d.dismiss();
                }
                if (isRight) {
                    NotificationHelper.openNotificationSettings(MainCommonActivity.this);
                }
            }
        });
        dialog.setTitleText("");
        dialog.show();
    }

    /**
     * Starts BSGMqttService only if it is not already running. From Android O,
     * startForegroundService is used, and the service must then call startForeground.
     */
    public final void startMqttService() {
        //启动服务
        if (!AppInfo.isServiceRunning(getApplicationContext(), BSGMqttService.class.getName())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(new Intent(MainCommonActivity.this, BSGMqttService.class));
            } else {
                startService(new Intent(MainCommonActivity.this, BSGMqttService.class));
            }
        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Non-empty "message" extras on the matching action are stored in receivedMessage and move the
     * pager to page 1; any exception inside is swallowed.
     */
    public class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if ("com.jalderia.zalratec.mvp.ui.activity.MESSAGE_RECEIVED_ACTION".equals(intent.getAction())) {
                    String messge = intent.getStringExtra("message");
                    String extras = intent.getStringExtra("extras");
                    StringBuilder showMsg = new StringBuilder();
                    showMsg.append("message : " + messge + "\n");
                    if (!TextUtils.isEmpty(extras)) {
                        showMsg.append("extras : " + extras + "\n");
                    }
                    if (!TextUtils.isEmpty(messge)) {
                        //收到消息则展开钥匙
                        receivedMessage = messge;
                        if (viewPager != null) {
                            viewPager.setCurrentItem(1);
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * If any of the three permissions is denied, all three are requested together with code 100;
     * if none is denied, onPermissionsGranted runs at once.
     */
    public final void requestStoragePermissions() {
        if (presenter.isPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                presenter.isPermissionDenied(Manifest.permission.READ_EXTERNAL_STORAGE) ||
                presenter.isPermissionDenied(Manifest.permission.READ_PHONE_STATE)) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.READ_PHONE_STATE}, 100);
        } else {
            onPermissionsGranted();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Success is judged only by grantResults[0], the write-storage entry of the three
        // requested.
        if (requestCode == 100 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onPermissionsGranted();
        }
    }

    public void onPermissionsGranted() {
    }


    /** 监听返回 */
    @Override
    public void handleBack() {
        // Resets the play-voice status to -1 and stops the service's ringtone before the exit
        // handling runs.
        UserSessionStore.getInstance().setPlayVoiceStatus(getApplicationContext(), -1);
        BSGMqttService.stopRingtone();
        AppExitUtils.handleBackPressed(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.v(tag, "==onResume=" + isFinishing());
        // The notification monitor is started on every resume and stopped in onDestroy. The voice
        // and wait-answer statuses are reset to -1 each time the screen returns to the front.
        MobPush.startNotificationMonitor();

        UserSessionStore.getInstance().setPlayVoiceStatus(getApplicationContext(), -1);
        UserSessionStore.getInstance().setWaitAnswerStatus(getApplicationContext(), -1);


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 belongs to the location-settings screen that the constructor's dialog
        // listener opens.
        if (requestCode == 1) {
            isGpsEnabled();
        }
    }

    /**
     * Returns false when no LocationManager is available; otherwise reports whether the GPS
     * provider is enabled.
     */
    public final boolean isGpsEnabled() {
        LocationManager lm = ((LocationManager) getSystemService(Context.LOCATION_SERVICE));
        if (lm != null) {
            return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a pending permission timer, clears the static message so the next instance
        // starts empty, unregisters the local receiver and stops the notification monitor started
        // in onResume.
        stopTimer();
        Log.v("MainCommonActivity", "==onDestroy==" + isFinishing());
        receivedMessage = "";
        LocalBroadcastHelper.getInstance(this).unregisterReceiver(messageReceiver);
        MobPush.stopNotificationMonitor();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.v(tag, "====onConfigurationChanged===");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.v("MainCommonActivity", "==onPause==" + isFinishing());
    }


    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main_common;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {//初始化视图

    }

    @Override
    public void injectComponent(@NonNull AppComponent appComponent) {//依赖注入
        ActivityComponentFactory.builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }

    @Override
    public void onResult(boolean isShow, String s) {
        //显示转圈
        showLoading(isShow, s);
    }

    @Override
    public void registerEventBus() {//订阅eventBus
        EventBusHelper.register(this);
    }

    @Override
    public void unregisterEventBus() {//注销eventBus
        EventBusHelper.unregister(this);
    }

    /**
     * The Object parameter lets any posted type reach this method. ScanCodeResultEntity of type
     * 1201 goes to the presenter, "doorBear" moves to page 1, EventBusEntity 426 shows a toast and
     * logs out, 9000 goes to handlePushLadder, and EditPersonInfoRequest goes to editPersonInfo.
     * Other objects are only logged, and exceptions are printed, not rethrown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(Object obj) {//接收到消息
        Log.v(tag, "===receiveMessage==" + obj);
        try {
            if (obj != null) {
                if (obj instanceof ScanCodeResultEntity) {
                    //扫码结果
                    if (((ScanCodeResultEntity) obj).getType() == 1201) {
                        presenter.handleScanCodeResult(MainCommonActivity.this, userId, ((ScanCodeResultEntity) obj));
                    }

                } else if ("doorBear".equals(obj)) {
                    if (viewPager != null) {
                        viewPager.setCurrentItem(1);
                    }

                } else if (obj instanceof EventBusEntity) {
                    EventBusEntity event = (EventBusEntity) obj;
                    if (event != null) {
                        if (event.getType() == 426) {//token失效，提示用户重新登录
                            Log.v(tag, "====receiveMessage=SEND_RESPONSE==" + event.getType());
                            ToastUtils.showToast("token已失效，请重新登录");
                            logout(this);
                        } else if (event.getType() == 9000) {
                            //去呼梯
                            handlePushLadder(event.getContent());
                        }
                    }

                } else if (!(obj instanceof String) && obj instanceof EditPersonInfoRequest) {
                    //修改个人信息
                    EditPersonInfoRequest editPersonInfoRequest = (EditPersonInfoRequest) obj;
                    if (editPersonInfoRequest != null) {
                        presenter.editPersonInfo(editPersonInfoRequest, MainCommonActivity.this);
                    }
                }
                Log.v(tag, "====receiveMessage===" + obj);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Acts only on code 0 with a non-empty data list; otherwise it returns without starting the
     * MQTT service. Unsynced rooms (isSynced 0) from all groups are gathered into one list. For
     * example, groups [{isSynced 0, ownerType 1}] and [{0, 2}, {1, 2}] give two rooms; the
     * ownerType 2 room makes hasPendingSync true. When the only unsynced room has ownerType 1, the
     * sync flag is set to 1 instead.
     */
    @Override
    public void showRoomListByPhone(QueryRoomListByPhoneResponse queryRoomListByPhoneResponse) {
        if (queryRoomListByPhoneResponse == null) {
            return;
        }
        if (queryRoomListByPhoneResponse.getCode() == 0) {
            if (queryRoomListByPhoneResponse.getData() == null) {
                return;
            }
            if (queryRoomListByPhoneResponse.getData().size() <= 0) {
                return;
            }
            QueryRoomListByPhoneResponse.Data data;
            QueryRoomListByPhoneResponse.DataList dataListDto;
            List<QueryRoomListByPhoneResponse.DataList> datas = new ArrayList<>();
            datas.clear();

            for (int i = 0; i < queryRoomListByPhoneResponse.getData().size(); i++) {
                data = queryRoomListByPhoneResponse.getData().get(i);
                if (data != null) {
                    List<QueryRoomListByPhoneResponse.DataList> items = data.getDataList();
                    if (items != null) {
                        for (int j = 0; j < items.size(); j++) {
                            dataListDto = items.get(j);
                            if (dataListDto.getIsSynced() == 0) {
                                datas.add(dataListDto);
                            }
                        }
                    }
                }
            }

            // Whatever loginStatus holds, a valid list still reaches startMqttService below.
            if (loginStatus) {
                if (hasPendingSync(datas)) {
                    // 展示信息去整理房屋资料
                    if (!(MainCommonActivity.this.isFinishing())) {
                        presenter.showRoomSelector(this, datas);
                    }
                } else {
                    UserSessionStore.getInstance().setSyncData(getApplicationContext(), 1);
                }
            }
            startMqttService();
        }
    }

    /**
     * True as soon as one room is unsynced and has an ownerType other than 1; an empty list gives
     * false.
     */
    public final boolean hasPendingSync(List<QueryRoomListByPhoneResponse.DataList> datas) {
        for (QueryRoomListByPhoneResponse.DataList item : datas) {
            if (item.getIsSynced() == 0 && item.getOwnerType() != 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Prefers the server's message and falls back to the default failure text when it is empty; a
     * null response shows that text as an error toast.
     */
    @Override
    public void showOpenDoor(OpenDoorResponse value) {
        String msg = "开门失败！";
        if (value != null) {
            if (value.getCode() == 0) {
                ToastUtils.showMessage(!TextUtils.isEmpty(value.getMessage()) ? value.getMessage() : msg, Gravity.CENTER);
            } else {
                ToastUtils.showMessage(!TextUtils.isEmpty(value.getMessage()) ? value.getMessage() : msg, Gravity.CENTER);
            }
        } else {
            ToastUtils.showError(msg, Gravity.CENTER);
        }
    }

    @Override
    public void showOpenDoorError(String msg) {
        // Passes the error text to handlePushLadder, which switches to page 1 and parses the text
        // as a ladder-call JSON.
        handlePushLadder(msg);
    }

    /**
     * Code 0 sets the sync flag to 1 and posts "slide_listener_home"; any other code sets it to 0.
     */
    @Override
    public void showOwnerSynced(UpdateOwnerSyncedResponse response) {
        if (response.getCode() == 0) {
            //请求成功
            UserSessionStore.getInstance().setSyncData(getApplicationContext(), 1);
            EventBus.getDefault().post("slide_listener_home");
        } else {
            UserSessionStore.getInstance().setSyncData(getApplicationContext(), 0);
        }
    }

    /**
     * Adds one custom-view tab per icon; tabTitles must have at least as many entries as tabIcons.
     */
    public final void setupTabs(TabLayout tabLayout, LayoutInflater inflater,
                           int[] tabTitles, int[] tabIcons) {
        for (int i = 0; i < tabIcons.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            View view = inflater.inflate(R.layout.layout_item_bottom_tab, null);
            tab.setCustomView(view);
            TextView tvTabName = view.findViewById(R.id.tv_label);
            tvTabName.setText(tabTitles[i]);

            ImageView imgTabIcon = view.findViewById(R.id.iv_icon);
            imgTabIcon.setImageResource(tabIcons[i]);

            tabLayout.addTab(tab);
        }
    }

    /**
     * Stops the MQTT service and clears user data, notifications and push. Then AppManager opens
     * the login screen and closes this activity.
     */
    public void logout(Context context) {
        //停止后台服务
        context.stopService(new Intent(context, BSGMqttService.class));
        //清空用户数据
        UserSessionStore.getInstance().clearUserData(context);
        NotificationHelper.clearNotifications();
        NotificationHelper.resetNotifications();
        MobPush.stopPush();
        AppManager.getInstance().startActivity(LoginActivity.class);
        AppManager.getInstance().killActivity(MainCommonActivity.class);
    }

    /**
     * Forwards clicks to the delegate; a null delegate turns clicks into no-ops.
     */
    public static class ClickListenerWrapper implements DialogInterface.OnClickListener {
        public DialogInterface.OnClickListener delegate;

        public ClickListenerWrapper(DialogInterface.OnClickListener delegate) {
            this.delegate = delegate;
        }

        public static ClickListenerWrapper wrap(DialogInterface.OnClickListener delegate) {
            return new ClickListenerWrapper(delegate);
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (this.delegate != null) {
                this.delegate.onClick(dialog, which);
            }
        }
    }

    /**
     * The wrapped listener handles button -1 (DialogInterface.BUTTON_POSITIVE) by opening location
     * settings with request code 1, which onActivityResult checks; any other button finishes the
     * activity.
     */
    public MainCommonActivity() {
        ClickListenerWrapper.wrap(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == -1) {
                    //去设置gps
                    Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                    startActivityForResult(intent, 1); // 设置完成后返回到原来的界面
                } else {
                    finish();
                }
            }
        });
    }

}
