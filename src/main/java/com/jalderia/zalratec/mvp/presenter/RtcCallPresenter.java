package com.jalderia.zalratec.mvp.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

import app.core.common.util.NetworkUtils;
import app.core.common.utils.RxUtils;
import app.zalratec.contract.RtcCallModel;
import app.zalratec.contract.RtcCallView;

import com.alibaba.fastjson.JSON;
import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.common.utils.AppInfo;
import com.jalderia.common.utils.ToastUtils;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.entity.DroppedCallEntity;
import com.jalderia.zalratec.entity.JoinChannelEntity;
import com.jalderia.zalratec.entity.RTCAuthInfo;
import com.jalderia.zalratec.entity.TransmitEntity;
import com.jalderia.zalratec.mvp.model.entity.RtcCallDataResponse;
import com.jalderia.zalratec.mvp.ui.activity.rtc.RtcChatVideoActivity;
import com.jalderia.zalratec.service.BSGMqttService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.webrtc.ali.ContextUtils;

/**
 * Incoming door-panel call: waits for an answer (timeout and network watch), checks the record,
 * fetches the RTC auth data, reports answer and hang-up over MQTT and opens the in-call screen.
 */
public class RtcCallPresenter extends BasePresenter<RtcCallModel, RtcCallView> {

    /**
     * An unanswered call closes after this many milliseconds.
     */
    public static final long ANSWER_TIMEOUT = 60 * 1000L;

    public RxErrorHandler errorHandler;
    public Handler handler;
    public Runnable ticker;

    public RtcCallPresenter(RtcCallModel model, RtcCallView view) {
        super(model, view);
    }

    /**
     * Starts the once-a-second watch of the ringing screen: shows the waiting time in
     * tv_show_time, reports status 0 when the network is lost and 1 when nobody answered in time.
     */
    public void initHandler(final Activity activity, final long startTime) {
        stopHandler();
        handler = new Handler(Looper.getMainLooper());
        ticker = new Runnable() {
            @Override
            public void run() {
                if (view == null || activity.isFinishing()) {
                    return;
                }
                long elapsed = SystemClock.elapsedRealtime() - startTime;
                TextView showTime = activity.findViewById(R.id.tv_show_time);
                if (showTime != null) {
                    long seconds = elapsed / 1000;
                    showTime.setText(String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60));
                }
                if (!NetworkUtils.isNetworkAvailable(activity)) {
                    view.showCallStatus(0);
                    return;
                }
                if (elapsed >= ANSWER_TIMEOUT) {
                    view.showCallStatus(1);
                    return;
                }
                handler.postDelayed(this, 1000);
            }
        };
        handler.postDelayed(ticker, 1000);
    }

    public void stopHandler() {
        if (handler != null && ticker != null) {
            handler.removeCallbacks(ticker);
        }
    }

    /**
     * 接听: checks that the call record can still be connected; the answer goes to onCallData.
     */
    public void acceptCall(String uuid, int recordId) {
        model.queryRtcCallData(uuid, recordId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> view.showLoading(true, "接通中..."))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (view != null) {
                        view.showLoading(false, "");
                    }
                })
                .compose(RxUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<RtcCallDataResponse>(errorHandler) {
                    @Override
                    public void onNext(RtcCallDataResponse response) {
                        view.onCallData(response);
                    }
                });
    }

    /**
     * 获取通话的配置数据: the service URL goes first, then the user and the room (channel).
     */
    public void requestAuthInfo(String userName, String channelName, String url) {
        model.queryRtcAuthInfo(url, userName, channelName)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<RTCAuthInfo>(errorHandler) {
                    @Override
                    public void onNext(RTCAuthInfo authInfo) {
                        view.onRtcAuthInfo(authInfo);
                    }
                });
    }

    /**
     * 上报业主端已接听 (method code 102) and arms the heartbeat watch of the MQTT service.
     */
    public void updateCallRecord(int recordId, String userId) {
        stopHandler();
        JoinChannelEntity entity = new JoinChannelEntity();
        entity.setMethodCode(102);
        entity.setUserId(userId);
        entity.setRecordMsg("业主端已接听");
        entity.setRecordId(recordId);
        entity.setUserType("owner");
        entity.setRecordStatus(1);
        String json = JSON.toJSONString(entity);
        Log.i("=updateCallRecord=", json);
        BSGMqttService.publishAvRecordState(json, true);
    }

    /**
     * 挂断 (method code 104), then the screen closes.
     */
    public void endCall(int recordId) {
        stopHandler();
        DroppedCallEntity entity = new DroppedCallEntity();
        entity.setMethodCode(104);
        entity.setRecordId(recordId);
        entity.setUid(AppInfo.getUserId(ContextUtils.getApplicationContext()));
        entity.setUserType("owner");
        String json = JSON.toJSONString(entity);
        Log.i("=endCall=", json);
        BSGMqttService.publishAvRecordStatus(json, true);
        view.exitCall();
    }

    /**
     * Call messages from the panel while ringing: refusal or hang-up by the other side close the
     * screen; other codes are ignored.
     */
    public void handleRtcMessage(int methodCode, String message) {
        switch (methodCode) {
            case 103:
                stopHandler();
                ToastUtils.showTipToast(TextUtils.isEmpty(message) ? "拒绝通话" : message, Gravity.CENTER);
                view.finishCall();
                break;
            case 104:
            case 105:
                stopHandler();
                ToastUtils.showTipToast(TextUtils.isEmpty(message) ? "对方已挂断" : message, Gravity.CENTER);
                view.finishCall();
                break;
            case 106:
                stopHandler();
                ToastUtils.showTipToast(TextUtils.isEmpty(message) ? "对方未关注微信" : message, Gravity.CENTER);
                view.finishCall();
                break;
            default:
                break;
        }
    }

    /**
     * Opens the in-call screen with the call's record, channel and auth data, and closes the
     * ringing screen.
     */
    public void startVideoChat(Activity activity, RtcCallDataResponse callData, TransmitEntity transmit) {
        stopHandler();
        Intent intent = new Intent(activity, RtcChatVideoActivity.class);
        intent.putExtra("residential_phone", transmit.getPhone());
        intent.putExtra("call_id", callData != null ? callData.getCallId() : transmit.getCallId());
        intent.putExtra("rtcAuthInfo", transmit.getmRtcAuthInfo());
        intent.putExtra("channel", callData != null ? callData.getChannel() : transmit.getChannelId());
        intent.putExtra("record_id", callData != null ? callData.getRecordId() : transmit.getRecordId());
        intent.putExtra("user_name", transmit.getUserName());
        intent.putExtra("user_id", transmit.getUserId());
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onDestroy() {
        stopHandler();
        super.onDestroy();
        this.errorHandler = null;
    }
}
