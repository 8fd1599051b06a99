/*
 * Drives a phone-number change screen: it validates the number and requests a verification code,
 * submits the new number, runs a 60-second resend countdown, and can log the user out. Each
 * network call follows one Rx pipeline: the model call runs on an IO thread, a loading indicator
 * is shown on subscribe and hidden in doFinally, and only the successful result is forwarded to
 * the view. The countdown timer is an inner class that writes straight to the presenter's view.
 * Logout tears down local session state and push services before opening the login screen.
 */
package com.jalderia.zalratec.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;

import com.jalderia.common.integration.AppManager;
import app.core.common.util.PhoneUtils;
import app.core.common.utils.RxUtils;
import app.core.common.util.SessionManager;
import com.jalderia.common.utils.ToastUtils;
import app.core.doorban.listener.DialogDismissListener;
import app.manager.NotificationHelper;
import app.manager.UserSessionStore;
import app.zalratec.contract.PhoneUpdateModel;
import app.zalratec.contract.PhoneUpdateView;
import app.core.doorban.mvp.ui.dialog.ListDialog;

import com.jalderia.common.module.mvp.model.entity.request.GetMsgCodeRequest;
import com.jalderia.common.module.mvp.model.entity.response.GetMsgCodeResponse;
import com.jalderia.common.module.mvp.model.entity.response.LogoutResponse;
import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.zalratec.mvp.model.entity.request.UpdateUserTelRequest;
import com.jalderia.zalratec.mvp.model.entity.response.UpdateUserTelResponse;
import com.jalderia.zalratec.mvp.ui.activity.ReplaceMobilePhoneNumberActivity;
import com.jalderia.zalratec.mvp.ui.activity.login.LoginActivity;
import com.jalderia.zalratec.service.BSGMqttService;
import com.mob.pushsdk.MobPush;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ReplaceMobilePhoneNumberPresenter extends BasePresenter<PhoneUpdateModel, PhoneUpdateView> {
    
    /**
     * Handed to every ErrorHandleSubscriber below, so request errors go here instead of to onNext;
     * onDestroy sets it to null.
     */
    public RxErrorHandler rxErrorHandler;

    public Application application ;

    public ReplaceMobilePhoneNumberPresenter(PhoneUpdateModel model, PhoneUpdateView rootView) {
        super(model, rootView);
    }

    /**
     * Holds the timer most recently created by startCountDown so that stopCountDown can reach it.
     */
    public ResendCodeTimer countDownTimer;

    public void startCountDown() {
        // Runs for 60,000 ms and ticks every 1,000 ms, so the view's label counts down about once
        // a second until onFinish fires.
        countDownTimer = new ResendCodeTimer(60 * 1000, 1 * 1000);
        countDownTimer.start();
    }

    public void stopCountDown() {
        Log.i(TAG,"==stopTimer==");
        if (countDownTimer!=null){
            // CountDownTimer.cancel does not call onFinish, so it is called by hand first to
            // restore the view at once rather than leaving the countdown text on screen.
            countDownTimer.onFinish();
            countDownTimer.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
    }

    public void requestMsgCode(GetMsgCodeRequest requst) {
        // A null request is dropped silently, while an empty or malformed number stops here with a
        // toast before any network call.
        if (requst == null) return;
        if (TextUtils.isEmpty(requst.getTelephone())){
            ToastUtils.show("请您先输入手机号码！");
            return;
        }
        if (!PhoneUtils.isMobileNumber(requst.getTelephone())) {
            ToastUtils.show("请输入正确的手机号码！");
            return;
        }
        // On error, RetryWithDelay(1, 2) resubscribes once after a two-second delay before the
        // error reaches the subscriber.
        mModel.requestMsgCode(requst)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=","=doOnSubscribe=");
                    mRootView.toggleLoading(true,"");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=","=doFinally=");
                    mRootView.toggleLoading(false,"");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<GetMsgCodeResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(GetMsgCodeResponse responseData) {
                        mRootView.showMsgCode(responseData);
                    }
                });

    }

    public void updateUserTel(UpdateUserTelRequest requst) {
        // Uses the same pipeline as requestMsgCode, but the request is sent without any local
        // checks.
        mModel.updateUserTel(requst)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=","=doOnSubscribe=");
                    mRootView.toggleLoading(true,"");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=","=doFinally=");
                    mRootView.toggleLoading(false,"");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<UpdateUserTelResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(UpdateUserTelResponse responseData) {
                        mRootView.showUpdateUserTel(responseData);
                    }
                });

    }

    public void loadList(Context context, DialogDismissListener dismissListener) {
        ListDialog dialog = new ListDialog(context);
        // Asks for the first page (index 0) with 20 entries and then attaches the caller's dismiss
        // listener.
        dialog.loadPage(0,20);
        dialog.setDismissListener(dismissListener);
    }

    /**
     * 退出
     */
    public void logout(Context context){
        // Unlike the other calls this one has no retryWhen, so a failed logout reaches the error
        // handler immediately and no local cleanup runs.
        mModel.requestLogout()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=","=doOnSubscribe=");
                    mRootView.toggleLoading(true,"正在退出..");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=","=doFinally=");
                    mRootView.toggleLoading(false,"正在退出..");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LogoutResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(LogoutResponse responseData) {
                        // The MQTT service is stopped, then stored user data and the token are
                        // cleared, then notifications and push are shut down, all before
                        // navigation, so the login screen starts with no live session.
                        Intent intent = new Intent(context, BSGMqttService.class);
                        context.stopService(intent);
                        UserSessionStore.getInstance().clearUserData(context);
                        SessionManager.getInstance().saveToken(context, "");
                        NotificationHelper.cancelAll();
                        // 清除本地通知栏消息
                        MobPush.clearAllNotification();
                        NotificationHelper.clearAll();
                        // 停止mobpush功能
                        MobPush.stopPush();
                        // 消除当前存在的本地推送
                        MobPush.clearLocalNotifications();
                        // The login activity is started before this activity is killed, so the app
                        // is never left without a screen.
                        AppManager.getInstance().startActivity(LoginActivity.class);
                        AppManager.getInstance().killActivity(ReplaceMobilePhoneNumberActivity.class);
                    }
                });
    }

    /**
     * Non-static so that it can reach the presenter's mRootView; both callbacks check for null
     * because the view may already be gone when the timer fires.
     */
    public class ResendCodeTimer extends CountDownTimer {
        public ResendCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            if (mRootView != null) {
                mRootView.showProgress();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the remainder: for example, 42,300 ms becomes 42, giving the
            // text "42s", a tab, then the retry suffix.
            long count = millisUntilFinished / 1000;
            StringBuffer sb = new StringBuffer();
            sb.append(count).append("s").append("\t").append("后重新获取");
            SpannableString spannableString = new SpannableString(sb.toString());
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#4353BE"));
            // Colors characters 0 to 2, which is "42s" for a two-digit count; at a one-digit count
            // such as 7 the range is "7s" plus the tab.
            spannableString.setSpan(span, 0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            if (mRootView != null) {
                mRootView.showSpannableText(spannableString);
            }
        }
    }

}
