/*
 * Drives the main screen: it requests community data and door openings through the model and hands
 * each reply to the view, and it runs a repeating map-location client whose callbacks report an
 * address line or a failure text through view.showError. The three network methods share one
 * chain: the request runs on the io scheduler and is retried on failure, the loading indicator
 * shows while subscribed and hides in doFinally, and errors go to errorHandler. Location calls
 * need initLocation first, because restartLocation and stopLocating do nothing while
 * locationClient is null. Confirmation dialogs come before the door opening and the app exit.
 */
package com.jalderia.zalratec.mvp.presenter;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import app.core.common.helper.AppExitUtils;
import app.core.common.utils.RxUtils;
import app.zalratec.contract.CommunityApi;
import app.zalratec.contract.CommunityView;
import app.ui.dialog.MessageDialog;
import app.manager.UserSessionStore;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.jalderia.common.base.BaseApplication;
import com.jalderia.common.module.entity.request.CommunityRequest;
import com.jalderia.common.module.entity.response.CommunityResponse;
import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.model.entity.OpenDoorRequest;
import com.jalderia.zalratec.mvp.model.entity.OpenDoorResponse;
import com.jalderia.zalratec.service.BSGMqttService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.webrtc.ali.ContextUtils;

public class MainPresenter extends BasePresenter<CommunityApi, CommunityView> {
    public MainPresenter(CommunityApi communityApi, CommunityView communityView) {
        super(communityApi, communityView);
    }
    /**
     * Read by each network method when it subscribes, so failures that remain after the retry
     * reach whatever handler is set at that moment; onDestroy sets it to null.
     */
    public RxErrorHandler errorHandler;
    /**
     * Built by initLocation and set back to null by destroyLocation; every other location method
     * checks it for null before use.
     */
    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;//声明定位参数
    /**
     * Called by the location client on each fix; with the 2000 ms interval and continuous mode
     * chosen in createLocationOption, it can fire every two seconds until stopLocating runs.
     */
    public AMapLocationListener locationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (null != amapLocation) {
                StringBuffer str = new StringBuffer();
                // 定位成功回调信息，设置相关消息
                if (amapLocation.getErrorCode() == 0) {
                    // Error code 0 means success; the four address parts are joined with no
                    // separator and then a newline, so province, city, district and street become
                    // one line of text.
                    str.append(amapLocation.getProvince());
                    str.append(amapLocation.getCity());
                    str.append(amapLocation.getDistrict());
                    str.append(amapLocation.getStreet());
                    str.append("\n");
                    // The address text and both failure texts all go through view.showError, so
                    // the view gets success and failure by the same call.
                    view.showError(str.toString());
                } else {
                    str.append("定位失败,请重新定位\n");
                    view.showError(str.toString());
                }
            } else {
                // A null location gets its own fixed failure text, separate from the nonzero error
                // code branch.
                view.showError("定位失败:请重新定位");
            }
        }
    };

    /** 初始化定位 */
    public void initLocation() {
        // Only builds and wires the client; no location is requested until restartLocation calls
        // startLocation.
        locationClient = new AMapLocationClient(BaseApplication.getInstance());
        locationOption = createLocationOption();
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
    }
    /**
     * 重新启动定位
     */
    public void restartLocation() {
        // Any running location is stopped before the option is applied again and location
        // restarts.
        stopLocating();
        if (null != locationClient) {
            view.showLoading(true,"");
            // Applies the stored locationOption again, so changes made to that field after
            // initLocation take effect on restart.
            locationClient.setLocationOption(locationOption);
            // 启动定位
            locationClient.startLocation();
        }
    }

    /** 创建定位参数 */
    public final AMapLocationClientOption createLocationOption() {
        // Builds a fresh option on each call: high-accuracy mode, a 30000 ms (thirty second)
        // network timeout, continuous reports every 2000 ms with address details, wifi scanning
        // and cached locations allowed. The protocol setter is static, so it sets the protocol at
        // class level, not only on this object.
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        // 设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置是否gps优先
        mLocationOption.setGpsFirst(false);
        // 设置网络请求超时时间
        mLocationOption.setHttpTimeOut(30000);
        // 设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        // 设置是否需要显示地址信息
        mLocationOption.setNeedAddress(true);
        // 设置是否单次定位
        mLocationOption.setOnceLocation(false);
        // 设置是否等待设备wifi刷新
        mLocationOption.setOnceLocationLatest(false);
        // 设置定位协议
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        // 设置是否使用传感器
        mLocationOption.setSensorEnable(false);
        // 设置是否开启wifi扫描
        mLocationOption.setWifiScan(true);
        // 设置是否使用缓存定位
        mLocationOption.setLocationCacheEnable(true);
        return mLocationOption;
    }

    /**
     * The dialog is dismissed whatever the user chooses; openDoor runs only when the user
     * confirms.
     */
    public void showOpenDoorDialog(Context context, OpenDoorRequest request) {
        MessageDialog dialog = new MessageDialog(context, R.style.MessageDialog, "请您确认是否开门？", new MessageDialog.ActionListener() {
            @Override
            public void onAction(Dialog dialog, boolean confirmed) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (confirmed) {
                    openDoor(request);
                }
            }
        });
        dialog.setTitleText("");
        dialog.show();
    }

    /** 停止定位 */
    public void stopLocating() {
        if (null != locationClient) {
            locationClient.stopLocation();
        }
    }

    /** 销毁定位 */
    public void destroyLocation() {
        // After this, restartLocation and stopLocating do nothing until initLocation builds a new
        // client.
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        destroyLocation();
    }

    /**
     * 退出应用
     */
    public void showLogoutDialog(AppCompatActivity activity) {
        // A null activity returns without showing any dialog.
        if (activity == null) {
            return;
        }
        MessageDialog dialog = new MessageDialog(activity, R.style.MessageDialog, "请您确认是否退出星河APP？", new MessageDialog.ActionListener() {
            @Override
            public void onAction(Dialog dialog, boolean confirmed) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // On confirm, the stored voice status is set to -1 and the ringtone is stopped
                // before AppExitUtils exits the app with this activity.
                if (confirmed) {
                    UserSessionStore.getInstance().setPlayVoiceStatus(ContextUtils.getApplicationContext(), -1);
                    BSGMqttService.stopRingtone();
                    AppExitUtils.exitApp(activity);
                }
            }
        });
        dialog.setTitleText("");
        dialog.show();
    }

    /**
     * Sends the request through queryCommunity and passes the reply to view.showCommunity.
     */
    public void getAuthInfo(CommunityRequest request) {
        // The first subscribeOn(io) decides where the request runs; the later
        // subscribeOn(mainThread) runs the doOnSubscribe callback, and so showLoading(true), on
        // the main thread. RetryWithDelay(1, 2) subscribes again once, two seconds after a
        // failure. doFinally runs on success, error or disposal, so the indicator is hidden in
        // every case.
        model.queryCommunity(request).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2)).doOnSubscribe(disposable -> {
            Log.v("=getAuthInfo=","=doOnSubscribe=");
            view.showLoading(true,"");
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(()->{
            Log.v("=doFinally=","=doFinally=");
            view.showLoading(false,"");
        }).compose(RxUtils.bindToLifecycle(view)).subscribe(new ErrorHandleSubscriber<CommunityResponse>(errorHandler) {
            @Override
            public void onNext(@androidx.annotation.NonNull CommunityResponse notifyListResponse) {
                view.showCommunity(notifyListResponse);
            }
        });
    }

    /**
     * Same chain as getAuthInfo, but it calls queryCommunityList and delivers to
     * view.showCommunityList.
     */
    public void getCommunityInfo(CommunityRequest request) {
        model.queryCommunityList(request).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2)).doOnSubscribe(disposable -> {
            Log.v("=getAuthInfo=","=doOnSubscribe=");
            view.showLoading(true,"");
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(()->{
            Log.v("=doFinally=","=doFinally=");
            view.showLoading(false,"");
        }).compose(RxUtils.bindToLifecycle(view)).subscribe(new ErrorHandleSubscriber<CommunityResponse>(errorHandler) {
            @Override
            public void onNext(@androidx.annotation.NonNull CommunityResponse notifyListResponse) {
                view.showCommunityList(notifyListResponse);
            }
        });
    }
    /**
     * Same chain again for the door request, reached from showOpenDoorDialog on confirm; the reply
     * goes to view.showOpenDoor.
     */
    public void openDoor(OpenDoorRequest request) {
        model.openDoor(request).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2)).doOnSubscribe(disposable -> {
            Log.v("=getAuthInfo=","=doOnSubscribe=");
            view.showLoading(true,"");
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(()->{
            Log.v("=doFinally=","=doFinally=");
            view.showLoading(false,"");
        }).compose(RxUtils.bindToLifecycle(view)).subscribe(new ErrorHandleSubscriber<OpenDoorResponse>(errorHandler) {
            @Override
            public void onNext(@androidx.annotation.NonNull OpenDoorResponse notifyListResponse) {
                view.showOpenDoor(notifyListResponse);
            }
        });
    }
}
