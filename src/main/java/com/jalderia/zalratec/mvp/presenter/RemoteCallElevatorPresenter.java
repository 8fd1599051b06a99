package com.jalderia.zalratec.mvp.presenter;

import android.app.Application;

import app.core.common.utils.RxUtils;
import app.zalratec.contract.ElevatorCallApi;
import app.zalratec.contract.ElevatorCallView;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.zalratec.mvp.model.entity.request.QueryElevatorDeviceByTelephoneRequest;
import com.jalderia.zalratec.mvp.model.entity.request.RemoteCallLadderByTelephoneRequest;
import com.jalderia.zalratec.mvp.model.entity.response.QueryElevatorDeviceByTelephoneResponse;
import com.jalderia.zalratec.mvp.model.entity.response.RemoteCallLadderByTelephoneResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 远程呼梯: the elevators the user may call and the remote call itself.
 */
public class RemoteCallElevatorPresenter extends BasePresenter<ElevatorCallApi, ElevatorCallView> {

    public RxErrorHandler errorHandler;
    public Application application;

    public RemoteCallElevatorPresenter(ElevatorCallApi model, ElevatorCallView view) {
        super(model, view);
    }

    /**
     * 查询可呼叫的电梯; type is handed back with the list.
     */
    public void queryElevatorDevices(QueryElevatorDeviceByTelephoneRequest request, final int type) {
        model.queryElevatorDeviceByTelephone(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> view.showLoading(true, "加载中..."))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.showLoading(false, ""))
                .compose(RxUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<QueryElevatorDeviceByTelephoneResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryElevatorDeviceByTelephoneResponse response) {
                        if (response == null) {
                            view.showElevatorError("服务器异常！");
                            return;
                        }
                        view.showElevatorDeviceList(response, type);
                    }
                });
    }

    /**
     * A tapped elevator: one that is offline, stopped or disabled is refused, any other is handed
     * to the view with its position.
     */
    public void selectElevator(int position, QueryElevatorDeviceByTelephoneResponse.DeviceList device, int type) {
        if (device == null || device.connectStatus == 0 || device.status == 2 || device.deviceStatus == 2) {
            view.showElevatorError("此电梯当前不可预约！");
            return;
        }
        view.showElevatorDevice(position, device, type);
    }

    /**
     * 远程呼梯
     */
    public void remoteCallLadder(RemoteCallLadderByTelephoneRequest request) {
        model.remoteCallLadderByTelephone(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> view.showLoading(true, "呼梯中..."))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.showLoading(false, ""))
                .compose(RxUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<RemoteCallLadderByTelephoneResponse>(errorHandler) {
                    @Override
                    public void onNext(RemoteCallLadderByTelephoneResponse response) {
                        if (response == null) {
                            view.showElevatorError("呼梯失败！");
                            return;
                        }
                        view.showRemoteCallLadder(response);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }
}
