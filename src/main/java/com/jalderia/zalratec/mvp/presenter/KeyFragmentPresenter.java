/*
 * Presenter for the "my keys" screen: it sends key, elevator-device, banner, QR-code and door-open
 * requests through the model and hands each result to the view on the main thread. It also turns
 * server lists into KeyListEntity rows and banner lists into CallRecord items. It runs the QR
 * call-ladder flow, which either opens QrCodeCallLadderActivity or shows a confirm dialog. Each
 * request shares the public errorHandler field and the navigation path shares ladderNavigator;
 * both are read when used, so they must be assigned before the request methods run, and onDestroy
 * clears both.
 */
package com.jalderia.zalratec.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.common.call.CallRecord;
import app.core.common.data.cache.DataCache;
import com.jalderia.common.integration.AppManager;
import app.core.common.utils.RxUtils;
import app.core.common.util.TipUtils;
import com.jalderia.common.utils.ToastUtils;
import app.zalratec.contract.QrCodeModel;
import app.zalratec.contract.QrCodeView;
import app.ui.dialog.ConfirmDialog;
import app.ui.dialog.KeyQrCodeDialog;

import com.jalderia.common.entity.QueryWxAppBannerRequest;
import com.jalderia.common.entity.QueryWxAppBannerResponse;
import com.jalderia.common.module.mvp.model.entity.UnfoldRetrieveEntity;
import com.jalderia.common.module.mvp.model.entity.request.CreateQrCodeRequest;
import com.jalderia.common.module.mvp.model.entity.request.QueryUserQrCodeCallsStatusRequest;
import com.jalderia.common.module.mvp.model.entity.response.CreateQrCodeResponse;
import com.jalderia.common.module.mvp.model.entity.response.QueryUserQrCodeCallsStatusResponse;
import com.jalderia.common.module.mvp.ui.activity.ladder.QrCodeCallLadderActivity;
import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.entity.KeyListEntity;
import com.jalderia.zalratec.mvp.model.entity.OpenDoorRequest;
import com.jalderia.zalratec.mvp.model.entity.OpenDoorResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryElevatorDeviceByTelephoneRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryOwnerActiveScanCodeRequest;
import com.jalderia.zalratec.mvp.model.entity.request.WXOpenDoorRequest;
import com.jalderia.zalratec.mvp.model.entity.response.QueryElevatorDeviceByTelephoneResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryOwnerActiveScanCodeResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 我的钥匙
 */
public class KeyFragmentPresenter extends BasePresenter<QrCodeModel, QrCodeView> {
    /**
     * Passed to every ErrorHandleSubscriber when a request subscribes, so request failures go to
     * it instead of reaching onNext; it is read at call time, not at construction.
     */
    public RxErrorHandler errorHandler;
    public Application application;
    public DataCache dataCache;

    /**
     * Used only to start QrCodeCallLadderActivity; every use is null-checked, so once onDestroy
     * clears it, navigation is skipped without an error.
     */
    public AppManager ladderNavigator;

    public KeyFragmentPresenter(QrCodeModel model, QrCodeView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        // Cleanup runs after the base class has torn down its own state; clearing these fields
        // means later callbacks cannot reach them through this presenter.
        super.onDestroy();

        this.errorHandler = null;
        this.ladderNavigator = null;
    }

    /**
     * Builds the five local banner images shown before any server data arrives, and passes them
     * through showEntries rather than refreshEntries, which showBanners uses.
     */
    public void loadDefaultBanners() {
        ArrayList<CallRecord> banners = new ArrayList();
        banners.add(new CallRecord(R.mipmap.ic_key_banner_default_1, ""));
        banners.add(new CallRecord(R.mipmap.ic_key_banner1, ""));
        banners.add(new CallRecord(R.mipmap.ic_key_banner3, ""));
        banners.add(new CallRecord(R.mipmap.ic_key_banner2, ""));
        banners.add(new CallRecord(R.mipmap.ic_key_banner4, ""));
        view.showEntries(banners);
    }

    /**
     * 通过Rx查询公共钥匙
     */
    public void queryComKeys(QueryComKeysListResquest param) {
        // Same chain as the other queries: the network call subscribes on the io scheduler, and
        // the second subscribeOn(mainThread) makes the doOnSubscribe hook run on the main thread.
        // Results are observed on the main thread, and a failed call is retried through
        // RetryWithDelay(1, 2).
        model.queryComKeys(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                })
                .compose(RxUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<QueryComKeysListResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryComKeysListResponse queryComKeysListResponse) {
                        // Passes the raw response on; turning it into list rows is done separately
                        // by convertComKeys.
                        view.showComKeysList(queryComKeysListResponse);
                    }
                });

    }

    /**
     * 查询 电梯设备类型数据 入口
     */
    public void queryElevatorDevices(QueryElevatorDeviceByTelephoneRequest param) {
        // Fetches elevator devices with the same threading and retry chain as queryComKeys; the
        // view can later map the device list with convertDeviceList.
        model.queryElevatorDevice(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                })
                .compose(RxUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<QueryElevatorDeviceByTelephoneResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryElevatorDeviceByTelephoneResponse queryElevatorDeviceByTelephoneResponse) {
                        view.showElevatorDevice(queryElevatorDeviceByTelephoneResponse);
                    }
                });

    }

    /**
     * Maps each elevator device to one KeyListEntity in input order; an empty input gives an empty
     * list, and a null input throws when size() is called.
     */
    public ArrayList<KeyListEntity> convertDeviceList(List<QueryElevatorDeviceByTelephoneResponse.DeviceList> dataLists) {
        ArrayList<KeyListEntity> asset = new ArrayList<>();

        for (int index = 0; index < dataLists.size(); index++) {

            QueryElevatorDeviceByTelephoneResponse.DeviceList item = dataLists.get(index);

            KeyListEntity info = new KeyListEntity();

            info.setOwnerId(item.getOwnerId());
            info.setCommonFloors(item.getCommonFloors());
            info.setRoomAutoFloor(item.getRoomAutoFloor());
            info.setOwnerDefaultLayer(item.getOwnerDefaultLayer());
            info.setAccessLayer(item.getAccessLayer());
            info.setDefaultLayer(item.getDefaultLayer());
            info.setConnectStatus(item.getConnectStatus());
            info.setDevicePosition(item.getDevicePosition());
            info.setElevatorName(item.getElevatorName());
            info.setBaseFloor(item.getBaseFloor());
            info.setResidentialId(item.getResidentialId());
            info.setDeviceStatus(item.getDeviceStatus());
            info.setBuildingId(item.getBuildingId());
            info.setElevatorCode(item.getElevatorCode());
            info.setControlPanelCode(item.getControlPanelCode());
            info.setBuildingName(item.getBuildingName());
            info.setStatus(item.getStatus());
            // The device id fills both id and deviceId on the row.
            info.setId(item.getId());
            info.setDeviceId(item.getId());
            info.setAutoFloor(item.getAutoFloor());
            info.setOnekeyCallInterval(item.getOnekeyCallInterval());
            info.setElevatorStatus(item.getElevatorStatus());
            // The row's production serial comes from the device code, not from a serial field.
            info.setProductionSn(item.getDeviceCode());
            // Overwrites the devicePosition set above so that a null or empty position becomes ""
            // instead of staying null.
            info.setDevicePosition(TextUtils.isEmpty(item.getDevicePosition()) ? "" : item.getDevicePosition());

            asset.add(info);
        }
        return asset;
    }

    /**
     * 查询公众号轮播图
     */
    public void queryWxBanners(QueryWxAppBannerRequest param) {

        // Banner query with the shared chain; the view receives the raw response and can pass its
        // data to showBanners.
        model.queryWxAppBanner(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                })
                .compose(RxUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<QueryWxAppBannerResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryWxAppBannerResponse response) {
                        view.showWxAppBanner(response);
                    }
                });
    }

    /**
     * 生成我的钥匙二维码
     */
    public void createQrCode(CreateQrCodeRequest param, int num) {

        // A retried attempt subscribes again upstream, but the progress hooks sit below retryWhen,
        // so the "generating" state is shown once per call.
        model.createQrCode(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    // Runs on the main thread because of the later subscribeOn(mainThread), so the
                    // view can show progress directly.
                    view.handleResult(true, "生成中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    // doFinally runs on completion, error or disposal, so the progress state set
                    // on subscribe is always cleared.
                    view.handleResult(false, "生成中...");
                })
                .compose(RxUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<CreateQrCodeResponse>(errorHandler) {
                    @Override
                    public void onNext(CreateQrCodeResponse response) {
                        // num is not used in the request and is handed back unchanged with the
                        // result.
                        view.showQrCode(response, num);
                    }
                });

    }


    /**
     * Routes by mode: 3 goes to the scan-code path, and 1 or any other value goes to the device
     * path. For example, mode 2 with layer 5 still sends the device request for floor 5.
     */
    public void openDoor(Context context, int moduleId, OpenDoorRequest param, int mode, int layer) {
        if (mode == 1) {
            openDoorByDevice(param, layer);
        } else if (mode == 3) {
            // For mode 3 the request carries moduleId, the device id from param turned into an
            // Integer, the constants 0 and 8, and the layer.
            QueryOwnerActiveScanCodeRequest requestCall = new QueryOwnerActiveScanCodeRequest(moduleId, Integer.valueOf(param.getDeviceId()), 0, 8, layer);
            openDoorByScanCode(requestCall);
        } else {//其他

            openDoorByDevice(param, layer);
        }
    }

    /**
     * 扫码开门
     */
    public void openDoorByScanCode(QueryOwnerActiveScanCodeRequest param) {

        // Unlike the query methods, this chain has no retryWhen, so each call sends the open
        // request once.
        model.queryOwnerActiveScanCode(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    view.handleResult(true, "开门中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    view.handleResult(false, "开门中...");
                })
                .compose(RxUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<QueryOwnerActiveScanCodeResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryOwnerActiveScanCodeResponse response) {
                        // A null response only shows a data-error toast. A code of 0 counts as
                        // success and shows the server message, or a default hint when it is
                        // empty. Any other code shows the server message as a failure, or a
                        // default failure text when it is empty.
                        if (response == null) {
                            ToastUtils.show("数据异常！");
                        } else if (response.getCode() == 0) {
                            TipUtils.showSuccess(TextUtils.isEmpty(response.getMessage()) ? "开门成功，请站在人脸识别区域内！" : response.getMessage());
                        } else {
                            ToastUtils.showFailure(TextUtils.isEmpty(response.getMessage()) ? "开门失败！" : response.getMessage());
                        }
                    }
                });
    }

    /**
     * 发送开门请求
     */
    public void openDoorByDevice(OpenDoorRequest param, int layer) {
        // Converts the generic request into the WX open-door request using the device code, the
        // constant 1, the requested floor and the phone from param.
        WXOpenDoorRequest wX_Param = new WXOpenDoorRequest(param.getDeviceCode(), 1, layer, param.getPhone());

        // Like openDoorByScanCode, this request is not retried, and the progress state is set on
        // subscribe and cleared in doFinally.
        model.openDoorWx(wX_Param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    view.handleResult(true, "开门中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    view.handleResult(false, "开门中...");
                })
                .compose(RxUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<OpenDoorResponse>(errorHandler) {
                    @Override
                    public void onNext(OpenDoorResponse response) {
                        if (response == null) {
                            ToastUtils.show("数据异常！");
                        } else if (response.isSuccess()) {
                            TipUtils.showSuccess(TextUtils.isEmpty(response.getMessage()) ? "开门成功，请尽快通过！" : response.getMessage());
                        } else {
                            ToastUtils.showFailure(TextUtils.isEmpty(response.getMessage()) ? "开门失败！" : response.getMessage());
                        }
                    }
                });
    }

    /**
     * 查询二维码呼梯状态
     * 0：不需要弹框直接呼梯，
     * 1：需弹框信息提示
     */
    public void checkQrCodeCallStatus(Context context, QueryUserQrCodeCallsStatusRequest param, KeyQrCodeDialog dialog) {

        // Queries whether the QR call can go ahead; only codes 0 and 1 are handled, and a null
        // response or any other code leaves the screen as it is.
        model.queryQrCodeCallsStatus(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                })
                .compose(RxUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<QueryUserQrCodeCallsStatusResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryUserQrCodeCallsStatusResponse response) {

                        if (response == null) return;

                        // Code 0: the optional QR dialog is closed, and the ladder screen gets
                        // both the raw data and the floors split from it, as long as a navigator
                        // is set.
                        if (response.getCode() == 0) {
                            if (dialog != null) {
                                dialog.closeDialog();
                            }
                            Intent intent = new Intent(context, QrCodeCallLadderActivity.class);
                            Bundle bd = new Bundle();
                            // The same data goes in twice: whole under "ladder_data" and as a
                            // floor list under "ladder_list_data", built by splitFloors.
                            bd.putParcelable("ladder_data", response.getData());
                            bd.putParcelableArrayList("ladder_list_data", splitFloors(response.getData()));
                            intent.putExtras(bd);
                            if (ladderNavigator != null) {
                                ladderNavigator.startActivity(intent);
                            }

                        } else if (response.getCode() == 1) {
                            if (dialog != null) {
                                dialog.closeDialog();
                            }
                            showLadderDialog(context, dialog, TextUtils.isEmpty(response.getMessage())
                                    ? "您暂无权限，请联系业主或管理中心授权！" : response.getMessage(), 0, null);
                        }
                    }
                });

    }

    /**
     * Shows a confirm dialog. On a positive result it closes the optional QR dialog, and when
     * layer is 1 it also opens the ladder screen with data. A negative result does nothing.
     */
    public final void showLadderDialog(Context context, KeyQrCodeDialog dialog, String msg, int layer, QueryUserQrCodeCallsStatusResponse.Data data) {
        ConfirmDialog confirmDialog = new ConfirmDialog(context, msg
                , 0, "", "确认", R.color.c_ffde9813, R.color.c_ff333333);
        // The arguments 0, 20 and false are passed as they are to ConfirmDialog.showDialog.
        confirmDialog.showDialog(0, 20, false);
        confirmDialog.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onResult(boolean result, int requestId) {
                if (result) {
                    if (dialog != null) {
                        dialog.closeDialog();
                    }

                    // 仅在 layer 为 1 时打开呼梯界面
                    if (layer == 1) {
                        // With layer 1 and null data, splitFloors returns an empty list, so the
                        // ladder screen gets a null "ladder_data" and an empty floor list.
                        Intent intent = new Intent(context, QrCodeCallLadderActivity.class);
                        Bundle bd = new Bundle();
                        bd.putParcelable("ladder_data", data);
                        bd.putParcelableArrayList("ladder_list_data", splitFloors(data));
                        intent.putExtras(bd);
                        if (ladderNavigator != null) {
                            ladderNavigator.startActivity(intent);
                        }
                    }
                }
            }
        });
    }


    /**
     * 总楼层总分割
     */
    public final ArrayList<UnfoldRetrieveEntity> splitFloors(QueryUserQrCodeCallsStatusResponse.Data data) {

        // Splits the comma-separated floor string into one entry per token, each with state 0, in
        // order. For example, "3,5,7" gives ("3",0), ("5",0), ("7",0). Empty tokens inside the
        // string are kept and trailing ones are dropped by String.split, so "3,,5," gives three
        // entries, the middle one "".
        ArrayList<UnfoldRetrieveEntity> list = new ArrayList<>();

        // Null data or an empty floor string gives an empty list instead of null, so callers can
        // always put the result into a Bundle.
        if (data != null) {
            try {
                final String floors = data.getFloor();
                if (!TextUtils.isEmpty(floors)) {
                    final String[] floorList = floors.split(",");

                    if (floorList != null && floorList.length > 0) {
                        for (int i = 0; i < floorList.length; i++) {
                            String floor = floorList[i];
                            list.add(new UnfoldRetrieveEntity(floor, 0));
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return list;
    }

    /**
     * 把获取的型号集合 转换为 "我的钥匙"列表集合数据
     */
    public ArrayList<KeyListEntity> convertComKeys(List<QueryComKeysListResponse.DataList> comKeyList) {

        // Turns each key record into one or two rows: paired-door devices of category 1 ("a1-b4")
        // or category 3 ("a3-b4") give a row for door A and one for door B, and every other record
        // gives one row.
        ArrayList<KeyListEntity> list = new ArrayList<>();

        for (int index = 0; index < comKeyList.size(); index++) {

            QueryComKeysListResponse.DataList obj = comKeyList.get(index);
            // Category 1 paired doors take their names from the doorA and doorB fields and fall
            // back to "A门" or "B门" when a field is empty.
            if (obj.getCategory() == 1) {

                if ("a1-b4".equals(obj.getDeviceType())) {
                    for (int j = 0; j < 2; j++) {
                        KeyListEntity entity = new KeyListEntity();
                        // twoDoorType 1 marks the A door and 2 the B door; the other fields are
                        // copied the same way for both.
                        if (j == 0) {
                            entity.setTwoDoorType(1);
                            entity.setProductionName(TextUtils.isEmpty(obj.getDoorA()) ? "A门" : obj.getDoorA());
                        } else if (j == 1) {
                            entity.setTwoDoorType(2);
                            entity.setProductionName(TextUtils.isEmpty(obj.getDoorB()) ? "B门" : obj.getDoorB());
                        }
                        entity.setProductionSn(obj.getProductionSn());
                        entity.setDeviceType(obj.getDeviceType());
                        entity.setProduction_status(obj.getProductionStatus());
                        entity.setDeviceId(obj.getDeviceId());
                        entity.setDevice_status(obj.getDeviceStatus());
                        entity.setConnect_status(obj.getConnectStatus());
                        entity.setCategory(obj.getCategory());
                        entity.setResidentialName(obj.getResidentialName());


                        list.add(entity);
                    }
                } else {
                    list.add(convertSingleDevice(obj));
                }
            } else if (obj.getCategory() == 3) {

                // Category 3 paired doors instead add a door suffix to the production name. For
                // example, a name of "East" gives "EastA门" and "EastB门", and an empty name gives
                // just "A门" and "B门".
                if ("a3-b4".equals(obj.getDeviceType())) {
                    for (int j = 0; j < 2; j++) {
                        KeyListEntity entity = new KeyListEntity();
                        if (j == 0) {
                            entity.setTwoDoorType(1);
                            entity.setProductionName(TextUtils.isEmpty(obj.getProductionName()) ? "A门" : obj.getProductionName() + "A门");
                        } else if (j == 1) {
                            entity.setTwoDoorType(2);
                            entity.setProductionName(TextUtils.isEmpty(obj.getProductionName()) ? "B门" : obj.getProductionName() + "B门");
                        }
                        entity.setProductionSn(obj.getProductionSn());
                        entity.setDeviceType(obj.getDeviceType());

                        entity.setProduction_status(obj.getProductionStatus());
                        entity.setDeviceId(obj.getDeviceId());
                        entity.setDevice_status(obj.getDeviceStatus());
                        entity.setConnect_status(obj.getConnectStatus());
                        entity.setCategory(obj.getCategory());
                        entity.setResidentialName(obj.getResidentialName());

                        list.add(entity);
                    }
                } else {
                    list.add(convertSingleDevice(obj));
                }

            } else {
                list.add(convertSingleDevice(obj));
            }
        }

        return list;
    }

    /**
     * 转换 单开的实体数据
     * 默认为A前缀
     */
    public final KeyListEntity convertSingleDevice(QueryComKeysListResponse.DataList obj) {
        // Single-door rows always use twoDoorType 1, the A-door value, and keep the production
        // name as it is, null included.
        KeyListEntity entity = new KeyListEntity();
        entity.setTwoDoorType(1);
        entity.setProductionSn(obj.getProductionSn());
        entity.setDeviceType(obj.getDeviceType());
        entity.setProductionName(obj.getProductionName());
        entity.setProduction_status(obj.getProductionStatus());
        entity.setDeviceId(obj.getDeviceId());
        entity.setDevice_status(obj.getDeviceStatus());
        entity.setConnect_status(obj.getConnectStatus());
        entity.setCategory(obj.getCategory());
        entity.setResidentialName(obj.getResidentialName());

        return entity;
    }


    /**
     * Builds the banner list: when the server returns items, the local default image comes first,
     * followed by one entry per server image, with "" for a missing image. For example, two server
     * items give three banners. A null or empty list falls back to the same five local images as
     * loadDefaultBanners.
     */
    public void showBanners(ArrayList<QueryWxAppBannerResponse.Data> paramList) {

        ArrayList<CallRecord> banners = new ArrayList();

        if (paramList != null && paramList.size() > 0) {
            banners.add(new CallRecord(R.mipmap.ic_key_banner_default_1, ""));
            for (QueryWxAppBannerResponse.Data data : paramList) {

                banners.add(new CallRecord(TextUtils.isEmpty(data.getImage()) ? "" : data.getImage(), ""));
            }

        } else {
            banners.add(new CallRecord(R.mipmap.ic_key_banner_default_1, ""));

            banners.add(new CallRecord(R.mipmap.ic_key_banner1, ""));
            banners.add(new CallRecord(R.mipmap.ic_key_banner3, ""));
            banners.add(new CallRecord(R.mipmap.ic_key_banner2, ""));
            banners.add(new CallRecord(R.mipmap.ic_key_banner4, ""));
        }
        // The view is checked because this can run after the view is gone; without a view the list
        // is built and dropped.
        if (view != null) {
            view.refreshEntries(banners);
        }
    }
}
