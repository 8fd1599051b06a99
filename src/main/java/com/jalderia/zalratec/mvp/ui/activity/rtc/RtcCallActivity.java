/*
 * Incoming video call screen: it reads caller data from the launch extras (either a push entity or
 * separate keys), may start a looping ringtone, prepares the screen, then checks permissions and
 * shows a front-camera preview on a texture view. Answering goes through the same permission check
 * before asking the presenter to accept. The presenter callbacks onCallData and onRtcAuthInfo then
 * lead on to an auth request and startVideoChat. Hang-up taps, failures, refusals and an
 * "answer_dropped" event go through a one-second timer that reopens the main screen and closes
 * this one. The camera device and capture session are closed in onPause and reopened in onResume
 * if a preview was running.
 */
package com.jalderia.zalratec.mvp.ui.activity.rtc;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.app.config.AppConstants;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.integration.AppManager;
import com.jalderia.common.event.EventBusHelper;
import com.jalderia.common.utils.AppInfo;
import app.core.common.util.NetworkUtils;
import com.jalderia.common.utils.ToastUtils;
import app.di.component.DaggerRtcComponent;
import app.zalratec.contract.RtcCallView;
import app.ui.dialog.MessageDialog;
import app.manager.ForegroundUtils;
import app.manager.NotificationHelper;
import app.manager.UserSessionStore;

import com.alibaba.fastjson.JSON;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.cameraview.camera2.AutoFitTextureView;
import com.jalderia.common.entity.PushRtcEntity;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.entity.RTCAuthInfo;
import com.jalderia.common.entity.RtcResponseEntity;
import com.jalderia.zalratec.entity.TransmitEntity;
import com.jalderia.zalratec.mvp.model.entity.LoginResponse;
import com.jalderia.zalratec.mvp.model.entity.RtcCallDataResponse;
import com.jalderia.zalratec.mvp.presenter.RtcCallPresenter;
import com.jalderia.zalratec.mvp.ui.activity.MainCommonActivity;
import com.jalderia.zalratec.service.BSGMqttService;
import com.mob.pushsdk.MobPush;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import java.util.Arrays;

/**
 * 视频通话界面
 */
public class RtcCallActivity extends BaseActivity<RtcCallPresenter> implements RtcCallView {

    @BindView(R.id.iv_answer)
    public ImageView ivAnswer;
    @BindView(R.id.tv_answer)
    public TextView tvAnswer;
    @BindView(R.id.iv_answer_dropped)
    public ImageView ivAnswerDropped;
    @BindView(R.id.tv_answer_dropped)
    public TextView tvAnswerDropped;
    @BindView(R.id.texturePreview)
    public AutoFitTextureView mCameraAutoFitTextureView;

    @BindView(R.id.tv_show_time)
    public TextView tvShowTime;
    @BindView(R.id.tv_location)
    public TextView tvLocation;

    public String userId = "";
    public String userName = "";
    public String channelName = "";

    public String TAG = "RtcCallActivity";
    public String residentialPhone = "";

    /**
     * Set from the extras, from a push entity, or by a 1001 event; every accept and end request
     * uses it.
     */
    public int recordId;// 通话记录的id

    public LoginResponse loginResponse;
    public RTCAuthInfo rtcAuthInfo;
    public RtcCallDataResponse callDataResponse;
    /**
     * Taken from the elapsed-realtime clock in initCallScreen, so wall-clock changes do not affect
     * it.
     */
    public long callStartTime;

    /**
     * Set in scheduleAutoClose's onSubscribe; only the latest timer is kept, so a second schedule
     * overwrites the reference to the first.
     */
    public Disposable timerDisposable;
    /**
     * Non-null from startRingtone until stopRingtone stops a playing player or onDestroy releases
     * it.
     */
    public MediaPlayer ringtonePlayer;
    /**
     * Records whether the latest permission check was for the preview (true) or for answering
     * (false), so onRequestPermissionsResult continues with the right action.
     */
    public boolean previewPending;
    /**
     * Set in onPause only when a camera was open, so onResume reopens the preview just in that
     * case.
     */
    private boolean resumePreview;
    /**
     * Wall-clock times of the last accepted taps, used to ignore repeat taps within 2000 ms;
     * starting at 0 means the first tap is always accepted.
     */
    public long lastAnswerClickTime = 0;
    public long lastHangupClickTime = 0;

    /**
     * Used when the texture is not yet available in startPreview; it opens the camera once the
     * surface exists, at its real size.
     */
    public final TextureView.SurfaceTextureListener surfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            Log.e("SurfaceTextureListener", "onSurfaceTextureAvailable");
            Log.e(TAG, "width:" + width + "  height:" + height);
            // Camera2 needs API 21, so older devices get no preview.
            if (Build.VERSION.SDK_INT >= 21) {
                openCamera(width, height, mCameraAutoFitTextureView);
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            // Returning true tells the TextureView to release the surface texture itself.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }
    };

    /**
     * Stops the local and service ringtones, clears notifications, drops the lock-screen receiver
     * and marks voice status -1 before accepting. With no network it only shows a toast, so the
     * ringing has already stopped but no accept request is sent.
     */
    public final void answerCall() {
        stopRingtone();
        MobPush.clearLocalNotifications();
        ToastUtils.showShort("接通中...");
        Log.i(TAG, "=onClick=接听通话=只响应点击的第一次=");
        unregisterMqttReceiver();
        BSGMqttService.stopRingtone();
        UserSessionStore.getInstance().setPlayVoiceStatus(getApplicationContext(), -1);
        // 根据网络状态，接通通话
        NetworkUtils.getInstance();
        if (NetworkUtils.isNetworkAvailable(this)) {
            presenter.acceptCall("", recordId);
        } else {
            ToastUtils.showShortAt("网络异常，请您检查网络！", Gravity.CENTER);
        }
    }

    @Override
    public void hangUp() {
        // View callback that ends the current record without the 2-second tap guard used in
        // onClick.
        presenter.endCall(recordId);
    }

    /**
     * 取消启动的任务
     */
    public void cancelTimer() {
        // The null check covers the case where no timer was ever scheduled; disposing stops a
        // pending auto-close.
        if (timerDisposable != null && !timerDisposable.isDisposed())
            timerDisposable.dispose();
    }

    /**
     * Packs the call ids from callDataResponse (skipped when it is null) together with the login,
     * auth and caller fields into the entity passed to startVideoChat. An exception leaves the
     * entity partly filled, and it is still returned.
     */
    public final TransmitEntity buildTransmitEntity() {
        TransmitEntity transmitEntity = new TransmitEntity();
        try {
            if (callDataResponse != null) {
                transmitEntity.setCallId(callDataResponse.getCallId());
                transmitEntity.setChannelId(callDataResponse.getChannel());
                transmitEntity.setRecordId(callDataResponse.getRecordId());
            }
            transmitEntity.setmLoginResponse(loginResponse);
            transmitEntity.setmRtcAuthInfo(rtcAuthInfo);
            transmitEntity.setPhone(residentialPhone);
            transmitEntity.setUserId(userId);
            transmitEntity.setUserName(userName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return transmitEntity;
    }

    /**
     * 请求权限
     */
    public final void requestPermissionsForPreview() {
        // true means the camera preview follows once permissions are present, not answering.
        checkPermissionsAndStart(true);
    }

    public final void initCallScreen() {
        // 0 marks the screen as waiting for an answer; scheduleAutoClose later sets it to -1.
        UserSessionStore.getInstance().setWaitAnswerStatus(getApplicationContext(), 0);
        // 清除所有的通知
        MobPush.clearLocalNotifications();
        Log.v(TAG, "==mainactivityexit=RtcCallActivity=" + AppInfo.isActivityExist(this, AppInfo.getAppPackageName(this), MainCommonActivity.class.getName()));
        // An existing main screen is closed while the call is shown; closeActivity starts it
        // again.
        if (AppInfo.isActivityExist(this, AppInfo.getAppPackageName(this), MainCommonActivity.class.getName()))
            AppManager.getAppManager().killActivity(MainCommonActivity.class);
        NotificationHelper.cancelMessageNotification();
        NotificationHelper.stopReminderTimer();
        callStartTime = SystemClock.elapsedRealtime();
        // The label uses the caller name from the extras, so readIntentExtras must run first.
        tvLocation.setText("访客-" + userName);
        Log.i(TAG, "=initHandler=" + channelName);
        presenter.initHandler(this, callStartTime);
    }

    /**
     * 接收拉起界面时的数据
     */
    public void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        // Without extras every caller field keeps its default: empty strings and recordId 0.
        if (extras == null) {
            return;
        }
        PushRtcEntity pushEntity = (PushRtcEntity) extras.getSerializable("mob_push_data");
        String appType = extras.getString("application_mob_data");
        // The ringtone starts only for pushes of this app type, and only while no ringtone is
        // recorded as playing (-1).
        if ("data_app_mob".equals(appType) &&
                UserSessionStore.getInstance().getPlayVoiceStatus(getApplicationContext()) == -1) {
            startRingtone();
        }
        // A push entity takes precedence: the separate keys below are then ignored and
        // loginResponse stays null.
        if (pushEntity != null) {
            applyPushEntity(pushEntity);
            return;
        }
        // getInt gives 0 when the key is missing.
        recordId = extras.getInt("record_id");
        userName = extras.getString("user_name", "");
        userId = extras.getString("user_id", "");
        channelName = extras.getString("channel", "");
        residentialPhone = extras.getString("residential_phone", "");
        loginResponse = (LoginResponse) extras.getSerializable("login_response");
    }

    public void startRingtone() {
        try {
            // The sound resource comes from the stored voice type. If MediaPlayer.create returns
            // null, the NullPointerException on the next line is caught and nothing plays.
            ringtonePlayer = MediaPlayer.create(this, UserSessionStore.getInstance().getVoiceType(getApplicationContext()));
            ringtonePlayer.setLooping(true);
            ringtonePlayer.start();
            // 0 records that a ringtone is playing, which stops readIntentExtras from starting
            // another one.
            UserSessionStore.getInstance().setPlayVoiceStatus(getApplicationContext(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopRingtone() {
        try {
            // Only a playing player is stopped and released here; a created but stopped player is
            // left for onDestroy to release.
            if (ringtonePlayer != null && ringtonePlayer.isPlaying()) {
                UserSessionStore.getInstance().setPlayVoiceStatus(getApplicationContext(), -1);
                ringtonePlayer.stop();
                ringtonePlayer.release();
                ringtonePlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scheduleAutoClose() {
        // A one-second delay delivered on the main thread. onSubscribe runs at once when
        // subscribing, so the wait-status reset and the main-screen cleanup happen before the
        // delay.
        Observable.timer(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.i(TAG, "onSubscribe");
                        UserSessionStore.getInstance().setWaitAnswerStatus(getApplicationContext(), -1);
                        timerDisposable = d;
                        try {
                            if (AppInfo.isActivityExist(RtcCallActivity.this, AppInfo.getAppPackageName(RtcCallActivity.this), MainCommonActivity.class.getName())) {
                                Log.i("=droppedCall=", "====MAINActivity=Exist");
                                AppManager.getAppManager().killActivity(MainCommonActivity.class);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(Long o) {
                        Log.i(TAG, "onSubscribe==onNext=倒计时结束" + o + "==");
                        // The single tick is what finally leaves the call screen.
                        closeActivity();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i(TAG, "onError" + e.getMessage());
                        cancelTimer();
                    }

                    @Override
                    public void onComplete() {
                        Log.i(TAG, "onComplete倒计时结束");
                        // onComplete follows onNext after the single tick, so the disposable is
                        // disposed after closeActivity has run.
                        cancelTimer();
                    }
                });
    }

    /**
     * Reopens the main screen, then removes this activity both from the app manager's stack and
     * with finish().
     */
    public final void closeActivity() {
        MobPush.clearLocalNotifications();
        AppManager.getAppManager().startActivity(MainCommonActivity.class);
        AppManager.getAppManager().killActivity(RtcCallActivity.class);
        finish();
    }

    public final void unregisterMqttReceiver() {
        try {
            // The receiver is a static field of the service. The catch absorbs the exception
            // unregisterReceiver throws when the receiver is not registered with this context.
            if (BSGMqttService.lockScreenReceiver != null) {
                unregisterReceiver(BSGMqttService.lockScreenReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startPreview() {
        // 如果 TextureView 可用，则创建预览 session.
        Log.i("onResume", "==width==");
        // Returns quietly when the texture view is not bound.
        if (mCameraAutoFitTextureView == null) {
            return;
        }
        try {
            // If the surface already exists, the camera opens now at the view's current size;
            // otherwise the listener opens it when the surface arrives.
            if (mCameraAutoFitTextureView.isAvailable()) {
                if (Build.VERSION.SDK_INT >= 21) {
                    openCamera(mCameraAutoFitTextureView.getWidth(), mCameraAutoFitTextureView.getHeight(), mCameraAutoFitTextureView);
                }
            } else {
                mCameraAutoFitTextureView.setSurfaceTextureListener(surfaceTextureListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void checkPermissionsAndStart(boolean startPreviewAfterGrant) {
        // Stored before the check so the permission result callback knows which action to continue
        // with.
        previewPending = startPreviewAfterGrant;
        // 0 equals PackageManager.PERMISSION_GRANTED; all five permissions must be granted to skip
        // the request.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == 0
                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == 0
                && ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == 0
                && ContextCompat.checkSelfPermission(this, Manifest.permission.MODIFY_AUDIO_SETTINGS) == 0) {
            if (startPreviewAfterGrant) {
                startPreview();
            } else {
                answerCall();
            }
            return;
        }
        // In either case the five permissions are requested with code 100, and the outcome arrives
        // in onRequestPermissionsResult.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.MODIFY_AUDIO_SETTINGS
            }, 100);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.MODIFY_AUDIO_SETTINGS
            }, 100);
        }
    }

    @Override
    public void showCallStatus(int status) {
        // 错误码，0：网络异常 ，其他：连接超时
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (status == 0) {
                    ToastUtils.showLongAt("网络异常！！", Gravity.CENTER);
                } else {
                    ToastUtils.showLongAt("连接超时！！", Gravity.CENTER);
                }
                scheduleAutoClose();
            }
        });
    }

    @Override
    public void exitCall() {
        // Both exit callbacks share the one-second delayed return to the main screen.
        scheduleAutoClose();
    }

    @Override
    public void finishCall() {
        scheduleAutoClose();
    }

    @OnClick({R.id.iv_answer_dropped, R.id.tv_answer_dropped, R.id.iv_answer, R.id.tv_answer})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_answer_dropped:
            case R.id.tv_answer_dropped: {
                stopRingtone();
                MobPush.clearLocalNotifications();
                // A tap within 2000 ms of the last accepted hang-up tap is ignored. For example,
                // taps at t=0, 1500 and 2100 send two endCall requests, because 2100-0 is not
                // under 2000. Stopping the ringtone and clearing notifications still run for
                // ignored taps.
                long curren_time = System.currentTimeMillis();
                if (curren_time - lastHangupClickTime < 2000) {
                    Log.i(TAG, "=onClick=挂断通话=重复点击=");
                    return;
                }
                lastHangupClickTime = System.currentTimeMillis();
                Log.i(TAG, "=onClick=挂断通话=只响应点击的第一次=");
                unregisterMqttReceiver();
                presenter.endCall(recordId);
                break;
            }
            case R.id.iv_answer:
            case R.id.tv_answer: {
                long curren_time = System.currentTimeMillis();
                if (curren_time - lastAnswerClickTime < 2000) {
                    Log.i(TAG, "=onClick=接听通话=重复点击=");
                    return;
                }
                lastAnswerClickTime = System.currentTimeMillis();
                Log.i(TAG, "=onClick=接听通话=只响应点击的第一次=");
                // false routes to answerCall once permissions are present.
                checkPermissionsAndStart(false);
                break;
            }
        }
    }

    @Override
    public void showLoading(boolean isBusiness, String message) {

    }

    /**
     * Set in openCamera's onOpened and cleared by closeCamera; null means no camera is open.
     */
    public CameraDevice cameraDevice;
    /**
     * Set when the preview session is configured; closed before the device in closeCamera.
     */
    public CameraCaptureSession captureSession;

    /** Opens the front camera (else the first one) and shows its preview in the texture view. */
    public void openCamera(int width, int height, final AutoFitTextureView textureView) {
        CameraManager manager = (CameraManager) getSystemService(CAMERA_SERVICE);
        // Without camera permission nothing opens; after a grant the permission flow calls
        // startPreview again.
        if (manager == null || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        try {
            String[] ids = manager.getCameraIdList();
            if (ids.length == 0) {
                return;
            }
            // Falls back to the first id when no lens faces front. For example, ids {0,1} with 1
            // facing front picks 1, while ids {0} with a back lens only picks 0.
            String cameraId = ids[0];
            for (String id : ids) {
                Integer facing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                if (facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT) {
                    cameraId = id;
                    break;
                }
            }
            // The view's aspect is set from the surface width and height, not from a camera output
            // size.
            textureView.setAspectRatio(width, height);
            // A null handler delivers the callbacks on the calling thread's looper.
            manager.openCamera(cameraId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(@NonNull CameraDevice camera) {
                    cameraDevice = camera;
                    startPreview(textureView);
                }

                @Override
                public void onDisconnected(@NonNull CameraDevice camera) {
                    closeCamera();
                }

                @Override
                public void onError(@NonNull CameraDevice camera, int error) {
                    // The failing device is closed directly because cameraDevice may not be set
                    // yet; closeCamera then clears any earlier session and device.
                    camera.close();
                    closeCamera();
                }
            }, null);
        } catch (CameraAccessException | SecurityException e) {
            Log.e(TAG, "openCamera", e);
        }
    }

    /**
     * Needs cameraDevice to be set, so it runs from onOpened. The surface wraps the texture as it
     * currently is.
     */
    public void startPreview(AutoFitTextureView textureView) {
        try {
            Surface surface = new Surface(textureView.getSurfaceTexture());
            final CaptureRequest.Builder request = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            request.addTarget(surface);
            cameraDevice.createCaptureSession(Arrays.asList(surface), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(@NonNull CameraCaptureSession session) {
                    captureSession = session;
                    try {
                        // The repeating request keeps frames flowing to the texture until the
                        // session is closed.
                        session.setRepeatingRequest(request.build(), null, null);
                    } catch (CameraAccessException | IllegalStateException e) {
                        Log.e(TAG, "preview", e);
                    }
                }

                @Override
                public void onConfigureFailed(@NonNull CameraCaptureSession session) {
                    Log.e(TAG, "preview session not configured");
                }
            }, null);
        } catch (CameraAccessException | IllegalStateException e) {
            Log.e(TAG, "startPreview", e);
        }
    }

    public void closeCamera() {
        // The session is closed before the device, and both fields are nulled, so repeat calls do
        // nothing.
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.v(TAG, "==RTC=onDestroy=");
        AppManager.getAppManager().killActivity(RtcCallActivity.class);
        stopRingtone();
        // stopRingtone releases only a playing player, so a created but stopped one is released
        // here.
        if (ringtonePlayer != null) {
            ringtonePlayer.release();
            ringtonePlayer = null;
        }
        cancelTimer();
        closeCamera();
        // -1 lets a later call screen start its ringtone again.
        UserSessionStore.getInstance().setPlayVoiceStatus(getApplicationContext(), -1);
        BSGMqttService.stopRingtone();
        if (this.presenter != null) {
            this.presenter.onDestroy();
        }
        unregisterMqttReceiver();
        MobPush.clearLocalNotifications();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i(TAG, "=onPause==");
        // Remember whether a preview was open before closing it, so onResume can restore it.
        resumePreview = cameraDevice != null;
        closeCamera();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Requires all five results, in the order they were requested. Any denial, or an array
        // shorter than five such as the empty one from a cancelled request, shows the dialog
        // instead.
        if (grantResults.length >= 5
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED
                && grantResults[2] == PackageManager.PERMISSION_GRANTED
                && grantResults[3] == PackageManager.PERMISSION_GRANTED
                && grantResults[4] == PackageManager.PERMISSION_GRANTED) {
            if (previewPending) {
                startPreview();
            } else {
                answerCall();
            }
        } else {
            MessageDialog messageDialog = new MessageDialog(this, R.style.MessageDialog,
                    "如果没开启麦克风，相机，存储权限，将无法使用音视频功能和其他功能",
                    true, false, (dialog, confirmed) -> {
                if (dialog != null) dialog.dismiss();
                if (confirmed)
                    AppInfo.openAppSettings(RtcCallActivity.this);
                else
                    scheduleAutoClose();
            });
            messageDialog.setTitleText("没有权限");
            messageDialog.setCancelText("退出当前界面");
            messageDialog.setConfirmText("去授权");
            messageDialog.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "=onResume==");
        // Cleared before reopening so a later resume without a fresh pause does not open the
        // camera twice.
        if (resumePreview) {
            resumePreview = false;
            startPreview();
        }
        // Any notifications still showing for this call are cleared each time the screen returns.
        NotificationHelper.cancelCallNotification();
        NotificationHelper.cancelMessageNotification();
        NotificationHelper.stopReminderTimer();
        MobPush.clearLocalNotifications();
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.i(TAG, "=onStart==");
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection supplies the presenter used by every call action in this screen.
        DaggerRtcComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_rtc_call;
    }

    @Override
    public void beforeInitView(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Log.i(TAG, "=initData==");
        Log.i("tag", "onCreate:启动了消息内容的activity ");
        // Lets the call screen turn the display on, appear over the lock screen and keep the
        // display on while ringing.
        getWindow().addFlags(LayoutParams.FLAG_KEEP_SCREEN_ON
                | LayoutParams.FLAG_DISMISS_KEYGUARD
                | LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | LayoutParams.FLAG_TURN_SCREEN_ON);
        // Order matters: the extras fill userName and recordId before initCallScreen uses them,
        // and the permission check comes last.
        readIntentExtras();
        initCallScreen();
        requestPermissionsForPreview();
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
    public void hideLoading() {

    }

    /**
     * 接收事件处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(String message) {
        // 1)过滤网络状态
        if ("answer_dropped".equals(message)) {
            // This event skips JSON parsing and goes straight to the auto-close.
            ToastUtils.show("网络异常，未收到心跳包！");
            scheduleAutoClose();
            return;
        }
        Log.i("=CheckActivityUtil AA=", String.valueOf(ForegroundUtils.isActivityOnTop(RtcCallActivity.class, this)));
        Log.i("=CheckActivityUtil ff=", String.valueOf(ForegroundUtils.isActivityOnTop(RtcChatVideoActivity.class, this)));
        // Any other string is parsed as JSON into a response entity; a null result shows a
        // data-error toast and stops.
        RtcResponseEntity rtcResponseEntity = JSON.parseObject(message, RtcResponseEntity.class);
        if (rtcResponseEntity == null) {
            ToastUtils.showLong("数据异常！");
            return;
        }
        int methodCode;
        // 2)过滤数据
        if (TextUtils.isEmpty(rtcResponseEntity.getMethodCode())) {
            // A missing method code becomes 0 and still goes to the presenter; non-numeric text
            // makes Integer.valueOf throw.
            methodCode = 0;
        } else {
            methodCode = Integer.valueOf(rtcResponseEntity.getMethodCode());
        }
        Log.i("=message=", String.valueOf(methodCode));
        //  3) 响应消息处理
        if (methodCode == 1001) {
            // 重新更新记录id
            recordId = rtcResponseEntity.getRecordId();
            return;
        }
        // Every other code, 0 included, is handed to the presenter with the message's record text.
        presenter.handleRtcMessage(methodCode, rtcResponseEntity.getRecordMsg());
    }

    @Override
    public void onRtcAuthInfo(RTCAuthInfo rtcAuthInfo) {
        // Stored before the null check, so a null reply also clears any earlier auth info.
        this.rtcAuthInfo = rtcAuthInfo;
        if (this.rtcAuthInfo == null) {
            ToastUtils.show("未获取到通话的配置数据！");
            return;
        }
        Log.i(TAG, "==mRecordId==" + recordId + "==username==" + userName + "====" + Thread.currentThread().getName());
        // Relies on callDataResponse stored by onCallData; buildTransmitEntity packs the current
        // caller and auth fields.
        presenter.startVideoChat(this, callDataResponse, buildTransmitEntity());
    }

    @Override
    public void onCallData(RtcCallDataResponse callDataResponse) {
        if (callDataResponse == null) {
            ToastUtils.showLong("服务器异常！");
            return;
        }
        if (callDataResponse.getStatus() == 1) {// 表示能接通
            // A null or empty channel becomes an empty string.
            channelName = TextUtils.isEmpty(callDataResponse.getChannel()) ? "" : callDataResponse.getChannel();
            this.callDataResponse = callDataResponse;
            presenter.updateCallRecord(recordId, userId);
            String baseUrl = AppConstants.baseUrl;
            // The auth request is sent to a path under the configured base address, with the
            // caller name and channel.
            presenter.requestAuthInfo(userName, channelName, baseUrl + "/deviceaccess/avRecord/applogin?passwd=YOUR_PASSWORD");
        } else {
            // 表示不能接通
            this.callDataResponse = null;
            ToastUtils.showShortAt("通话已失效！", Gravity.CENTER);
            scheduleAutoClose();
        }
    }

    public final void applyPushEntity(PushRtcEntity pushEntity) {
        if (pushEntity == null) {
            return;
        }
        // A missing record id becomes 0; non-numeric text makes Integer.valueOf throw.
        recordId = Integer.valueOf(TextUtils.isEmpty(pushEntity.getRecordId()) ? "0" : pushEntity.getRecordId());
        userName = TextUtils.isEmpty(pushEntity.getCallName()) ? "" : pushEntity.getCallName();
        userId = pushEntity.getReceiveId();
        // The phone comes from the stored session, not from the push.
        residentialPhone = UserSessionStore.getInstance().getUserPhone(getApplicationContext());
    }
}
