/*
 * Calls an elevator from QR-code data. buildCallRequest turns a status response item, a
 * destination floor and a floor list into a request, and callLadderByQrCode sends it. The send
 * uses the same thread and loading pattern as the other call presenters and retries once. It
 * either confirms with a toast and a view callback or opens a CallPopup with the failure text.
 * onDestroy clears rxErrorHandler after the base cleanup.
 */
package com.jalderia.common.module.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import elevator.call.contract.QuickCallModel;
import elevator.call.contract.QuickCallView;
import elevator.call.app.widget.popup.CallPopup;
import elevator.call.app.widget.listener.PopupListener;
import app.core.common.utils.RxUtils;
import com.jalderia.common.utils.ToastUtils;

import com.jalderia.common.module.mvp.model.entity.request.QuickCallLadderByUserIdRequest;
import com.jalderia.common.module.mvp.model.entity.response.QueryUserQrCodeCallsStatusResponse;
import com.jalderia.common.module.mvp.model.entity.response.QuickCallLadderByUserIdResponse;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class QrCodeCallLadderPresenter extends BasePresenter<QuickCallModel, QuickCallView> {

    public RxErrorHandler rxErrorHandler;
    public Application application;

    public QrCodeCallLadderPresenter(QuickCallModel model, QuickCallView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
    }


    /**
     * 呼梯
     *
     * @param requestBean 请求参数
     */
    public void callLadderByQrCode(Context context, PopupListener listener, QuickCallLadderByUserIdRequest requestBean, int floor, int type) {
        // floor and type are not sent; they are handed back unchanged to showQuickCall on success.
        mModel.quickCallLadder(requestBean)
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
                            mRootView.showLoading(false, "");
                        }
                )
                .compose(RxUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QuickCallLadderByUserIdResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(QuickCallLadderByUserIdResponse response) {
                        if (response == null) {
                            ToastUtils.showShort("服务器异常！");
                        } else {
                            // Code 0 toasts the server message, or a default floor-lit text when
                            // the message is empty. Any other code opens a popup with an empty
                            // title, a single confirm label and mode 1, wired to the caller's
                            // listener. Its content is the server message, or a network hint when
                            // that is empty.
                            if (response.getCode() == 0) {
                                ToastUtils.showShort(TextUtils.isEmpty(response.getMessage()) ? "楼层已点亮！" : response.getMessage());
                                mRootView.showQuickCall(response, floor, type);
                            } else {
                                String content = TextUtils.isEmpty(response.getMessage()) ? "呼梯失败，请检查你的网络状态" : response.getMessage();
                                showCallPopup(context, listener, "", content, "好的", 1);
                            }
                        }
                    }
                });
    }

    /**
     * 二维码呼梯
     */
    public QuickCallLadderByUserIdRequest buildCallRequest(QueryUserQrCodeCallsStatusResponse.Data data, int floor, List<String> floorList) {
        // Returns a request even when data is null; in that case callId, deviceId,
        // destinationLayer and floor are all left unset.
        QuickCallLadderByUserIdRequest requestBean = new QuickCallLadderByUserIdRequest();
        if (data != null) {
            requestBean.setCallId(data.getCallId());
            requestBean.setDeviceId(data.getDeviceId());
            requestBean.setDestinationLayer(floor);
            StringBuilder stringBuilder = new StringBuilder();
            if (floorList != null) {
                // Joins the floor entries with commas: for ["3", "5"] the builder holds "3,5," and
                // the trailing comma is cut below to give "3,5". A null or empty list leaves the
                // builder empty, so floor is set to an empty string.
                for (int i = 0; i < floorList.size(); i++) {
                    stringBuilder.append(floorList.get(i)).append(",");
                }
            }
            // drop the trailing comma
            if (stringBuilder.length() > 0) {
                stringBuilder.replace(stringBuilder.toString().length() - 1, stringBuilder.toString().length(), "");
            }
            requestBean.setFloor(stringBuilder.toString());
        }
        return requestBean;

    }

    public void showCallPopup(Context context, PopupListener listener, String title, String content, String confirmContent, int mode) {
        // Builds a new popup on each call and attaches the listener before showing it.
        CallPopup callPopup = new CallPopup(context, title, content, confirmContent, mode);
        callPopup.setListener(listener);
        callPopup.show(0, 20, false);
    }
}
