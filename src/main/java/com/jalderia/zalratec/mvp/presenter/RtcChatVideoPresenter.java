/*
 * Drives the owner side of an intercom video call. It reports channel join and hang-up as JSON
 * published through BSGMqttService, joins an AliRtcEngine channel from server-issued auth data,
 * sends a remote door-open request through the model, and turns call-status codes into toasts
 * while restoring the door control. The door request runs on an io thread, updates the view on the
 * main thread, and is bound to the view's lifecycle.
 */
package com.jalderia.zalratec.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.jalderia.common.utils.AppInfo;
import app.core.common.utils.RxUtils;
import app.core.common.utils.DeviceUtils;
import com.jalderia.common.utils.ToastUtils;
import app.zalratec.contract.OpenDoorApi;
import app.zalratec.contract.DoorControlView;

import com.alibaba.fastjson.JSON;
import com.alivc.rtc.AliRtcAuthInfo;
import com.alivc.rtc.AliRtcEngine;
import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.entity.DroppedCallEntity;
import com.jalderia.zalratec.entity.JoinChannelEntity;
import com.jalderia.zalratec.entity.RTCAuthInfo;
import com.jalderia.zalratec.mvp.model.entity.OpenDoorRequest;
import com.jalderia.zalratec.mvp.model.entity.OpenDoorResponse;
import com.jalderia.zalratec.service.BSGMqttService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.webrtc.ali.ContextUtils;

public class RtcChatVideoPresenter extends BasePresenter<OpenDoorApi, DoorControlView> {
    /**
     * Passed to the ErrorHandleSubscriber in openDoor and cleared in onDestroy.
     */
    public RxErrorHandler mErrorHandler;

    public RtcChatVideoPresenter(OpenDoorApi model, DoorControlView rootView) {
        super(model, rootView);

    }

    /**
     * 上报业主端加入频道，消息码为109
     */
    public void requestJoinChannel(int recordId) {
        // Method code 109 with record status 1, tagged as owner with the app's current user id;
        // the fastjson string is published without waiting for a reply.
        JoinChannelEntity entity = new JoinChannelEntity();
        entity.setMethodCode(109);
        entity.setUserId(AppInfo.getUserId(ContextUtils.getApplicationContext()));
        entity.setRecordMsg("业主端加入频道正常");
        entity.setRecordId(recordId);
        entity.setUserType("owner");
        entity.setRecordStatus(1);
        String json = JSON.toJSONString(entity);
        Log.i("=requestCall=", json);
        BSGMqttService.publishAvRecordData(json);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
    }

    /**
     * 远程开门
     *
     * @param request OpenDoorRequest
     */
    public void openDoor(OpenDoorRequest request) {
        // subscribeOn(io) runs the call off the main thread, while the later
        // subscribeOn(mainThread), placed after doOnSubscribe, makes the progress dialog open on
        // the main thread. RetryWithDelay(1, 2) retries once after two seconds; since it sits
        // above doOnSubscribe, progress is not shown again. doFinally hides it after success,
        // error or lifecycle disposal.
        mModel.openDoor(request).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mRootView.showProgress(true, "开门中...");
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.showProgress(false, "开门中...");
                })
                .compose(RxUtils.bindLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<OpenDoorResponse>(mErrorHandler) {
            @Override
            public void onNext(OpenDoorResponse response) {
                // Fallback used whenever the server message is empty. Code 0 goes to the view's
                // door message, any other code to a centred toast, and a null response to a
                // centred tip toast.
                String message = "开门失败！";
                if (null != response) {
                    if (response.getCode() == 0) {
                        mRootView.showDoorControlMessage(!TextUtils.isEmpty(response.getMessage()) ? response.getMessage() : message);
                    } else {
                        ToastUtils.showToast(!TextUtils.isEmpty(response.getMessage()) ? response.getMessage() : message, Gravity.CENTER);
                    }

                } else {
                    ToastUtils.showTipToast(message, Gravity.CENTER);
                }

            }

        });
    }


    public FrameLayout.LayoutParams getVideoLayoutParams(Context context) {
        FrameLayout.LayoutParams lp = null;
        try {
            // Tablet sizes are the default, and all three are overwritten when DeviceUtils reports
            // a phone, which uses one margin for both top and right. Returns null if a lookup
            // throws.
            int width = (int) context.getResources().getDimension(R.dimen.rtc_small_video_width_tablet);
            int mTopMargin = (int) context.getResources().getDimension(R.dimen.rtc_small_video_top_margin_tablet);
            int mRightMargin = (int) context.getResources().getDimension(R.dimen.rtc_small_video_right_margin_tablet);
            if (!DeviceUtils.isTablet(context)) {
                width = (int) context.getResources().getDimension(R.dimen.rtc_small_video_width);
                mTopMargin = (int) context.getResources().getDimension(R.dimen.rtc_small_video_margin);
                mRightMargin = (int) context.getResources().getDimension(R.dimen.rtc_small_video_margin);
            }
            // One width for both sides keeps the preview square, e.g. 120px gives 120x120 pinned
            // top right by gravity RIGHT.
            lp = new FrameLayout.LayoutParams(width, width);
            lp.width = width;
            lp.height = width;
            lp.topMargin = mTopMargin;
            lp.leftMargin = 0;
            lp.rightMargin = mRightMargin;
            lp.gravity = Gravity.RIGHT;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lp;
    }

    /**
     * Zero top and left margins and no gravity set; width and height may also be FrameLayout
     * constants such as MATCH_PARENT. Null if construction throws.
     */
    public FrameLayout.LayoutParams createLayoutParams(int width, int height) {
        FrameLayout.LayoutParams lp = null;
        try {
            lp = new FrameLayout.LayoutParams(width, height);
            lp.width = width;
            lp.height = height;
            lp.topMargin = 0;
            lp.leftMargin = 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lp;
    }

    /**
     * 加入频道
     */
    public void joinChannel(AliRtcEngine rtcEngine, String conferenceId, RTCAuthInfo rtcAuthInfoEntity) {
        if (rtcEngine == null) {
            return;
        }
        try {
            // A null entity or data throws inside the try, so the error is only printed and no
            // join happens; the app user id is the second joinChannel argument.
            AliRtcAuthInfo authInfo = new AliRtcAuthInfo();
            authInfo.setAppid(rtcAuthInfoEntity.data.appid);
            authInfo.setNonce(rtcAuthInfoEntity.data.nonce);
            authInfo.setTimestamp(rtcAuthInfoEntity.data.timestamp);
            authInfo.setUserId(rtcAuthInfoEntity.data.userid);
            authInfo.setGslb(rtcAuthInfoEntity.data.gslb);
            authInfo.setToken(rtcAuthInfoEntity.data.token);
            authInfo.setConferenceId(conferenceId);
            rtcEngine.joinChannel(authInfo, AppInfo.getUserId(ContextUtils.getApplicationContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Toasts first, publishes method code 104 with the user id in uid through
     * publishAvRecordStatus(json, true), then hides the door control.
     */
    public void hangUpCall(int recordId) {
        ToastUtils.showTipToast("您已挂断通话！", Gravity.CENTER);
        DroppedCallEntity entity = new DroppedCallEntity();
        entity.setMethodCode(104);
        entity.setRecordId(recordId);
        entity.setUid(AppInfo.getUserId(ContextUtils.getApplicationContext()));
        entity.setUserType("owner");
        String json = JSON.toJSONString(entity);
        Log.i("=requestCall=", json);
        BSGMqttService.publishAvRecordStatus(json, true);
        mRootView.hideDoorControl();
    }

    /**
     * Uses msg when non-empty, else built-in text, then shows the door control; 104 and 105 share
     * a text, and any other code is ignored.
     */
    public void handleCallStatus(int status, String msg) {
        switch (status) {
            case 103://拒绝通话
                ToastUtils.showTipToast(TextUtils.isEmpty(msg) ? "拒绝通话" : msg, Gravity.CENTER);
                mRootView.showDoorControl();
                break;
            case 104:
            case 105:
                ToastUtils.showTipToast(TextUtils.isEmpty(msg) ? "对方暂时无法接听" : msg, Gravity.CENTER);
                mRootView.showDoorControl();
                break;
            case 106://对方未关注微信
                ToastUtils.showTipToast(TextUtils.isEmpty(msg) ? "对方未关注微信" : msg, Gravity.CENTER);
                mRootView.showDoorControl();
                break;
        }
    }

}
