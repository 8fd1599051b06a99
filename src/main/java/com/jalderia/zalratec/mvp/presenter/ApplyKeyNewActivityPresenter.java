/*
 * Backs the room-application form. It validates a phone number and requests an SMS code, runs a
 * 60-second resend countdown, submits the application, loads the owner types, and opens a picker
 * dialog. Each network method runs its model call on IO, shows loading on the main thread during
 * subscription, hides it in doFinally, retries once after two seconds, and sends errors to
 * errorHandler. countDownTimer is shared by startCountDown, stopCountDown and onDestroy.
 * requestMsgCode does not start the countdown, so startCountDown is a separate call.
 */
package com.jalderia.zalratec.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;

import app.core.common.util.PhoneUtils;
import app.core.common.utils.RxUtils;
import com.jalderia.common.utils.ToastUtils;
import app.core.doorban.listener.DialogDismissListener;
import app.zalratec.contract.RoomApplyModel;
import app.zalratec.contract.RoomApplyView;
import app.core.doorban.mvp.ui.dialog.PickerDialog;

import com.jalderia.common.module.mvp.model.entity.request.GetMsgCodeRequest;
import com.jalderia.common.module.mvp.model.entity.response.GetMsgCodeResponse;
import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.zalratec.mvp.model.entity.RoomApplyRequest;
import com.jalderia.zalratec.mvp.model.entity.RoomApplyResponse;
import com.jalderia.zalratec.mvp.model.entity.request.QueryResOwnerTypeRequest;
import com.jalderia.zalratec.mvp.model.entity.response.QueryResOwnerTypeResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ApplyKeyNewActivityPresenter extends BasePresenter<RoomApplyModel, RoomApplyView> {

    public RxErrorHandler errorHandler;
    public Application application;

    /**
     * Null until startCountDown runs. Each call to startCountDown replaces it with a new timer.
     */
    public ResendCodeTimer countDownTimer;

    public ApplyKeyNewActivityPresenter(RoomApplyModel model, RoomApplyView rootView) {
        super(model, rootView);
    }

    public void startCountDown() {
        // 60,000 ms in total with a 1,000 ms interval, so onTick fires about once a second,
        // starting near 60 seconds.
        countDownTimer = new ResendCodeTimer(60 * 1000, 1 * 1000);
        countDownTimer.start();
    }

    public void stopCountDown() {
        Log.i(TAG, "==stopTimer==");
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // CountDownTimer.cancel does not call onFinish, so it is called here by hand to give
            // the view the same end state as a natural finish.
            countDownTimer.onFinish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        // This runs after super.onDestroy. ResendCodeTimer.onFinish touches the view only when
        // mRootView is non-null.
        this.stopCountDown();
    }

    /**
     * The checks run in order and stop at the first failure. A null request returns silently, an
     * empty telephone shows a prompt to enter the number first, and a number PhoneUtils rejects
     * shows a prompt to enter a correct one. Only after these checks is the request sent, and its
     * response goes to showMsgCode unchecked.
     */
    public void requestMsgCode(GetMsgCodeRequest request) {
        if (request == null) {
            return;
        }


        if (TextUtils.isEmpty(request.getTelephone())) {
            ToastUtils.showToast("请您先输入手机号码！");
            return;
        }

        if (!PhoneUtils.isValidPhone(request.getTelephone())) {
            ToastUtils.showToast("请输入正确的手机号码！");
            return;
        }

        this.mModel.requestMsgCode(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");

                    this.mRootView.showLoading(true, "");
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");

                    this.mRootView.showLoading(false, "");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<GetMsgCodeResponse>(errorHandler) {
                    @Override
                    public void onNext(GetMsgCodeResponse getMsgCodeResponse) {
                        mRootView.showMsgCode(getMsgCodeResponse);
                    }
                });
    }

    /**
     * Shows a "submitting" message while the request is pending. The response goes to
     * showRoomApply without any status check.
     */
    public void submitRoomApply(RoomApplyRequest request) {
        this.mModel.applyRoom(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");

                    this.mRootView.showLoading(true, "提交中...");
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");

                    this.mRootView.showLoading(false, "");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<RoomApplyResponse>(errorHandler) {
                    @Override
                    public void onNext(RoomApplyResponse response) {
                        RoomApplyView view = mRootView;
                        view.showRoomApply(response);
                    }
                });
    }

    public void queryOwnerType(QueryResOwnerTypeRequest request) {
        this.mModel.queryResOwnerType(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");

                    this.mRootView.showLoading(true, "加载中...");
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");

                    this.mRootView.showLoading(false, "");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryResOwnerTypeResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryResOwnerTypeResponse response) {
                        // A null response shows a server-error toast. A null or empty data list
                        // shows the server's message when it is non-empty, otherwise the default
                        // configuration-failure text; for example, an empty list with message "x"
                        // shows "x". Only a non-empty list reaches showResOwnerType.
                        if (response == null) {
                            ToastUtils.showServerError("服务器异常！");
                            return;
                        }
                        List<QueryResOwnerTypeResponse.Data> data = response.getData();
                        if (data == null) {
                            String msg = "获取小区配置信息失败！";
                            if (!TextUtils.isEmpty(response.getMessage())) {
                                msg = response.getMessage();
                            }
                            ToastUtils.showServerMessage(msg);
                            return;
                        }

                        if (response.getData().size() <= 0) {
                            String msg = "获取小区配置信息失败！";
                            if (!TextUtils.isEmpty(response.getMessage())) {
                                msg = response.getMessage();
                            }
                            ToastUtils.showServerMessage(msg);
                            return;
                        }

                        mRootView.showResOwnerType(response);
                    }
                });
    }

    /**
     * Creates a new PickerDialog on every call, shows it, and then attaches the listener.
     */
    public void showPicker(Context context, DialogDismissListener listener) {
        PickerDialog pickerDialog = new PickerDialog(context);
        pickerDialog.showAt(0, 20);
        pickerDialog.setListener(listener);
    }


    /**
     * An inner class, so its callbacks can reach the enclosing presenter's mRootView.
     */
    public class ResendCodeTimer extends CountDownTimer {

        public ResendCodeTimer(long millisInFuture, long countDown) {
            super(millisInFuture, countDown);
        }

        /**
         * Reached both on a natural finish and through stopCountDown. showProgress on the view is
         * its only action.
         */
        @Override
        public void onFinish() {
            if (mRootView != null) {
                mRootView.showProgress();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59,400 ms remaining gives 59. That builds "59s", a
            // tab, and then the retry-later text.
            long second = millisUntilFinished / 1000;
            StringBuffer sb = new StringBuffer();
            sb.append(second);
            sb.append("s");
            sb.append("\t");
            sb.append("后重新获取");
            SpannableString spannableString = new SpannableString(sb.toString());
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#4353BE"));
            // Colours characters 0 to 3, which is exactly "59s" for two-digit counts. For a single
            // digit such as "9s", the tab becomes the third coloured character. The text is always
            // longer than three characters, so the span end stays in range.
            spannableString.setSpan(foregroundColorSpan, 0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mRootView.showSpannableText(spannableString);
        }
    }
}
