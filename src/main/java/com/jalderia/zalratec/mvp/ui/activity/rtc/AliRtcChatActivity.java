/*
 * Runs a video call screen on an RTC engine. It reads the user name, channel and auth data from
 * the intent extras. On each resume it checks camera and audio-settings permissions, creates the
 * engine once, starts the local preview and joins the channel. Engine callbacks reach views only
 * through runOnUiThread or a main-looper Handler. updateRemoteDisplay keeps the last rendered
 * video track per uid in remoteVideoTracks and rebuilds the two remote frames only when that track
 * changes. releaseEngine detaches the listeners, leaves the channel and nulls the engine, and the
 * helpers that use the engine return early once it is null.
 */
package com.jalderia.zalratec.mvp.ui.activity.rtc;

import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import common.core.app.util.DisplayUtils;
import com.jalderia.common.utils.ToastUtils;

import com.alivc.rtc.AliRtcAuthInfo;
import com.alivc.rtc.AliRtcEngine;
import com.alivc.rtc.AliRtcEngineEventListener;
import com.alivc.rtc.AliRtcEngineNotify;
import com.alivc.rtc.AliRtcRemoteUserInfo;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.entity.RTCAuthInfo;

import java.util.HashMap;
import java.util.Map;

import org.webrtc.alirtcInterface.AliParticipantInfo;
import org.webrtc.alirtcInterface.AliStatusInfo;
import org.webrtc.alirtcInterface.AliSubscriberInfo;
import org.webrtc.sdk.SophonSurfaceView;

public class AliRtcChatActivity extends AppCompatActivity implements View.OnClickListener {
    private final static String TAG = AliRtcChatActivity.class.getName();

    //rtc逻辑代码
    private @Nullable
    AliRtcEngine rtcEngine;
    /**
     * Set by initRtc from the permission check. onClick reads it, so the connect button can rejoin
     * only after the last initRtc found both permissions granted.
     */
    private boolean permissionsGranted = false;
    private String channelName;
    private RTCAuthInfo rtcAuthInfo;
    private String userName;
    private @Nullable
    Bundle intentExtras;
    @BindView(R.id.rl_chat_v_parent)
    RelativeLayout chartParent;

    @BindView(R.id.sfv_local_view)
    SophonSurfaceView sfvLocalView;
    @BindView(R.id.fl_local_view)
    FrameLayout frlLocalView;
    @BindView(R.id.fl_remote_view)
    FrameLayout flRemoteView;
    @BindView(R.id.fl_screen_remote_view)
    FrameLayout flScreenRemoteView;


    @BindView(R.id.iv_open_door)
    ImageView ivOpenDoor;
    @BindView(R.id.tv_open_door)
    TextView tvOpenDoor;
    @BindView(R.id.iv_video_close)
    ImageView ivVideo;
    @BindView(R.id.tv_video_close)
    TextView tvVideo;
    @BindView(R.id.iv_answer_dropped)
    ImageView ivAnswerDropped;
    @BindView(R.id.tv_answer_dropped)
    TextView tvAnswerDropped;

    @BindView(R.id.tv_client_name)
    TextView tvClientName;
    @BindView(R.id.tv_call_time)
    TextView tvCallTime;
    @BindView(R.id.tv_connect_flag)
    TextView tvJoinChannel;
    private TextView joinChannelView;
    private @Nullable
    AliRtcEngine.AliVideoCanvas localCanvas;
    /**
     * Maps a remote uid to the video track last rendered for it. updateRemoteDisplay uses it to
     * skip repeat updates. It is created together with the engine in initRtc and set to null in
     * onDestroy after the engine is released.
     */
    private Map<String, AliRtcEngine.AliRtcVideoTrack> remoteVideoTracks;

    // rtc engine event listener
    private AliRtcEngineEventListener rtcEventListener = new AliRtcEngineEventListener() {
        @Override
        public void onOccurWarning(int i) {
        }

        @Override
        public void onPublishResult(int result, String rtcChannel) {
        }

        @Override
        public void onUnpublishResult(int i) {
        }


        @Override
        public void onTryToReconnect() {

        }

        @Override
        public void onConnectionRecovery() {
        }

        @Override
        public void onConnectionLost() {

        }

        @Override
        public void onOccurError(int error) {
            // Only the two codes listed in handleErrorCode lead to a dialog. Every other error
            // code is ignored.
            handleErrorCode(error);
        }

        @Override
        public void onJoinChannelResult(int result) {
            runOnUiThread(() -> {
            });
        }

        @Override
        public void onSubscribeResult(String uid, int result, AliRtcEngine.AliRtcVideoTrack videoTrack, AliRtcEngine.AliRtcAudioTrack audioTrack) {
            // A non-zero result leaves the remote views and remoteVideoTracks unchanged.
            if (result == 0) {
                // 订阅成功，更新view显示
                updateRemoteDisplay(uid, audioTrack, videoTrack);
            }
        }

        @Override
        public void onNetworkQualityChanged(final String uid, final AliRtcEngine.AliRtcNetworkQuality upQ, final AliRtcEngine.AliRtcNetworkQuality downQ) {
            super.onNetworkQualityChanged(uid, upQ, downQ);
            Log.v("==onNetwork=上行网络质量=", upQ + "=====下行网络质量===" + downQ);
            // The toasts are posted to the main looper so they show on the UI thread whichever
            // thread delivers this callback.
            Handler mHandler = new Handler(Looper.getMainLooper());
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    String upText = "";
                    String downText = "";

                    if (upQ == AliRtcEngine.AliRtcNetworkQuality.Network_Excellent
                            || upQ == AliRtcEngine.AliRtcNetworkQuality.Network_Good
                            || upQ == AliRtcEngine.AliRtcNetworkQuality.Network_Poor) {
                        //上行网络质量好
                        upText = "";
                    } else if (upQ == AliRtcEngine.AliRtcNetworkQuality.Network_Bad) {
                        //上行网络质量一般
                        upText = "上行网络差，视频卡顿严重，音频能正常沟通！";
                    } else if (upQ == AliRtcEngine.AliRtcNetworkQuality.Network_VeryBad) {
                        //上行网络质量差
                        upText = "上行网络极差，基本无法沟通！";
                    } else if (upQ == AliRtcEngine.AliRtcNetworkQuality.Network_Disconnected) {
                        //上行网络中断
                        upText = "上行网络中断！";
                    } else if (upQ == AliRtcEngine.AliRtcNetworkQuality.Network_Unknow) {
                        //上行网络状态未知
                        upText = "网络异常，未知原因！";
                    }
                    // Excellent, Good and Poor leave upText empty, so only Bad, VeryBad,
                    // Disconnected and Unknow produce a toast.
                    if (!TextUtils.isEmpty(upText)) {
                        ToastUtils.show(upText);
                    }
                    if (downQ == AliRtcEngine.AliRtcNetworkQuality.Network_Excellent
                            || downQ == AliRtcEngine.AliRtcNetworkQuality.Network_Good
                            || downQ == AliRtcEngine.AliRtcNetworkQuality.Network_Poor) {
                        //下行网络质量好
                        downText = "";
                    } else if (downQ == AliRtcEngine.AliRtcNetworkQuality.Network_Bad) {
                        //下行网络质量一般
                        downText = "下行网络差，视频卡顿严重，音频能正常沟通！";
                    } else if (downQ == AliRtcEngine.AliRtcNetworkQuality.Network_VeryBad) {
                        //下行网络质量差
                        downText = "下行网络极差，基本无法沟通！";
                    } else if (downQ == AliRtcEngine.AliRtcNetworkQuality.Network_Disconnected) {
                        //下行网络中断
                        downText = "下行网络中断！";
                    } else if (downQ == AliRtcEngine.AliRtcNetworkQuality.Network_Unknow) {
                        //下行网络状态未知
                        downText = "网络异常，未知原因！";
                    }

                    // Upload and download are checked separately, so one callback can show two
                    // toasts, for example when both directions report Network_Bad.
                    if (!TextUtils.isEmpty(downText)) {
                        ToastUtils.show(downText);
                    }
                }
            });
        }

        @Override
        public void onUnsubscribeResult(int result, String rtcChannel) {
            // 取消订阅，更新view显示
            updateRemoteDisplay(rtcChannel, AliRtcEngine.AliRtcAudioTrack.AliRtcAudioTrackNo, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo);
        }

        @Override
        public void onLeaveChannelResult(int result) {

        }
    };

    // rtc engine notify
    private AliRtcEngineNotify rtcNotify = new AliRtcEngineNotify() {
        @Override
        public void onRemoteUserOnLineNotify(String uid) {
            onRemoteUserOnlineUi(uid);
        }

        @Override
        public void onRemoteTrackAvailableNotify(String s, AliRtcEngine.AliRtcAudioTrack audioTrack, AliRtcEngine.AliRtcVideoTrack videoTrack) {
            // Both this notify and a successful onSubscribeResult can report the same track for
            // the same uid. The second report then ends at the unchanged-track return in
            // updateRemoteDisplay.
            updateRemoteDisplay(s, audioTrack, videoTrack);
        }

        @Override
        public void onSubscribeChangedNotify(String s, AliRtcEngine.AliRtcAudioTrack audioTrack, AliRtcEngine.AliRtcVideoTrack videoTrack) {
        }

        @Override
        public void onParticipantSubscribeNotify(AliSubscriberInfo[] aliSubscriberInfos, int i) {

        }

        @Override
        public void onParticipantStatusNotify(AliStatusInfo[] aliStatusInfos, int i) {

        }

        @Override
        public void onParticipantUnsubscribeNotify(AliParticipantInfo[] aliParticipantInfo, int i) {

        }

        @Override
        public void onRemoteUserOffLineNotify(String uid) {
            // Empties both remote frames whichever uid left and drops that uid's entry from
            // remoteVideoTracks.
            clearRemoteViews(uid);
        }

        @Override
        public void onRemoteUserUnPublish(AliRtcEngine aliRtcEngine, String s) {
            // Reporting no audio and no video makes updateRemoteDisplay empty both remote frames
            // and record AliRtcVideoTrackNo for this uid.
            updateRemoteDisplay(s, AliRtcEngine.AliRtcAudioTrack.AliRtcAudioTrackNo, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo);
        }

        @Override
        public void onFirstPacketReceived(String s, String s1, String s2, int i) {

        }

        @Override
        public void onBye(int code) {

        }

        @Override
        public void onFirstFramereceived(String s, String s1, String s2, int i) {

        }

        @Override
        public void onFirstPacketSent(String s, String s1, String s2, int i) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ali_rtc_chat);
        // Binding must come before initViews, because initViews uses the bound chartParent.
        ButterKnife.bind(this);
        // The extras must be read here, before any resume, because joinChannel uses rtcAuthInfo,
        // channelName and userName.
        readIntentExtras();
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The engine is released before the map is set to null. A remote-display runnable that
        // runs later then stops at its null-engine check and never reaches the map.
        releaseEngine();
        remoteVideoTracks = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (rtcEngine == null) {
            return;
        }
        try {
            // The preview stops on pause. onResume starts it again through initRtc.
            rtcEngine.stopPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        frlLocalView.setVisibility(View.VISIBLE);

        // Every resume goes through initRtc. The engine is created only the first time, but the
        // preview restarts and joinChannel is called again on each resume.
        over();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Hides the local preview frame while stopped. onResume makes it visible again.
        frlLocalView.setVisibility(View.GONE);

    }

    private void over() {
        initRtc();
    }

    private void clearRemoteViews(final String uid) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Both remote frames are emptied whatever the uid, because each frame holds at
                // most one remote view.
                flRemoteView.removeAllViews();
                flScreenRemoteView.removeAllViews();
                if (remoteVideoTracks != null) {
                    remoteVideoTracks.remove(uid);
                }
            }
        });
    }

    private void initRtc() {
        // hasPermission returns true when a permission is not granted. Initialisation therefore
        // stops if either the camera or the audio-settings permission is missing.
        if (hasPermission(android.Manifest.permission.CAMERA) || hasPermission(android.Manifest.permission.MODIFY_AUDIO_SETTINGS)) {
            Toast.makeText(getApplicationContext(), "需要开启权限才可进行观看", Toast.LENGTH_SHORT).show();
            permissionsGranted = false;
            return;
        }
        permissionsGranted = true;
        // The engine, its listeners, the track map and the local canvas are set up only once.
        // rtcEngine stays non-null until onBackPressed or onDestroy clears it.
        if (rtcEngine == null) {
            rtcEngine = AliRtcEngine.getInstance(getApplicationContext());
            rtcEngine.setRtcEngineEventListener(rtcEventListener);
            rtcEngine.setRtcEngineNotify(rtcNotify);
            remoteVideoTracks = new HashMap<>(16);
            setupLocalView();
        }
        startLocalPreview();
        joinChannel();
    }

    /**
     * The local surface is drawn on top and as a media overlay, so the preview stays above the
     * remote surfaces. createCanvas turns both flags off on the remote surfaces.
     */
    private void setupLocalView() {
        sfvLocalView.setZOrderOnTop(true);
        sfvLocalView.setZOrderMediaOverlay(true);
        localCanvas = new AliRtcEngine.AliVideoCanvas();
        localCanvas.view = sfvLocalView;
        localCanvas.renderMode = AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeAuto;
        if (rtcEngine != null) {
            // The local canvas is bound to the camera track once, when the engine is created, not
            // on every resume.
            rtcEngine.setLocalViewConfig(localCanvas, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
        }
    }

    private void initViews() {
        joinChannelView = (TextView) findViewById(R.id.tv_connect_flag);
        // The connect-flag view calls onClick, which rejoins the channel when permissionsGranted
        // is set.
        joinChannelView.setOnClickListener(this);

        // Adds 20 dp of top padding to the root layout for one specific device brand and model
        // only.
        if ("OPPO".equalsIgnoreCase(Build.BRAND) && "PBDM00".equalsIgnoreCase(Build.MODEL)) {
            chartParent.setPadding(0, DisplayUtils.dp2px(this, 20.0F), 0, 0);
        }
    }

    private void joinChannel() {
        if (rtcEngine == null) {
            return;
        }
        AliRtcAuthInfo aliRTCAuthInfo = new AliRtcAuthInfo();
        // Each auth field comes from rtcAuthInfo.data, which readIntentExtras took from the
        // intent. The channel name becomes the conference id.
        aliRTCAuthInfo.setAppid(rtcAuthInfo.data.appid);
        aliRTCAuthInfo.setNonce(rtcAuthInfo.data.nonce);
        aliRTCAuthInfo.setTimestamp(rtcAuthInfo.data.timestamp);
        aliRTCAuthInfo.setUserId(rtcAuthInfo.data.userid);
        aliRTCAuthInfo.setGslb(rtcAuthInfo.data.gslb);
        aliRTCAuthInfo.setToken(rtcAuthInfo.data.token);
        aliRTCAuthInfo.setConferenceId(channelName);

        // Auto publish and subscribe is set before the join call so that it applies to this join.
        rtcEngine.setAutoPublishSubscribe(true, true);
        rtcEngine.joinChannel(aliRTCAuthInfo, userName);

    }

    private void startLocalPreview() {
        if (rtcEngine == null) {
            return;
        }
        try {
            // Exceptions from the engine are caught and printed, so a preview failure does not
            // stop initRtc from going on to joinChannel.
            rtcEngine.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleErrorCode(int error) {
        // The switch matches raw engine error codes. Each listed case falls through to the same
        // exit dialog.
        switch (error) {
            // 需要退出房间的错误码
            case 16908812:
            case 33620229:
                showErrorDialog(error);
                break;
            default:
                break;
        }
    }

    private void showErrorDialog(final int errorCode) {
        runOnUiThread(() -> {
            AlertDialog alertDialog = new AlertDialog.Builder(AliRtcChatActivity.this)
                    .setTitle("ErrorCode : " + errorCode)
                    .setMessage("网络超时，请退出房间")
                    .setPositiveButton("确定", (dialog, which) -> {
                        dialog.dismiss();
                        // onBackPressed releases the engine and finishes the activity, so
                        // confirming the dialog ends the call screen.
                        onBackPressed();
                    }).create();
            alertDialog.show();
        });
    }


    private void readIntentExtras() {
        intentExtras = getIntent().getExtras();
        // The three keys must match the ones the launching code puts into the intent. A missing
        // string key gives null.
        userName = intentExtras.getString("user_name");
        channelName = intentExtras.getString("channel");
        rtcAuthInfo = (RTCAuthInfo) intentExtras.getSerializable("rtcAuthInfo");

    }

    private void onRemoteUserOnlineUi(final String uid) {
        runOnUiThread(new Runnable() {
            @Override
            @SuppressWarnings("ConstantConditions")
            public void run() {
                if (rtcEngine == null) {
                    return;
                }
            }
        });
    }

    private void updateRemoteDisplay(final String uid, final AliRtcEngine.AliRtcAudioTrack audioTrack, final AliRtcEngine.AliRtcVideoTrack videoTrack) {
        // 更新远端显示视图
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (rtcEngine == null) {
                    return;
                }

                // Gives null when the uid has no entry yet. Because null differs from every track
                // value, the first update for a uid always takes one of the render branches below.
                AliRtcEngine.AliRtcVideoTrack currentVideoTrack = remoteVideoTracks.get(uid);
                AliRtcRemoteUserInfo remoteUserInfo = rtcEngine.getUserInfo(uid);

                // With no user info, the uid is also removed from the map, so the next update for
                // it is treated as new.
                if (remoteUserInfo == null) {
                    // 未获取到此用户的用户信息
                    Log.e(getTag(), "updateRemoteDisplay remoteUserInfo = null, uid = " + uid);
                    remoteVideoTracks.remove(uid);
                    return;
                }

                AliRtcEngine.AliVideoCanvas cameraCanvas = remoteUserInfo.getCameraCanvas();
                AliRtcEngine.AliVideoCanvas screenCanvas = remoteUserInfo.getScreenCanvas();
                AliRtcEngine.AliVideoCanvas renderCameraCanvas = null;
                AliRtcEngine.AliVideoCanvas renderScreenCanvas = null;

                // Example: the stored track is Camera and the new track is No. No canvas is
                // created, so both frames are emptied below and No is stored. If No arrives again,
                // no branch matches and the method returns early.
                if (videoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo && currentVideoTrack != AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo) {
                    //远端不再有视频，清空显示
                } else if (videoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera && currentVideoTrack != AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera) {
                    renderCameraCanvas = createCanvas(cameraCanvas);
                    rtcEngine.setRemoteViewConfig(renderCameraCanvas, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
                } else if (videoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen && currentVideoTrack != AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen) {
                    renderScreenCanvas = createCanvas(screenCanvas);
                    rtcEngine.setRemoteViewConfig(renderScreenCanvas, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen);
                } else if (videoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackBoth && currentVideoTrack != AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackBoth) {
                    renderCameraCanvas = createCanvas(cameraCanvas);
                    rtcEngine.setRemoteViewConfig(renderCameraCanvas, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);

                    renderScreenCanvas = createCanvas(screenCanvas);
                    rtcEngine.setRemoteViewConfig(renderScreenCanvas, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen);
                } else {
                       /*
                        如果视频轨道没改变，则不需要更新轨道
                        If the video track does not change, there is no need to update the track
                        */
                    return;
                }


                // Frames are rebuilt from scratch on each change. A camera-only update therefore
                // also empties the screen frame.
                flRemoteView.removeAllViews();
                if (renderCameraCanvas != null && renderCameraCanvas.view != null) {
                    ViewParent viewParent = renderCameraCanvas.view.getParent();
                    // A SurfaceView can have only one parent, so it is taken out of any
                    // FrameLayout still holding it before being added here.
                    if (viewParent != null) {
                        if (viewParent instanceof FrameLayout) {
                            ((FrameLayout) viewParent).removeAllViews();
                        }
                        flRemoteView.removeAllViews();
                    }
                    flRemoteView.addView(renderCameraCanvas.view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                }

                flScreenRemoteView.removeAllViews();
                if (renderScreenCanvas != null && renderScreenCanvas.view != null) {
                    ViewParent viewParent = renderScreenCanvas.view.getParent();
                    if (viewParent != null) {
                        if (viewParent instanceof FrameLayout) {
                            ((FrameLayout) viewParent).removeAllViews();
                        }
                        flScreenRemoteView.removeAllViews();
                    }
                    flScreenRemoteView.addView(renderScreenCanvas.view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                }
                // The track is recorded only after the views are updated. Early returns leave the
                // stored value as it was, except when the user info is missing.
                remoteVideoTracks.put(uid, videoTrack);
            }
        });
    }

    private AliRtcEngine.AliVideoCanvas createCanvas(AliRtcEngine.AliVideoCanvas canvas) {
        // Reuses the canvas from the remote user info when it already has a view. Otherwise it
        // builds a translucent SophonSurfaceView with auto render mode.
        if (canvas == null || canvas.view == null) {
            canvas = new AliRtcEngine.AliVideoCanvas();
            SophonSurfaceView sfv = new SophonSurfaceView(this);
            SurfaceHolder holder = sfv.getHolder();
            holder.setFormat(PixelFormat.TRANSLUCENT);
            // Both z-order flags are off, so the remote surface stays below the local preview
            // surface.
            sfv.setZOrderOnTop(false);
            sfv.setZOrderMediaOverlay(false);

            canvas.view = sfv;
            canvas.renderMode = AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeAuto;
        }
        return canvas;
    }

    // 返回 true 表示该权限未授予
    private boolean hasPermission(String permission) {
        try {
            // Gives true when the permission is not granted. Any RuntimeException during the check
            // also gives true, which initRtc treats as missing.
            return ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED;
        } catch (RuntimeException e) {
            return true;
        }
    }

    @Override
    public void onBackPressed() {
        // Releasing before finish stops preview and leaves the channel right away. The later
        // onDestroy call then finds the engine null and does nothing.
        releaseEngine();
        finish();
    }

    private void releaseEngine() {
        if (rtcEngine != null) {
            // The listeners are detached first, so no callbacks reach this activity while it
            // leaves the channel. Clearing rtcEngine afterwards makes the engine-using helpers
            // return early.
            rtcEngine.setRtcEngineNotify(null);
            rtcEngine.setRtcEngineEventListener(null);
            rtcEngine.stopPreview();
            rtcEngine.leaveChannel();
            rtcEngine = null;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_connect_flag:
                // Rejoining requires the engine to exist, and joinChannel also checks for it.
                if (permissionsGranted) {
                    joinChannel();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns the fully qualified class name, which updateRemoteDisplay uses as its log tag.
     */
    public static String getTag() {
        return TAG;
    }
}
