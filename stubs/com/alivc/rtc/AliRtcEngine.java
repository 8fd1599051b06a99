// Stand-in for the Alibaba RTC SDK's com.alivc.rtc.AliRtcEngine (the audio/video call engine).
package com.alivc.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.SurfaceView;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A plain engine without media: it keeps the state of the channel (joined, previewing, published,
 * remote users and their canvases) and reports each step to the listeners as the SDK does, on the
 * main thread. The remote side of a call is driven through addRemoteUser and removeRemoteUser.
 */
public class AliRtcEngine {

    /** Result of joinChannel when the credentials lack appid, userId, token or channel. */
    public static final int ERR_JOIN_BAD_AUTH = 0x01020204;

    private static AliRtcEngine instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, AliRtcRemoteUserInfo> remoteUsers = new LinkedHashMap<>();
    private AliRtcEngineEventListener eventListener;
    private AliRtcEngineNotify engineNotify;
    private AliVideoCanvas localCanvas;
    private AliRtcVideoTrack localTrack = AliRtcVideoTrack.AliRtcVideoTrackNo;
    private String channel;
    private String localUserId;
    private boolean destroyed;
    private boolean previewing;
    private boolean speakerOn = true;
    private boolean autoPublish;
    private boolean autoSubscribe;
    private boolean cameraPublish = true;
    private boolean publishPending;

    private AliRtcEngine() {
    }

    public static synchronized AliRtcEngine getInstance(Context context) {
        if (instance == null) {
            instance = new AliRtcEngine();
        }
        return instance;
    }

    public void setRtcEngineEventListener(AliRtcEngineEventListener listener) {
        this.eventListener = listener;
    }

    public void setRtcEngineNotify(AliRtcEngineNotify notify) {
        this.engineNotify = notify;
    }

    public void setLocalViewConfig(AliVideoCanvas canvas, AliRtcVideoTrack track) {
        this.localCanvas = canvas;
        this.localTrack = track;
    }

    public void setRemoteViewConfig(AliVideoCanvas canvas, String uid, AliRtcVideoTrack track) {
        AliRtcRemoteUserInfo user = remoteUsers.get(uid);
        if (user == null) {
            return;
        }
        if (track == AliRtcVideoTrack.AliRtcVideoTrackScreen) {
            user.screenCanvas = canvas;
        } else {
            user.cameraCanvas = canvas;
        }
    }

    /**
     * The remote user with that id while it is in the channel, else null.
     */
    public AliRtcRemoteUserInfo getUserInfo(String uid) {
        return remoteUsers.get(uid);
    }

    public void setAutoPublishSubscribe(boolean autoPublish, boolean autoSubscribe) {
        this.autoPublish = autoPublish;
        this.autoSubscribe = autoSubscribe;
    }

    public void configLocalCameraPublish(boolean enable) {
        this.cameraPublish = enable;
    }

    /**
     * Joins the channel named in the credentials and reports onJoinChannelResult: 0, or
     * ERR_JOIN_BAD_AUTH when a credential is missing. After a join, a publish asked for earlier
     * or set to happen automatically follows, and the users already there are reported.
     */
    public void joinChannel(AliRtcAuthInfo authInfo, String displayName) {
        if (destroyed) {
            return;
        }
        if (authInfo == null || TextUtils.isEmpty(authInfo.appid) || TextUtils.isEmpty(authInfo.userId)
                || TextUtils.isEmpty(authInfo.token) || TextUtils.isEmpty(authInfo.conferenceId)) {
            post(() -> {
                if (eventListener != null) eventListener.onJoinChannelResult(ERR_JOIN_BAD_AUTH);
            });
            return;
        }
        channel = authInfo.conferenceId;
        localUserId = authInfo.userId;
        post(() -> {
            if (eventListener != null) {
                eventListener.onJoinChannelResult(0);
                eventListener.onNetworkQualityChanged(localUserId, AliRtcNetworkQuality.Network_Excellent, AliRtcNetworkQuality.Network_Excellent);
            }
        });
        if (autoPublish || publishPending) {
            publishPending = false;
            reportPublish();
        }
        for (AliRtcRemoteUserInfo user : remoteUsers.values()) {
            announce(user);
        }
    }

    /**
     * Publishes the local tracks: reported at once when in a channel, else after the next join.
     */
    public void publish() {
        if (destroyed) {
            return;
        }
        if (channel == null) {
            publishPending = true;
            return;
        }
        reportPublish();
    }

    public void leaveChannel() {
        if (destroyed || channel == null) {
            return;
        }
        channel = null;
        publishPending = false;
        remoteUsers.clear();
        post(() -> {
            if (eventListener != null) eventListener.onLeaveChannelResult(0);
        });
    }

    public void startPreview() {
        previewing = !destroyed && localCanvas != null;
    }

    public void stopPreview() {
        previewing = false;
    }

    public void enableSpeakerphone(boolean enable) {
        speakerOn = enable;
    }

    public boolean isSpeakerOn() {
        return speakerOn;
    }

    /**
     * Releases the engine: nothing more is reported, and getInstance makes a new one.
     */
    public void destroy() {
        synchronized (AliRtcEngine.class) {
            if (instance == this) {
                instance = null;
            }
        }
        destroyed = true;
        channel = null;
        previewing = false;
        remoteUsers.clear();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * The remote side joins (or changes what it publishes): reported as the SDK reports a remote
     * user, and subscribed to when automatic subscription is on.
     */
    public void addRemoteUser(String uid, AliRtcAudioTrack audioTrack, AliRtcVideoTrack videoTrack) {
        if (destroyed) {
            return;
        }
        AliRtcRemoteUserInfo user = remoteUsers.get(uid);
        if (user == null) {
            user = new AliRtcRemoteUserInfo(uid);
            remoteUsers.put(uid, user);
        }
        user.audioTrack = audioTrack;
        user.videoTrack = videoTrack;
        if (channel != null) {
            announce(user);
        }
    }

    /**
     * The remote side leaves the channel.
     */
    public void removeRemoteUser(String uid) {
        if (destroyed || remoteUsers.remove(uid) == null || channel == null) {
            return;
        }
        post(() -> {
            if (engineNotify != null) engineNotify.onRemoteUserOffLineNotify(uid);
        });
    }

    private void announce(AliRtcRemoteUserInfo user) {
        final String uid = user.userId;
        final AliRtcAudioTrack audio = user.audioTrack;
        final AliRtcVideoTrack video = user.videoTrack;
        post(() -> {
            if (engineNotify != null) {
                engineNotify.onRemoteUserOnLineNotify(uid);
                engineNotify.onRemoteTrackAvailableNotify(uid, audio, video);
            }
            if (autoSubscribe) {
                if (eventListener != null) eventListener.onSubscribeResult(uid, 0, video, audio);
                if (engineNotify != null) engineNotify.onSubscribeChangedNotify(uid, audio, video);
            }
        });
    }

    private void reportPublish() {
        final String published = channel;
        post(() -> {
            if (eventListener != null) eventListener.onPublishResult(0, published);
        });
    }

    private void post(Runnable report) {
        handler.post(() -> {
            if (!destroyed) report.run();
        });
    }

    /** How a video fills its view. */
    public enum AliRtcRenderMode {
        AliRtcRenderModeAuto,
        AliRtcRenderModeClip
    }

    /** Which video a user publishes. */
    public enum AliRtcVideoTrack {
        AliRtcVideoTrackNo,
        AliRtcVideoTrackCamera,
        AliRtcVideoTrackScreen,
        AliRtcVideoTrackBoth
    }

    /** Whether a user publishes audio. */
    public enum AliRtcAudioTrack {
        AliRtcAudioTrackNo,
        AliRtcAudioTrackMic
    }

    /** Network quality of a user. */
    public enum AliRtcNetworkQuality {
        Network_Excellent,
        Network_Good,
        Network_Poor,
        Network_Bad,
        Network_VeryBad,
        Network_Disconnected,
        Network_Unknow
    }

    /** Where and how a video is drawn. */
    public static class AliVideoCanvas {
        public SurfaceView view;
        public AliRtcRenderMode renderMode = AliRtcRenderMode.AliRtcRenderModeAuto;
    }
}
