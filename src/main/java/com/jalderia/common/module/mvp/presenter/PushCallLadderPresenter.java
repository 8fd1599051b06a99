/*
 * Sends remote elevator calls and loads the floors a call can reach, each as a single model
 * request whose result ends in a toast and, on success, a view callback. Both methods share the
 * same chain. The network call runs on io, and the loading state is shown and hidden on the main
 * thread. Results are observed on the main thread, lifecycle binding goes through RxUtils, and
 * errors go to rxErrorHandler. Only callLadder retries.
 */
package com.jalderia.common.module.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import elevator.call.contract.CallModel;
import elevator.call.contract.CallView;
import app.core.common.utils.RxUtils;
import com.jalderia.common.utils.ToastUtils;

import com.jalderia.common.module.entity.response.QueryFloorBean;
import com.jalderia.common.module.mvp.model.entity.request.UserRemoteCallRequest;
import com.jalderia.common.module.mvp.model.entity.response.UserRemoteCallResponse;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class PushCallLadderPresenter extends BasePresenter<CallModel, CallView> {


    public RxErrorHandler rxErrorHandler;
    public Application application;

    public PushCallLadderPresenter(CallModel model, CallView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup; subscriptions already made keep the handler they captured
        // when they were created.
        this.rxErrorHandler = null;
    }

    /**
     * 呼梯
     *
     * @param request 请求参数
     */
    public void callLadder(Context context, final UserRemoteCallRequest request, int clickTag) {
        // Success needs code 0, which calls showUserRemoteCall with the response and passes
        // clickTag back unchanged. Any other code shows the server message, or a generic failure
        // text if the message is empty.
        mModel.userRemoteCall(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mRootView.showLoading(true, "呼梯中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.showLoading(false, "呼梯中");
                })
                .compose(RxUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<UserRemoteCallResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(UserRemoteCallResponse response) {
                        // A null response gets an error toast and no view callback.
                        if (response == null) {
                            ToastUtils.showError("服务器异常！");
                        } else {
                            if (response.getCode() == 0) {
                                ToastUtils.showShort("呼梯成功");
                                mRootView.showUserRemoteCall(response, clickTag);
                            } else {
                                ToastUtils.showShort(TextUtils.isEmpty(response.getMessage()) ? "呼梯失败！" :
                                        response.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 加载楼层信息
     *
     * @param mCallId 命令Id
     */
    public void loadFloors(int mCallId) {
        // No retry here: one failed request goes straight to rxErrorHandler.
        mModel.queryFloor(mCallId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mRootView.showLoading(true, "加载中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.showLoading(false, "加载中");
                })
                .compose(RxUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryFloorBean>(rxErrorHandler) {
                    @Override
                    public void onNext(QueryFloorBean bean) {
                        if (bean == null) {
                            ToastUtils.showError("服务器异常！");
                        } else {
                            // The data checks come before the code check. So a null or empty floor
                            // list shows the no-floors toast even when the code is non-zero and a
                            // server message exists. For example, code 1 with an empty list never
                            // shows the message.
                            if (bean.getData() == null) {
                                ToastUtils.showShort("未获取到楼层！");
                                return;
                            }
                            if (bean.getData().size() <= 0) {
                                ToastUtils.showShort("未获取到楼层！");
                                return;
                            }
                            // Reached only with a non-empty list: code 0 passes it to showFloors;
                            // otherwise the server message, or the no-floors text, is shown.
                            if (bean.getCode() == 0) {
                                mRootView.showFloors(bean.getData());
                            } else {
                                ToastUtils.showShort(!TextUtils.isEmpty(bean.getMessage()) ? bean.getMessage() :
                                        "未获取到楼层！");
                            }
                        }
                    }
                });
    }


}
