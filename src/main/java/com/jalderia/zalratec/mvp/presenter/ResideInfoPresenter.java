package com.jalderia.zalratec.mvp.presenter;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import app.core.common.util.PhoneUtils;
import app.core.common.utils.RxUtils;
import app.zalratec.contract.RoomApplyApi;
import app.zalratec.contract.RoomApplyView2;

import com.jalderia.common.module.mvp.model.entity.request.GetMsgCodeRequest;
import com.jalderia.common.module.mvp.model.entity.response.GetMsgCodeResponse;
import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.common.utils.ToastUtils;
import com.jalderia.zalratec.mvp.model.entity.QueryAreaRequest;
import com.jalderia.zalratec.mvp.model.entity.QueryAreaResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryBuildingListGroupWxAppRequest;
import com.jalderia.zalratec.mvp.model.entity.QueryBuildingListGroupWxAppResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryProvinceRequest;
import com.jalderia.zalratec.mvp.model.entity.QueryProvinceResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryRoomListWxAppRequest;
import com.jalderia.zalratec.mvp.model.entity.QueryRoomListWxAppResponse;
import com.jalderia.zalratec.mvp.model.entity.ResidentialListGroupRequest;
import com.jalderia.zalratec.mvp.model.entity.ResidentialListGroupResponse;
import com.jalderia.zalratec.mvp.model.entity.RoomApplyRequest;
import com.jalderia.zalratec.mvp.model.entity.RoomApplyResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 填写居住信息: province, city and district, community, building and room pickers, the SMS code
 * (with its 60 s countdown) and the room application.
 */
public class ResideInfoPresenter extends BasePresenter<RoomApplyApi, RoomApplyView2> {

    public RxErrorHandler errorHandler;
    public CountDownTimer countDownTimer;

    public ResideInfoPresenter(RoomApplyApi model, RoomApplyView2 view) {
        super(model, view);
    }

    private <T> void request(Observable<T> observable, final String loadingMessage, final Consumer<T> onNext) {
        observable.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> view.showLoading(true, loadingMessage))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (view != null) {
                        view.showLoading(false, "");
                    }
                })
                .compose(RxUtils.<T>bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<T>(errorHandler) {
                    @Override
                    public void onNext(T response) {
                        try {
                            onNext.accept(response);
                        } catch (Exception e) {
                            onError(e);
                        }
                    }
                });
    }

    public void queryProvince() {
        this.<QueryProvinceResponse>request(model.queryProvince(new QueryProvinceRequest()), "加载中...", view::showProvince);
    }

    /**
     * Cities of a province or districts of a city; the request comes back with the answer.
     */
    public void queryArea(final QueryAreaRequest request) {
        this.<QueryAreaResponse>request(model.queryArea(request), "加载中...", response -> view.showAreaWithRequest(response, request));
    }

    public void queryResidentialList(String districtId) {
        this.<ResidentialListGroupResponse>request(model.queryResidentialList(new ResidentialListGroupRequest(districtId)), "加载中...", view::showResidentialList);
    }

    public void queryBuildingList(int residentialId) {
        this.<QueryBuildingListGroupWxAppResponse>request(model.queryBuildingList(new QueryBuildingListGroupWxAppRequest(residentialId)), "加载中...", view::showBuildingList);
    }

    public void queryRoomList(int buildingId) {
        this.<QueryRoomListWxAppResponse>request(model.queryRoomList(new QueryRoomListWxAppRequest(buildingId)), "加载中...", view::showRoomList);
    }

    /**
     * 获取验证码: the phone is checked first; an accepted request starts the countdown.
     */
    public void getMsgCode(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast("请您先输入手机号码！");
            return;
        }
        if (!PhoneUtils.isValidPhone(phone)) {
            ToastUtils.showToast("请输入正确的手机号码！");
            return;
        }
        this.<GetMsgCodeResponse>request(model.getMsgCode(new GetMsgCodeRequest("ownerApp", phone)), "", response -> {
            if (response != null && response.isSuccess()) {
                startCountDown();
            }
            view.showMsgCode(response);
        });
    }

    /**
     * 提交房屋认证
     */
    public void submitRoomApply(RoomApplyRequest request) {
        this.<RoomApplyResponse>request(model.submitRoomApply(request), "提交中...", view::showRoomApply);
    }

    public void startCountDown() {
        stopCountDown();
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String text = (millisUntilFinished / 1000) + "s\t后重新获取";
                SpannableString span = new SpannableString(text);
                span.setSpan(new ForegroundColorSpan(Color.parseColor("#4353BE")), 0, text.indexOf('s') + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                if (view != null) {
                    view.showMessage(span);
                }
            }

            @Override
            public void onFinish() {
                if (view != null) {
                    view.resetForm();
                }
            }
        };
        countDownTimer.start();
    }

    public void stopCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onDestroy() {
        stopCountDown();
        super.onDestroy();
        this.errorHandler = null;
    }
}
