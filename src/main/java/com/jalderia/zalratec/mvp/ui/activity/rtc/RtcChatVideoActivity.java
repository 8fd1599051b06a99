/*
 * Runs a video call screen on the AliRtc engine. initData gets the engine, reads the call's
 * extras, starts a connection timeout timer and joins the channel through the presenter. Engine
 * callbacks hop to the UI thread to attach remote surface views, start the call-time timer once
 * the join succeeds, or end the call on failure. The shown ending paths (timeout, lost network,
 * engine errors, door-control results, bus messages) all go through finishCallAfterDelay, which
 * stops both timers and releases the engine at once, then finishes the activity a second later.
 * The local and remote SophonSurfaceViews share two frames whose roles swap with viewsSwapped, and
 * their z-order flags decide which video is drawn on top.
 */
package com.jalderia.zalratec.mvp.ui.activity.rtc;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.di.component.AppComponent;
import app.core.common.util.NetworkUtils;
import com.jalderia.common.integration.AppManager;
import com.jalderia.common.event.EventBusHelper;
import com.jalderia.common.utils.AppInfo;
import app.core.common.utils.DeviceUtils;
import common.core.app.util.DisplayUtils;
import app.core.common.bluetooth.client.log.LogUtils;
import com.jalderia.common.utils.ToastUtils;
import lib.core.door.di.component.DaggerRtcComponent;
import app.zalratec.contract.DoorControlView;
import app.manager.ForegroundUtils;

import com.alibaba.fastjson.JSON;
import com.alivc.rtc.AliRtcEngine;
import com.alivc.rtc.AliRtcEngineEventListener;
import com.alivc.rtc.AliRtcEngineNotify;
import com.alivc.rtc.AliRtcRemoteUserInfo;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.entity.RTCAuthInfo;
import com.jalderia.common.entity.RtcResponseEntity;
import com.jalderia.zalratec.mvp.model.entity.OpenDoorRequest;
import com.jalderia.zalratec.mvp.presenter.RtcChatVideoPresenter;
import com.jalderia.zalratec.mvp.ui.activity.MainCommonActivity;
import com.jalderia.zalratec.mvp.ui.adapter.BaseRecyclerViewAdapter;
import com.jalderia.zalratec.mvp.ui.adapter.ChartUserAdapter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.Subscribe;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;
import org.webrtc.sdk.SophonSurfaceView;

public class RtcChatVideoActivity extends BaseActivity<RtcChatVideoPresenter> implements DoorControlView {

    public static final String TAG = "RtcChatVideoActivity";
    /**
     * Filled from the default display size in initViewsAndIntent and passed to
     * presenter.createLayoutParams whenever a surface is moved into the screen-size slot.
     */
    public int screenWidth, screenHeight;      // 屏幕宽高

    /**
     * True while the local camera is previewed and published. Only toggleVideo flips it, and
     * local-frame taps swap the views only while it is true.
     */
    public boolean cameraEnabled = false;
    /**
     * 副屏放大
     */
    public boolean viewsSwapped = false;

    @BindView(R.id.mSfLocalView)
    public SophonSurfaceView mSfLocalView;

    public AliRtcEngine rtcEngine = null;              // 阿里融合sdk

    /**
     * elapsedRealtime captured in initData. Both timers measure from it, so the displayed call
     * time counts from when the screen opened, not from the moment of joining.
     */
    public long startTime;

    public Timer timeoutTimer, callTimer;

    public TimerTask timeoutTimerTask, callTimerTask;

    @BindView(R.id.tv_call_time)
    public TextView tvCallTime;

    public RecyclerView userListView;

    @BindView(R.id.chart_content_userlist)
    public RecyclerView chartContentUserlist;

    /**
     * Read from the extras and replaced by a method-109 bus message with a non-zero status. It is
     * the id sent with hangUpCall and requestJoinChannel.
     */
    public int recordId;

    @BindView(R.id.tv_video)
    public TextView tvVideo;

    public String residentialPhone, callId, channelName;

    @BindView(R.id.flRemoteView)
    public FrameLayout flRemoteView;

    @BindView(R.id.flScreenRemoteView)
    public FrameLayout flScreenRemoteView;

    @BindView(R.id.flLocalView)
    public FrameLayout flLocalView;

    @BindView(R.id.flLocalClick)
    public FrameLayout flLocalClick;

    @BindView(R.id.rl_parent_view)
    public RelativeLayout parentView;

    @BindView(R.id.iv_answer_dropped)
    public ImageView ivAnswerDropped;

    @BindView(R.id.tv_answer_dropped)
    public TextView tvAnswerDropped;

    @BindView(R.id.iv_open_door)
    public ImageView ivOpenDoor;

    @BindView(R.id.tv_open_door)
    public TextView tvOpenDoor;

    @BindView(R.id.iv_video)
    public ImageView ivVideo;

    @BindView(R.id.tv_client_name)
    public TextView tvClientName;

    public ChartUserAdapter userAdapter;

    public AliRtcEngine.AliVideoCanvas localCanvas;

    /**
     * Last video track shown for each remote uid. updateRemoteDisplay compares each new track with
     * this entry to skip repeats. It is created in joinChannel and set to null in onDestroy.
     */
    public Map<String, AliRtcEngine.AliRtcVideoTrack> remoteVideoTracks;

    /**
     * Disposable of the pending delayed finish. stopTimer disposes it once the one-shot timer ends
     * or fails.
     */
    public Disposable subscription;
    public Bundle intentExtras;
    /**
     * Surface currently showing remote video. When a user sends both tracks, it ends up holding
     * the screen-share surface, because that one is assigned last.
     */
    public SophonSurfaceView remoteView;
    public RTCAuthInfo rtcAuthInfo;

    /**
     * Time of the last accepted hang-up tap, used for the 2000 ms repeat guard in onClick.
     */
    public long lastRejectClickTime = 0L;

    /**
     * Time of the last accepted open-door tap, guarded the same way as hang-up.
     */
    public long lastOpenDoorClickTime = 0L;

    /**
     * Set on the first successful publish so that requestJoinChannel is sent only once per
     * activity.
     */
    private boolean joinRequested = false;

    @Override
    public void handleBack() {
        // Back does not finish the screen directly. It asks the presenter to hang up the current
        // record.
        presenter.hangUpCall(recordId);
    }

    /**
     * Disposes the delayed-finish subscription if it is still live. Calling it when nothing is
     * pending, or calling it twice, does nothing.
     */
    public void stopTimer() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    public final void initViewsAndIntent() {

        Log.v(TAG, "==mainactivityexit=RtcVideoActivity=" + AppInfo.isTopActivityOf(this, AppInfo.getPackageName(this), MainCommonActivity.class.getName()));
        // If MainCommonActivity is on top of the task, it is finished so it does not stay behind
        // the call screen.
        if (AppInfo.isTopActivityOf(RtcChatVideoActivity.this, AppInfo.getPackageName(this), MainCommonActivity.class.getName())) {
            AppManager.getInstance().finishActivity(MainCommonActivity.class);
        }

        Point point = new Point();
        ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(point);
        screenWidth = point.x;
        screenHeight = point.y;
        // Adds a 20 dp top padding for this one brand and model only. Every other device keeps the
        // layout's own padding.
        if ("OPPO".equalsIgnoreCase(Build.BRAND) && "PBDM00".equalsIgnoreCase(Build.MODEL)) {
            parentView.setPadding(0,DisplayUtils.dp2px(this,20.0F),0,0);
        }
        userListView = (RecyclerView) findViewById(R.id.chart_content_userlist);
        userAdapter = new ChartUserAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        userListView.setLayoutManager(layoutManager);
        userListView.addItemDecoration(new BaseRecyclerViewAdapter.DividerGridItemDecoration(getResources().getDrawable(R.drawable.shape_empty_divider)));
        SimpleItemAnimator itemAnimator = new DefaultItemAnimator();
        // Change animations are turned off, so item updates redraw in place instead of
        // cross-fading.
        itemAnimator.setSupportsChangeAnimations(false);
        userListView.setItemAnimator(itemAnimator);
        userListView.setAdapter(userAdapter);
        userListView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

                Log.e(TAG, "onChildViewAttachedToWindow : " + view);
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {

                Log.e(TAG, "onChildViewDetachedFromWindow : " + view);
            }
        });
        // The timeout timer starts here, before the extras are read. Its ticks read startTime,
        // which initData sets before calling this method.
        startTimeoutTimers();
        Log.v("=CheckActivityUtil=BB=",String.valueOf(ForegroundUtils.isActivityOnTop(RtcCallActivity.class,this)));
        Log.v("=CheckActivityUtil=CC=",String.valueOf(ForegroundUtils.isActivityOnTop(RtcChatVideoActivity.class,this)));

        // With no extras, every field keeps its default: strings stay null and recordId stays 0.
        // With extras, phone and callId default to "", channel may be null, and record_id becomes
        // 0 when absent.
        if ((intentExtras = getIntent().getExtras()) != null) {

            residentialPhone = intentExtras.getString("residential_phone", "");
            callId = intentExtras.getString("call_id", "");
            rtcAuthInfo = (RTCAuthInfo) intentExtras.getSerializable("rtcAuthInfo");
            channelName = intentExtras.getString("channel");
            recordId = intentExtras.getInt("record_id");
        }
    }

    /**
     * Builds the local canvas on mSfLocalView with auto render mode. The surface is set on top and
     * translucent so the local video draws over the remote surface. The canvas is registered only
     * when an engine exists.
     */
    public final void setupLocalPreview() {
        // 开启本地的view预览
        mSfLocalView.setZOrderOnTop(true);
        mSfLocalView.setZOrderMediaOverlay(true);
        mSfLocalView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        localCanvas = new AliRtcEngine.AliVideoCanvas();
        localCanvas.view = mSfLocalView;
        // 设置本地渲染模式
        localCanvas.renderMode = AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeAuto;
        if (rtcEngine != null) {
            rtcEngine.setLocalViewConfig(localCanvas, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
        }
    }

    public final void joinChannel() {


        if (rtcEngine != null) {
            Log.v(TAG, "==扬声器==" + rtcEngine.isSpeakerOn());
            // With a headset connected the loudspeaker is turned off so audio stays in the
            // headset. Otherwise the call plays through the speaker.
            if (DeviceUtils.isHeadsetConnected(RtcChatVideoActivity.this)) {
                rtcEngine.enableSpeakerphone(false );
            } else {
                rtcEngine.enableSpeakerphone(true);
            }
            // Both listeners are attached before the join, so no publish, join or remote-track
            // result arrives without a handler.
            rtcEngine.setRtcEngineEventListener(engineEventListener);
            rtcEngine.setRtcEngineNotify(engineNotify);

            // Created fresh for each join, so no track entries from earlier survive into this
            // call.
            remoteVideoTracks = new HashMap<>(16);
            // Shows the local overlay, which swallows touches while the camera is off.
            setLocalVideoVisibility(false);
            if (rtcEngine != null) {
                // The first publish is audio-only with the camera unpublished. Its successful
                // onPublishResult is what triggers requestJoinChannel.
                rtcEngine.configLocalCameraPublish(false);

                rtcEngine.publish();
            }
            rtcEngine.setAutoPublishSubscribe(true, true);
            LogUtils.log("=joinChannel=" + Thread.currentThread().getName() + "==join=" + channelName);
            // The presenter performs the actual join with the channel name and auth info. The
            // outcome comes back through onJoinChannelResult.
            presenter.joinChannel(rtcEngine, channelName, rtcAuthInfo);
        }
    }

    /**
     * Synchronized so that two threads ending the call at once subscribe one after the other. Each
     * call schedules its own one-second finish.
     */
    public synchronized void finishCallAfterDelay() {
        Log.v(TAG, "==onBackPressed==" + Thread.currentThread().getName());
        // Emits a single 0L after one second, delivered on the main thread.
        Observable<Long> timerObservable = Observable.timer(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread());
        timerObservable.subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {

                Log.v(TAG, "onSubscribe");
                // onSubscribe runs synchronously inside subscribe() on the caller's thread, so the
                // timers stop and the engine is released before the one-second wait begins.
                subscription = d;
                stopCallTimer();
                stopTimeoutTimers();
                try {
                    if (AppInfo.isTopActivityOf(RtcChatVideoActivity.this, AppInfo.getPackageName(RtcChatVideoActivity.this), MainCommonActivity.class.getName())) {
                        Log.v("=droppedCall=", "====MAINActivity=Exist");
                        AppManager.getInstance().finishActivity(MainCommonActivity.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The engine is released at once, so media stops without waiting. With rtcEngine
                // null, later queued callbacks such as updateRemoteDisplay return early.
                releaseEngine();

            }

            @Override
            public void onNext(Long value) {

                Log.v(TAG, "onSubscribe==onNext=倒计时结束" + value + "==");
                // After the delay, MainCommonActivity is popped from the app manager's stack and
                // this activity is finished.
                AppManager.getInstance().popActivity(MainCommonActivity.class);
                AppManager.getInstance().finishActivity(RtcChatVideoActivity.class);
            }

            @Override
            public void onError(Throwable e) {
                Log.v(TAG, "onError" + e.getMessage());
                // After the single emission the timer completes. Both end paths dispose the stored
                // subscription.
                stopTimer();
            }

            @Override
            public void onComplete() {

                Log.v(TAG, "onComplete倒计时结束");
                stopTimer();
            }
        });
    }

    /**
     * Each branch republishes so the remote side sees the camera track appear or disappear.
     */
    public final void toggleVideo() {
        if (cameraEnabled) {
            tvVideo.setText("打开摄像头");
            cameraEnabled = false;
            // The layout is restored before the preview stops. Local frames keep the overlay state
            // that matches the camera being off.
            updateVideoLayout(false);
            stopPreview();
            if (rtcEngine != null) {
                rtcEngine.configLocalCameraPublish(false);
                rtcEngine.publish();
            }
        } else {
            tvVideo.setText("关闭摄像头");
            cameraEnabled = true;
            // The canvas must be bound to the engine before startPreview, or the preview has no
            // view to render into.
            setupLocalPreview();
            startPreview();
            updateVideoLayout(true);
            if (rtcEngine != null) {
                rtcEngine.configLocalCameraPublish(true);
                rtcEngine.publish();
            }
        }
    }

    /**
     * Idempotent: the null checks keep repeated calls from scheduling a second task. stopCallTimer
     * resets both fields so that a later call starts a fresh timer.
     */
    public final void startCallTimer() {
        if (callTimer == null) {
            callTimer = new Timer();
        }
        if (callTimerTask == null) {
            callTimerTask = new TimerTask() {
                @Override
                public void run() {

                    // Whole seconds since startTime. For example, 125 s gives minute 125 % 3600 /
                    // 60 = 2 and second 125 % 60 = 5, shown as "02:05".
                    int ss = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
                    String strHour = new DecimalFormat("00").format(ss / 3600);
                    String strMinute = new DecimalFormat("00").format(ss % 3600 / 60);
                    String strSecond = new DecimalFormat("00").format(ss % 60);
                    final String format = strMinute + ":" + strSecond;
                    // Network availability is checked on every tick. When it is lost, the call is
                    // ended from the main thread and this tick posts no time update.
                    if (!NetworkUtils.isNetworkAvailable(RtcChatVideoActivity.this)) {
                        RtcChatVideoActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                ToastUtils.showCenterToast("网络异常！！", Gravity.CENTER);
                                // The hang-up runs on the main thread, so the engine is released
                                // there, where the other runnables use it.
                                hangUp();
                            }
                        });
                        return;
                    }
                    // The task runs on the Timer's own thread, so the TextView is updated through
                    // runOnUiThread. The null check covers a post that lands after the views are
                    // unbound.
                    RtcChatVideoActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (tvCallTime != null) {
                                tvCallTime.setText(format);
                            }
                        }
                    });
                }
            };
            // First run is immediate, then once every 1000 ms on the Timer's background thread.
            callTimer.scheduleAtFixedRate(callTimerTask, 0, 1000);
        }
    }

    /**
     * Does nothing without an engine. Engine exceptions are printed and swallowed so the toggle
     * can continue.
     */
    public final void startPreview() {
        if (rtcEngine == null) {
            return ;
        }
        try {
            rtcEngine.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Idempotent in the same way as startCallTimer. The task ends the call once the elapsed minute
     * reaches 1, unless onJoinChannelResult stops this timer first.
     */
    public final void startTimeoutTimers() {
        if (timeoutTimer == null) {
            timeoutTimer = new Timer();
        }
        if (timeoutTimerTask == null) {
            timeoutTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // Seconds since startTime, split into minute-of-hour and second. For example,
                    // 75 s gives minute 75 % 3600 / 60 = 1 and second 15.
                    int ss = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
                    String strMinute = new DecimalFormat("00").format(ss % 3600 / 60);
                    String strSecond = new DecimalFormat("00").format(ss % 60);
                    if (TextUtils.isEmpty(strSecond)) {
                        strSecond = "0";
                    }
                    int second = Integer.valueOf(strSecond);

                    if (TextUtils.isEmpty(strMinute)) {
                        strMinute = "0";
                    }
                    int minute = Integer.valueOf(strMinute);
                    Log.v(TAG, "==MM=startTimeOutTime=" + strMinute + "===ss==" + second + "====minute===" + minute);
                    RtcChatVideoActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // minute is 1 for elapsed times from 60 to 119 s; at 59 s it is still
                            // 0. The first hangUp stops this timer synchronously in
                            // finishCallAfterDelay's onSubscribe.
                            if (minute == 1) {
                                ToastUtils.showCenterToast("连接超时！", Gravity.CENTER);
                                hangUp();
                            }
                        }
                    });
                }
            };
            timeoutTimer.scheduleAtFixedRate(timeoutTimerTask, 0, 1000);
        }
    }

    public final void stopPreview() {

        if (rtcEngine == null) {
            return ;
        }
        try {
            rtcEngine.stopPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The task is cancelled, then the timer is cancelled and purged, and both fields are set to
     * null so that startTimeoutTimers can build new ones.
     */
    public final void stopTimeoutTimers() {
        if (timeoutTimerTask != null) {
            timeoutTimerTask.cancel();
            timeoutTimerTask = null;
        }
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer.purge();
            timeoutTimer = null;
        }
    }

    /**
     * Timer.cancel discards every scheduled task. Setting the fields to null lets startCallTimer
     * create a new timer later.
     */
    public final void stopCallTimer() {
        if (callTimer != null) {
            callTimer.cancel();
            callTimer = null;
        }
        if (callTimerTask != null) {
            callTimerTask.cancel();
            callTimerTask = null;
        }
    }

    public final void checkEngineOnUi(final String uid) {

        RtcChatVideoActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (rtcEngine == null) {
                    return;
                }
            }
        });
    }

    /**
     * Runs on the UI thread. It drops the uid's row from the user list and empties both remote
     * frames, whichever surface they held.
     */
    public final void removeRemoteUserViews(final String uid) {

        RtcChatVideoActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                userAdapter.removeItem(uid, true);
                //清除远端view
                if (flRemoteView != null) {
                    flRemoteView.removeAllViews();
                }
                if (flScreenRemoteView != null) {
                    flScreenRemoteView.removeAllViews();
                }
            }
        });
    }

    /**
     * Clicks from mSfLocalView match no case in the switch, so they do nothing.
     */
    @OnClick({R.id.iv_video, R.id.tv_video, R.id.iv_answer_dropped, R.id.tv_answer_dropped, R.id.iv_open_door, R.id.tv_open_door, R.id.mSfLocalView, R.id.flLocalClick})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.flLocalClick:

                // Swapping is only offered while the local camera is on. Otherwise a toast points
                // the user at the video button.
                if (cameraEnabled) {
                    swapVideoViews();
                } else {
                    ToastUtils.showErrorToast("请点击该界面视频按钮打开本地预览",Gravity.CENTER);
                }
                break;

            case R.id.iv_video:
            case R.id.tv_video:
                toggleVideo();
                break;
            case R.id.iv_answer_dropped:
            case R.id.tv_answer_dropped:
                // Taps within 2000 ms of the last accepted one are ignored. Accepted at 10,000 ms,
                // a tap at 11,500 is dropped (1500 < 2000) and one at 12,100 is taken (2100 ≥
                // 2000).
                if ((System.currentTimeMillis() - lastRejectClickTime) < 2000) {
                    Log.v(TAG,"=onClick=挂断通话=重复点击=");
                    return;
                }
                lastRejectClickTime = System.currentTimeMillis();
                Log.v(TAG,"=onClick=挂断通话=只响应点击的第一次=");

                presenter.hangUpCall(recordId);
                break;
            case R.id.iv_open_door:
            case R.id.tv_open_door:
                if ((System.currentTimeMillis() - lastOpenDoorClickTime) < 2000) {
                    Log.v(TAG,"=onClick=开门=重复点击=");
                    return;
                }
                lastOpenDoorClickTime = System.currentTimeMillis();
                Log.v(TAG,"=onClick=开门=只响应点击的第一次=");
                // The door request carries callId, an empty string and the resident's phone
                // number, and is sent through the presenter.
                presenter.openDoor(new OpenDoorRequest(callId, "", residentialPhone));
                break;
        }
    }

    /**
     * Re-places the surfaces when the camera turns on or off. With viewsSwapped unchanged, the
     * frames return to the roles swapVideoViews gave them.
     */
    public final void updateVideoLayout(boolean enabled) {
        if (enabled) {
            if (viewsSwapped) {
                // Camera on while swapped: the remote overlay is hidden, the remote surface gets
                // the getVideoLayoutParams slot and is drawn on top, and the local surface gets
                // the screen-size slot below it.
                flRemoteVideoVisibility.setVisibility(View.INVISIBLE);
                flLocalView.removeView(mSfLocalView);
                flRemoteView.removeView(remoteView);
                if (remoteView != null) {
                    remoteView.setLayoutParams(presenter.getVideoLayoutParams(this));
                    flRemoteView.addView(remoteView);
                }

                mSfLocalView.setLayoutParams(presenter.createLayoutParams(screenWidth, screenHeight));
                flLocalView.addView(mSfLocalView);
                if (remoteView != null) {
                    remoteView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
                    remoteView.setZOrderOnTop(true);
                    remoteView.setZOrderMediaOverlay(true);
                }
                mSfLocalView.setZOrderOnTop(false);
                mSfLocalView.setZOrderMediaOverlay(false);

            } else {

                // Camera on, not swapped: only the local overlay is hidden, so the preview shows
                // and the local frame takes touches.
                setLocalVideoVisibility(true);
            }
        } else {
            if (viewsSwapped) {

                flLocalView.removeView(mSfLocalView);
                // Camera off while swapped: the local surface returns to the getVideoLayoutParams
                // slot on top, and the remote overlay is shown over the remote frame.
                mSfLocalView.setLayoutParams(presenter.getVideoLayoutParams(this));
                flLocalView.addView(mSfLocalView);
                mSfLocalView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
                mSfLocalView.setZOrderOnTop(true);
                mSfLocalView.setZOrderMediaOverlay(true);
                flRemoteVideoVisibility.setVisibility(View.VISIBLE);
            } else {
                setLocalVideoVisibility(false);
            }
        }
    }

    /**
     * 互换音视
     */
    public final void swapVideoViews() {
        // The flag flips first, so the branch below places the surfaces for the new state.
        viewsSwapped = !viewsSwapped;
        FrameLayout.LayoutParams localVideoParams = presenter.getVideoLayoutParams(this);
        FrameLayout.LayoutParams remoteVideoParams = presenter.createLayoutParams(screenWidth, screenHeight);

        // Both surfaces are detached before being re-added, because addView throws if a view still
        // has a parent.
        flLocalView.removeView(mSfLocalView);
        flRemoteView.removeView(remoteView);

        if (viewsSwapped) {

            Log.v(TAG, "==true===");
            // Swapped: the remote surface takes the getVideoLayoutParams slot and the top z-order,
            // and the local surface takes the screen-size slot beneath it.
            if (remoteView != null) {
                remoteView.setLayoutParams(localVideoParams);
                flRemoteView.addView(remoteView);
                remoteView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
                remoteView.setZOrderOnTop(true);
                remoteView.setZOrderMediaOverlay(true);
            }

            mSfLocalView.setLayoutParams(remoteVideoParams);
            flLocalView.addView(mSfLocalView);
            mSfLocalView.setZOrderOnTop(false);
            mSfLocalView.setZOrderMediaOverlay(false);
        } else {
            // Back to normal: the local surface takes the getVideoLayoutParams slot on top, and
            // the remote surface is screen-size below it.
            Log.v(TAG, "==false===");
            mSfLocalView.setLayoutParams(localVideoParams);
            flLocalView.addView(mSfLocalView);

            if (remoteView != null) {
                remoteView.setLayoutParams(remoteVideoParams);
                flRemoteView.addView(remoteView);
                remoteView.setZOrderOnTop(false);
                remoteView.setZOrderMediaOverlay(false);
            }
            mSfLocalView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
            mSfLocalView.setZOrderOnTop(true);
            mSfLocalView.setZOrderMediaOverlay(true);
        }
    }

    /**
     * Posted to the UI thread because engine errors may arrive on other threads. Pressing OK
     * dismisses the dialog and ends the call.
     */
    public final void showTimeoutDialog(final int what) {
        RtcChatVideoActivity.this.runOnUiThread(() -> new AlertDialog.Builder(RtcChatVideoActivity.this)
                .setTitle("ErrorCode : " + what)
                .setMessage("网络超时，请退出房间")
                .setPositiveButton("确定", (dialog, which) -> {
                    dialog.dismiss();
                    finishCallAfterDelay();
                })
                .create()
                .show());
    }

    public final void handleEngineError(int error) {
        // Only these two engine codes show the timeout dialog. Every other code is ignored.
        switch (error) {
            case 0x0102020C:
            case 0x02010105:
                showTimeoutDialog(error);
                break;
        }
    }

    /**
     * 接收通知
     */
    public AliRtcEngineNotify engineNotify = new AliRtcEngineNotify() {

        // Remote-track changes are forwarded to updateRemoteDisplay, which does its work on the UI
        // thread.
        @Override
        public void onRemoteTrackAvailableNotify(String uid, AliRtcEngine.AliRtcAudioTrack aliRtcAudioTrack, AliRtcEngine.AliRtcVideoTrack aliRtcVideoTrack) {
            Log.v(TAG, "=远端用户音视频流发生变化时回调=");
            updateRemoteDisplay(uid, aliRtcAudioTrack, aliRtcVideoTrack);
        }

        @Override
        public void onRemoteUserOnLineNotify(String uid) {
            Log.v(TAG, "=远端用户上线回调=");
            checkEngineOnUi(uid);
        }

        @Override
        public void onRemoteUserUnPublish(AliRtcEngine engine, String uid) {
            Log.v(TAG, "=远端用户停止发布时回调=");

            // An unpublish is handled as "no audio, no video", so the user's displayed views are
            // cleared and the track is recorded as No.
            updateRemoteDisplay(uid, AliRtcEngine.AliRtcAudioTrack.AliRtcAudioTrackNo, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo);

        }

        @Override
        public void onRemoteUserOffLineNotify(String uid) {
            Log.v(TAG, "=远端用户下线回调=");
            // Going offline removes the user's list row and clears both remote frames.
            removeRemoteUserViews(uid);
        }

        @Override
        public void onSubscribeChangedNotify(String uid, AliRtcEngine.AliRtcAudioTrack audioTrack, AliRtcEngine.AliRtcVideoTrack videoTrack) {

        }

        @Override
        public void onBye(int code) {

        }
    };

    /**
     * 房间事件回调
     */
    public AliRtcEngineEventListener engineEventListener = new AliRtcEngineEventListener() {
        @Override
        public void onPublishResult(final int result, String rtcChannel) {
            Log.v(TAG, "=onPublishResult=发布音视频流回调=0为成功=" + String.valueOf(result));
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // The join is requested once, after the first successful publish. Later
                    // publishes from camera toggles do not request it again.
                    if (result == 0 && !joinRequested) {
                        joinRequested = true;
                        presenter.requestJoinChannel(recordId);
                    }
                }
            });
        }

        @Override
        public void onUnpublishResult(int i) {

        }

        // Runs on the UI thread. On success it relabels the screen and replaces the connection
        // timeout with the call-time timer. Any failure ends the call.
        @Override
        public void onJoinChannelResult(final int result) {

            RtcChatVideoActivity.this.runOnUiThread(() -> {
                if (result == 0) {
                    Log.v(TAG, "==加入频道成功===" + result);
                    tvClientName.setText("与访客进行通话中...");
                    // The timeout timer is stopped before the call timer starts, so the 60-second
                    // hang-up no longer applies once joined.
                    stopTimeoutTimers();
                    startCallTimer();
                } else {
                    Log.v(TAG, "==加入频道失败===" + result);
                    Log.v("onJoinChannelResult", "加入频道失败！");
                    // This one result code gets its own toast text that includes the code. Every
                    // other failure gets a generic toast.
                    if (result == 0x05040002) {
                        ToastUtils.showCenterToast("加入频道失败,房间号已过期！" + result, Gravity.CENTER);
                    } else {
                        ToastUtils.showToast("加入频道失败！");
                    }
                    finishCallAfterDelay();
                }
            });
        }

        @Override
        public void onOccurError(int error) {
            handleEngineError(error);
        }

        @Override
        public void onOccurWarning(int i) {

        }

        @Override
        public void onLeaveChannelResult(int result) {

            Log.v("=onLeaveChannelResult=", String.valueOf(result));
        }

        @Override
        public void onSubscribeResult(String uid, int result, AliRtcEngine.AliRtcVideoTrack aliRtcVideoTrack, AliRtcEngine.AliRtcAudioTrack audioTrack) {
            Log.v(TAG, "=onSubscribeResult=0表示订阅成功=" + String.valueOf(result));
            // Only a successful subscription (result 0) changes the display. Failed subscriptions
            // are only logged.
            if (result == 0) {
                updateRemoteDisplay(uid, audioTrack, aliRtcVideoTrack);
            }
        }

        @Override
        public void onUnsubscribeResult(int i, String s) {
            // The String parameter is the remote uid. The unsubscribe is handled like an
            // unpublish, clearing that user's views.
            updateRemoteDisplay(s, AliRtcEngine.AliRtcAudioTrack.AliRtcAudioTrackNo, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo);
        }

        @Override
        public void onConnectionLost() {

            Log.v(TAG, "=onSubscribeResult=onConnectionLost=");
        }

        /**
         * 网络不稳定或者服务器断开发出的回调
         */
        @Override
        public void onTryToReconnect() {

            Log.v(TAG, "=onSubscribeResult=onTryToReconnect=");
        }

        @Override
        public void onConnectionRecovery() {

            Log.v(TAG, "=onSubscribeResult=onConnectionRecovery=");
        }

        @Override
        public void onNetworkQualityChanged(String userID, AliRtcEngine.AliRtcNetworkQuality upQua, AliRtcEngine.AliRtcNetworkQuality downQua) {
            super.onNetworkQualityChanged(userID, upQua, downQua);
            Log.v("==onNetwork=上行网络质量=", upQua + "=====下行网络质量===" + downQua);
            (new Handler(Looper.getMainLooper())).post(new Runnable() {
                @Override
                public void run() {
                    String msg = "";
                    if (upQua == AliRtcEngine.AliRtcNetworkQuality.Network_Excellent
                            || upQua == AliRtcEngine.AliRtcNetworkQuality.Network_Good
                            || upQua == AliRtcEngine.AliRtcNetworkQuality.Network_Poor) {
                        msg = "";
                    } else if (upQua == AliRtcEngine.AliRtcNetworkQuality.Network_Bad) {
                        msg = "上行网络差，视频卡顿严重，音频能正常沟通！";
                    } else if (upQua == AliRtcEngine.AliRtcNetworkQuality.Network_VeryBad) {
                        msg = "上行网络极差，基本无法沟通！";
                    } else if (upQua == AliRtcEngine.AliRtcNetworkQuality.Network_Disconnected) {
                        msg = "上行网络中断！";
                    } else if (upQua == AliRtcEngine.AliRtcNetworkQuality.Network_Unknow) {
                        msg = "网络异常，未知原因！";
                    }
                    // Up and down are checked separately, so one callback can show two error
                    // toasts.
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtils.showErrorToast(msg);
                    }
                    msg = "";
                    if (downQua == AliRtcEngine.AliRtcNetworkQuality.Network_Excellent
                            || downQua == AliRtcEngine.AliRtcNetworkQuality.Network_Good
                            || downQua == AliRtcEngine.AliRtcNetworkQuality.Network_Poor) {
                        msg = "";
                    } else if (downQua == AliRtcEngine.AliRtcNetworkQuality.Network_Bad) {
                        msg = "下行网络差，视频卡顿严重，音频能正常沟通！";
                    } else if (downQua == AliRtcEngine.AliRtcNetworkQuality.Network_VeryBad) {
                        msg = "下行网络极差，基本无法沟通！";
                    } else if (downQua == AliRtcEngine.AliRtcNetworkQuality.Network_Disconnected) {
                        msg = "下行网络中断！";
                    } else if (downQua == AliRtcEngine.AliRtcNetworkQuality.Network_Unknow) {
                        msg = "网络异常，未知原因！";
                    }
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtils.showErrorToast(msg);
                    }
                }
            });
        }
    };

    /**
     * true hides the local overlay and lets touches pass through (the listener returns false).
     * false shows it and consumes every touch (the listener returns true), blocking taps to views
     * beneath.
     */
    public final void setLocalVideoVisibility(boolean visibility) {
        if (visibility) {
            flLocalVideoVisibility.setVisibility(View.INVISIBLE);
            flLocalVideoVisibility.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    return false;
                }
            });
        } else {
            flLocalVideoVisibility.setVisibility(View.VISIBLE);
            flLocalVideoVisibility.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    return true;
                }
            });

        }
    }

    /**
     * Overlay over the remote frame. It is shown or hidden only by updateVideoLayout while
     * viewsSwapped is true.
     */
    @BindView(R.id.fl_remote_video_visibility)
    public FrameLayout flRemoteVideoVisibility;

    /**
     * Overlay over the local frame, driven by setLocalVideoVisibility.
     */
    @BindView(R.id.fl_local_video_visibility)
    public FrameLayout flLocalVideoVisibility;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown runs here too, for finishes that skip finishCallAfterDelay. releaseEngine does
        // nothing when the engine was already released and set to null.
        AppManager.getInstance().finishActivity(RtcChatVideoActivity.class);
        remoteVideoTracks = null;
        stopCallTimer();
        stopTimeoutTimers();
        releaseEngine();
    }

    @Override
    public void onResume() {
        super.onResume();

        Log.v(TAG,"=onResume=");
    }

    /**
     * 更换远端view
     */
    public final void updateRemoteDisplay(final String callId, final AliRtcEngine.AliRtcAudioTrack audioTrack, final AliRtcEngine.AliRtcVideoTrack videoTrack) {
        // Runs on the UI thread. The callId parameter is a remote uid, not the field of the same
        // name. It returns early once the engine has been released.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (rtcEngine == null) {
                    return;
                }
                try {
                    // curTrack is null for a uid that has not been seen yet, which counts as
                    // different from every track value in the checks below.
                    AliRtcEngine.AliRtcVideoTrack curTrack = remoteVideoTracks.get(callId);

                    AliRtcRemoteUserInfo aliRtcRemoteUserInfo = rtcEngine.getUserInfo(callId);
                    // Without user info the uid's stored track is dropped, so the next callback
                    // for it is treated as new.
                    if (aliRtcRemoteUserInfo == null) {
                        Log.e("", "updateRemoteDisplay remoteUserInfo = null, uid = " + callId);
                        remoteVideoTracks.remove(callId);
                        return ;
                    }
                    AliRtcEngine.AliVideoCanvas newCanvas = aliRtcRemoteUserInfo.getCameraCanvas();
                    AliRtcEngine.AliVideoCanvas newScreenCanvas = aliRtcRemoteUserInfo.getScreenCanvas();

                    AliRtcEngine.AliVideoCanvas showNewCanvas = null;
                    AliRtcEngine.AliVideoCanvas showScreenNewCanvas = null;

                    // A track is applied only when it differs from the stored one. For example,
                    // Camera with nothing stored binds a camera canvas; Camera again falls to the
                    // final else and returns; then No clears the frames and stores No.
                    if (videoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo && curTrack != AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo) {
                        // 远端视频已停止，只清除已显示的view
                    } else if (videoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera && curTrack != AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera) {

                        showNewCanvas = ensureCanvas(newCanvas);
                        rtcEngine.setRemoteViewConfig(showNewCanvas, callId, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);

                    } else if (videoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen && curTrack != AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen) {

                        showScreenNewCanvas = ensureCanvas(newScreenCanvas);
                        rtcEngine.setRemoteViewConfig(showScreenNewCanvas, callId, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen);

                    } else if (videoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackBoth && curTrack != AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackBoth) {

                        showNewCanvas = ensureCanvas(newCanvas);
                        rtcEngine.setRemoteViewConfig(showNewCanvas, callId, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);

                        showScreenNewCanvas = ensureCanvas(newScreenCanvas);
                        rtcEngine.setRemoteViewConfig(showScreenNewCanvas, callId, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen);
                    } else {
                        // The same track as the one already shown: nothing is re-bound and the
                        // frames stay as they are.
                        return;
                    }
                    // Both frames are emptied and the screen frame hidden before re-adding, so a
                    // track change never leaves an old surface behind.
                    flRemoteView.removeAllViews();
                    flScreenRemoteView.removeAllViews();
                    flScreenRemoteView.setVisibility(View.GONE);
                    if (showNewCanvas != null) {
                        remoteView = (SophonSurfaceView) showNewCanvas.view;

                        if (remoteView != null) {
                            // The surface may still sit in another FrameLayout from an earlier
                            // attach. That parent is emptied first, because addView throws for a
                            // view that already has a parent.
                            ViewParent parent = remoteView.getParent();
                            if (parent != null) {
                                if (parent instanceof FrameLayout) {
                                    ((FrameLayout) parent).removeAllViews();
                                }
                                flRemoteView.removeAllViews();
                            }
                            flRemoteView.addView(remoteView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        }
                    }

                    if (showScreenNewCanvas != null) {
                        remoteView = (SophonSurfaceView) showScreenNewCanvas.view;

                        if (remoteView != null) {
                            flScreenRemoteView.setVisibility(View.VISIBLE);
                            ViewParent parent = remoteView.getParent();
                            if (parent != null) {
                                if (parent instanceof FrameLayout) {
                                    ((FrameLayout) parent).removeAllViews();
                                }
                                flScreenRemoteView.removeAllViews();
                            }
                            flScreenRemoteView.addView(remoteView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        }
                    }
                    // Recorded only after the views are applied. An exception above is printed,
                    // and the old entry stays in place.
                    remoteVideoTracks.put(callId, videoTrack);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Returns the engine's canvas unchanged when it already has a view. Otherwise it builds a new
     * canvas around a fresh translucent surface with z-order off and clip render mode, so the
     * remote video stays below the local overlay surface.
     */
    public final AliRtcEngine.AliVideoCanvas ensureCanvas(AliRtcEngine.AliVideoCanvas canvas) {
        if (canvas == null || canvas.view == null) {
            canvas = new AliRtcEngine.AliVideoCanvas();
            SophonSurfaceView view = new SophonSurfaceView(this);
            view.setZOrderOnTop(false);
            view.setZOrderMediaOverlay(false);
            view.getHolder().setFormat(PixelFormat.TRANSLUCENT);
            canvas.view = view;
            canvas.renderMode = AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeClip;
        }
        return canvas;
    }

    /**
     * EventBus delivers this on the main thread. The two fixed strings are handled before any JSON
     * parsing. Every other string is parsed as an RtcResponseEntity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveCallMessage(String msg) {
        if ("update_parking_data".equals(msg)) {
            return;
        }
        if ("answer_dropped".equals(msg)) {
            ToastUtils.showToast("网络异常，未收到心跳包！");
            finishCallAfterDelay();
            return;
        }

        Log.v(TAG, "===receiveCallMessage  申请通话的消息===");
        final RtcResponseEntity responseEntity = JSON.parseObject(msg, RtcResponseEntity.class);
        if (responseEntity == null) {
            ToastUtils.showCenterToast("数据异常！");
            return;
        }
        // An empty or null method code becomes 0, which is passed on to the presenter like any
        // other non-109 code.
        final int methodCode = TextUtils.isEmpty(responseEntity.getMethodCode()) ? 0 : Integer.valueOf(responseEntity.getMethodCode());
        Log.v("=message=", String.valueOf(methodCode));
        // Method 109 with status 0 shows the record message (blank when it is empty). Any other
        // status stores the new record id for later hang-up and join requests.
        if (methodCode == 109) {
            if (responseEntity.getRecordStatus() == 0) {
                ToastUtils.showCenterToast(TextUtils.isEmpty(responseEntity.getRecordMsg()) ? "" : responseEntity.getRecordMsg(), Gravity.CENTER);
            } else {
                recordId = responseEntity.getRecordId();
            }
        } else {
            // Every code except 109 is handed to the presenter together with the record message.
            presenter.handleCallStatus(methodCode, responseEntity.getRecordMsg());
        }
    }

    @Override
    public void injectComponent(@NonNull AppComponent appComponent) {
        // The Dagger graph is built with this activity as the activity module and injects the
        // presenter before it is used.
        DaggerRtcComponent
                .builder()
                .appComponent(appComponent)
                .activityModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Log.v(TAG, "===initData==");
        // 初始化sdk,创建出rtcengine实例
        if (rtcEngine == null) {
            // A new engine instance is requested only when none is held. After releaseEngine sets
            // it to null, a later initData gets a fresh one.
            rtcEngine = AliRtcEngine.getInstance(this.getApplicationContext());
        }
        // The order matters: startTime must exist before initViewsAndIntent starts the timeout
        // timer, and joinChannel needs the channel and auth info that initViewsAndIntent reads
        // from the extras.
        startTime = SystemClock.elapsedRealtime();
        initViewsAndIntent();
        joinChannel();
        Log.v("requestPermission", "" + Thread.currentThread().getName());
    }

    @Override
    public void showDoorControl() {
        RtcChatVideoActivity.this.hangUp();
    }

    @Override
    public void hideDoorControl() {
        RtcChatVideoActivity.this.hangUp();
    }

    @Override
    public void showDoorControlMessage(String msg) {
        // Exceptions from the toast are printed and swallowed, so a failed toast does not end the
        // screen.
        try {
            ToastUtils.showCenterToast(msg, Gravity.CENTER);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_rtc_chat_video;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void showProgress(boolean show, String content) {
        showLoading(show, content);
    }

    /**
     * Every shown hang-up route funnels through here into the one-second delayed finish.
     */
    public final void hangUp() {
        finishCallAfterDelay();
    }


    public final void releaseEngine() {
        try {
            // Listeners are detached first so that no callbacks land during teardown. Then the
            // preview stops, the engine leaves the channel, and it is destroyed before the field
            // is set to null.
            if (rtcEngine != null) {
                rtcEngine.setRtcEngineNotify(null);
                rtcEngine.setRtcEngineEventListener(null);
                rtcEngine.stopPreview();
                rtcEngine.leaveChannel();
                rtcEngine.destroy();
                rtcEngine = null;
                stopPreview();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // The field is still non-null here only when an exception was thrown before it was
                // set to null. In that case a second leaveChannel is attempted, and the field is
                // cleared regardless.
                if (rtcEngine != null) {
                    rtcEngine.leaveChannel();
                    rtcEngine = null;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }

    }

    @Override
    public void registerEventBus() {
        // Registration lets receiveCallMessage get the call-status strings posted on the bus.
        EventBusHelper.register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBusHelper.unregister(this);
    }

}
