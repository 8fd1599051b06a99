/*
 * Drives a phone login screen. It checks the phone number and verification code, posts the phone
 * login over raw HTTP, and runs code sending, owner-info lookup and token login through the
 * model's reactive streams. Results and loading changes reach the view on the main thread.
 * Failures in the reactive calls go to subscribers built on the shared errorHandler. A countdown
 * timer shows a resend message each second and resets the form at the end. The exit dialog stops
 * the MQTT service if it is running before leaving the app.
 */
package com.jalderia.zalratec.mvp.presenter;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import app.modules.base.http.HttpUtils;
import app.modules.base.mvp.config.ImageLoaderConfig;
import app.core.common.util.PhoneUtils;
import app.core.common.utils.RxUtils;
import com.jalderia.common.utils.ToastUtils;
import app.core.common.helper.AppExitUtils;
import app.zalratec.contract.LoginModel;
import app.zalratec.contract.LoginView;
import app.ui.dialog.MessageDialog;
import app.manager.ServiceUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalderia.common.module.mvp.model.entity.request.PhoneloginRequest;
import com.jalderia.common.module.mvp.model.entity.response.PhoneloginResponse;
import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.model.entity.request.QueryOwnerInfoByTypeRequest;
import com.jalderia.zalratec.mvp.model.entity.request.TokenLoginRequest;
import com.jalderia.zalratec.mvp.model.entity.response.AppLoginReviewMakeResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryOwnerInfoByTypeResponse;
import com.jalderia.zalratec.mvp.model.entity.response.SendCodeResponse;
import com.jalderia.zalratec.service.BSGMqttService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class LoginPresenter extends BasePresenter<LoginModel, LoginView> {
    /**
     * Passed into each ErrorHandleSubscriber created by the reactive calls below.
     */
    public RxErrorHandler errorHandler;
    /**
     * Holds the timer from the latest startTimer call, which stopTimer later cancels.
     */
    public CodeCountDownTimer countDownTimer;

    public LoginPresenter(LoginModel model, LoginView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the handler reference once the presenter is destroyed.
        this.errorHandler = null;
    }

    /**
     * 手机号登录
     * @param request
     */
    public void loginByPhone(PhoneloginRequest request){
        // A null request returns quietly, with no toast.
        if(request == null) return;
        String phone = request.getPhoneNumber();
        if(TextUtils.isEmpty(phone)){
            ToastUtils.showToast("请输入手机号码！");
            return;
        }
        if(!PhoneUtils.isPhoneNumber(phone)) {
            ToastUtils.showToast("请输入正确的手机号！");
            return;
        }
        String code = request.getPhoneCode();
        if(TextUtils.isEmpty(code)) {
            ToastUtils.showToast("请输入验证码！");
            return;
        }
        // Loading is shown only after all three checks pass, so the early returns never leave a
        // spinner on screen.
        view.showLoading(true,"");
        Map<String,Object> map = new HashMap<>();
        map.put("phonenumber",request.getPhoneNumber());
        map.put("phonecode",request.getPhoneCode());
        // The phone and code go to the phonelogin endpoint under the configured base URL, under
        // the keys phonenumber and phonecode.
        String url = ImageLoaderConfig.baseUrl + "/authmobile/token/phonelogin";
        HttpUtils.getInstance().post(url, map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a network failure the loading state is cleared and a message is shown.
                AndroidSchedulers.mainThread().scheduleDirect(() -> {
                    view.showLoading(false,"");
                    ToastUtils.showErrorToast("登录失败，请检查网络！");
                });
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // This callback runs on an OkHttp background thread. The whole body is read and
                // parsed there with fastjson, and only the view call is moved to the main thread.
                String string = response.body().string();
                Log.v("=login=response=",string+"");
                JSONObject jsonObject = new JSONObject();
                PhoneloginResponse loginResponse= JSON.parseObject(string, PhoneloginResponse.class);
                AndroidSchedulers.mainThread().scheduleDirect(() -> view.showPhoneLogin(loginResponse));
            }
        });
    }

    public void startTimer() {
        // 验证码倒计时60秒，间隔1秒
        countDownTimer = new CodeCountDownTimer(60 * 1000, 1000);
        countDownTimer.start();
    }

    public void stopTimer(){
        Log.i(logTag, "==stopTimer==");
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // CountDownTimer.cancel() stops the ticks but does not call onFinish, so it is called
            // here to reset the form at once.
            countDownTimer.onFinish();
        }
    }

    /**
     * 弹出退出程序
     */
    public void showExitDialog(AppCompatActivity activity){
        MessageDialog dialog = new MessageDialog(activity, R.style.MessageDialog, "是否退出程序？", new MessageDialog.ActionListener() {
            @Override
            public void onAction(Dialog dialog, boolean bConfirm) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (bConfirm) {
                    try {
                        Log.v("==SplashActivity=login",ServiceUtils.isServiceRunning(activity.getApplicationContext(), BSGMqttService.class.getName())+"=");
                        // The service is stopped only if it is running, and the app then exits.
                        // Any exception is caught and printed, so the dialog is already dismissed
                        // and the app keeps running.
                        if(ServiceUtils.isServiceRunning(activity.getApplicationContext(), BSGMqttService.class.getName())){
                            Intent mqttService = new Intent(activity, BSGMqttService.class);
                            activity.stopService(mqttService);
                        }
                        AppExitUtils.exitApp(activity);
                    } catch (Exception mE) {
                        mE.printStackTrace();
                    }
                }
            }
        });
        dialog.setTitleText("");
        dialog.show();
    }

    /**
     * 发送短信
     *
     * @param phone 电话号码
     */
    public void sendSmsCode(String phone) {
        // An empty or malformed number is caught here, before any request is made.
        if (TextUtils.isEmpty(phone)){
            ToastUtils.showErrorToast("请您先输入手机号码！");
            return;
        }
        if (!PhoneUtils.isPhoneNumber(phone)) {
            ToastUtils.showErrorToast("请输入正确的手机号码！");
            return;
        }

        // The first subscribeOn puts the request on the io thread. The doOnSubscribe below it runs
        // on the main thread set by the second subscribeOn, so the loading call touches the view
        // safely.
        model.sendCode(phone).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
            Log.v("=getAuthInfo=", "=doOnSubscribe=");
            view.showLoading(true,"发送中...");
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()) //指定主线程
        .doFinally(() -> {
            Log.v("=doFinally=", "=doFinally=");
            // doFinally runs after success, error or disposal, so loading is always hidden when
            // the stream ends.
            view.showLoading(false,"");
        }).compose(RxUtils.bindToLifecycle(view)) //请求与View周期同步
        .subscribe(new ErrorHandleSubscriber<SendCodeResponse>(errorHandler) {
            @Override
            public void onNext(SendCodeResponse response) {
                if (response == null) {
                    ToastUtils.showErrorToast("服务器异常！");
                    return;
                }
                // A code of 0 counts as success. Any other code shows the server message, or
                // "获取验证码失败！" when that message is empty.
                if(response.getCode() == 0){
                    view.showSendCode(response);
                }else{
                    ToastUtils.showErrorToast(TextUtils.isEmpty(response.getMessage())?"获取验证码失败！":response.getMessage());
                }
            }
        });
    }


    /**
     * Follows the same thread pattern as sendSmsCode but shows no loading state. Only the data
     * part of the response is passed to the view.
     */
    public void queryOwnerInfo(QueryOwnerInfoByTypeRequest request) {
        model.queryOwnerInfoByType(request).subscribeOn(Schedulers.io())
            .doOnSubscribe(disposable -> {
                Log.v("=getAuthInfo=", "=doOnSubscribe=");
            }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()) //指定主线程
            .doFinally(() -> {
                Log.v("=doFinally=", "=doFinally=");
            }).compose(RxUtils.bindToLifecycle(view)) //请求与View周期同步
            .subscribe(new ErrorHandleSubscriber<QueryOwnerInfoByTypeResponse>(errorHandler){
               @Override
               public void onNext(QueryOwnerInfoByTypeResponse response) {
                   view.showOwnerInfo(response.getData());
               }
            });
    }

    /**
     * 快捷登录
     * @param param
     */
    public void loginByToken(TokenLoginRequest param){
        // The request is made on the io thread, and loading is shown and hidden on the main thread
        // around it.
        model.tokenLogin(param).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    view.showLoading(true,"登录中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()) //指定主线程
            .doFinally(() -> {
                Log.v("=doFinally=", "=doFinally=");
                view.showLoading(false,"登录中...");
            })
            .compose(RxUtils.bindToLifecycle(view)) //请求与View周期同步
            .subscribe(new ErrorHandleSubscriber<AppLoginReviewMakeResponse>(errorHandler){
                    @Override
                    public void onNext(AppLoginReviewMakeResponse response) {
                        // The whole response is handed over, and the view decides what it means.
                        view.showLoginReview(response);
                    }
            });
    }


    /**
     * 重写 CountDownTimer 的两个方法
     */
    public class CodeCountDownTimer extends CountDownTimer {

        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onFinish() {
            // The null check keeps onFinish from calling a missing view; it also covers the direct
            // call from stopTimer.
            if(view!=null){
                view.resetForm();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction: for example, 59,600 ms remaining gives 59, and
            // the text becomes "59s\t后重新获取".
            long time = millisUntilFinished/1000;
            StringBuffer valueStr = new StringBuffer()
                    .append(time).append("s")
                    .append("\t").append("后重新获取");
            SpannableString spannableString = new SpannableString(valueStr.toString());
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#4353BE"));
            // Only characters 0 to 2 are colored. With two digits that is "59s". With one digit,
            // such as "9s\t", the tab falls in the colored range too.
            spannableString.setSpan(foregroundColorSpan, 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            if(view!=null){
                view.showMessage(spannableString);
            }
        }
    }
}
