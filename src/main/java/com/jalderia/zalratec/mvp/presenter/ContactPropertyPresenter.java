package com.jalderia.zalratec.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.base.common.util.ActivityExtrasUtils;
import app.core.common.utils.RxUtils;
import app.zalratec.contract.ResidentialByPhoneView;
import app.zalratec.contract.ResidentialModel;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.common.utils.ToastUtils;
import com.jalderia.zalratec.mvp.model.entity.request.ResidentialListByPhoneRequest;
import com.jalderia.zalratec.mvp.model.entity.response.ResidentialListByPhoneResonse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 联系物业: the communities of the user's phone with their property phone numbers, and the dial.
 */
public class ContactPropertyPresenter extends BasePresenter<ResidentialModel, ResidentialByPhoneView> {

    public RxErrorHandler errorHandler;
    public Application application;

    public ContactPropertyPresenter(ResidentialModel model, ResidentialByPhoneView view) {
        super(model, view);
    }

    /**
     * 获取小区及物业电话
     */
    public void loadResidentialList(ResidentialListByPhoneRequest request) {
        model.queryResidentialListByPhone(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> view.showLoading(true, "加载中..."))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.showLoading(false, ""))
                .compose(RxUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<ResidentialListByPhoneResonse>(errorHandler) {
                    @Override
                    public void onNext(ResidentialListByPhoneResonse response) {
                        view.showResidentialListByPhone(response);
                    }
                });
    }

    /**
     * 拨打电话: opens the dialer with the number filled in; an empty number is refused.
     */
    public void callContact(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("电话号码不能为空！");
            return;
        }
        ActivityExtrasUtils.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }
}
