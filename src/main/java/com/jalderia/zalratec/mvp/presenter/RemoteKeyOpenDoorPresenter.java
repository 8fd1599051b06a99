/*
 * Turns taps on remote-key list entries into door-opening or elevator-call requests, and loads the
 * device lists those entries are built from. For a door tap, onRemoteKeyClick checks the entry's
 * status, confirmOpenDoor asks the user, and the confirmed request goes to either
 * queryOwnerActiveScanCode or openDoor depending on the click type. For an elevator tap it calls
 * remoteCall, which shows a waiting dialog when the server reports success. queryDeviceList picks
 * one of the two list queries, and the convert methods map each response item into a
 * RemoteKeyListEntity for the list. Every request builds its subscriber with the shared
 * errorHandler field, so that field has to be assigned before any request is made.
 */
package com.jalderia.zalratec.mvp.presenter;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.lib.common.ui.dialog.WaitDialog;
import app.core.common.utils.RxUtils;
import com.jalderia.common.utils.ToastUtils;
import app.zalratec.contract.RemoteControlApi;
import app.zalratec.contract.ElevatorDeviceView;
import app.ui.dialog.MessageDialog;
import app.manager.UserSessionStore;

import com.jalderia.common.module.entity.request.CommunityRequest;
import com.jalderia.common.module.mvp.model.entity.request.QueryChannelDeviceListByPhoneRequest;
import com.jalderia.common.module.mvp.model.entity.request.UserRemoteCallRequest;
import com.jalderia.common.module.mvp.model.entity.response.QueryChannelDeviceListByPhoneResponse;
import com.jalderia.common.module.mvp.model.entity.response.UserRemoteCallResponse;
import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.model.entity.OpenDoorRequest;
import com.jalderia.zalratec.mvp.model.entity.OpenDoorResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.zalratec.mvp.model.entity.RemoteKeyListEntity;
import com.jalderia.zalratec.mvp.model.entity.request.QueryElevatorDeviceByTelephoneRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryOwnerActiveScanCodeRequest;
import com.jalderia.zalratec.mvp.model.entity.request.WXOpenDoorRequest;
import com.jalderia.zalratec.mvp.model.entity.response.QueryElevatorDeviceByTelephoneResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryOwnerActiveScanCodeResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 遥控钥匙 电梯设备开门相关控制
 */
public class RemoteKeyOpenDoorPresenter extends BasePresenter<RemoteControlApi, ElevatorDeviceView> {
    /**
     * Not set by the constructor; each request passes its current value into ErrorHandleSubscriber
     * when the request is made, so an owner must assign it before the first call.
     */
    public RxErrorHandler errorHandler;

    public RemoteKeyOpenDoorPresenter(RemoteControlApi model, ElevatorDeviceView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the handler reference; a request started after this point builds its subscriber
        // with null.
        this.errorHandler = null;
    }

    /**
     * Sends the open-door call built from the device code, the fixed value 1, the layer and the
     * phone. The call runs on the io scheduler and is retried at most once, two seconds later. The
     * loading indicator is shown on subscribe and hidden in doFinally, so it also closes on error
     * or disposal. Only onNext is overridden; failures go through ErrorHandleSubscriber with
     * errorHandler.
     */
    public void openDoor(OpenDoorRequest request, int layer) {
        // confirmOpenDoor passes the entry's door type as layer, so for entries from
        // convertComKeysDevice this is 1.
        mModel.openDoorWx(new WXOpenDoorRequest(request.getDeviceCode(), 1, layer, request.getPhone()))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    view.showLoading(true, "开门中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    view.showLoading(false, "开门中...");
                })
                .compose(RxUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<OpenDoorResponse>(errorHandler) {
                    @Override
                    public void onNext(OpenDoorResponse response) {
                        view.showOpenDoor(response);
                    }
                });
    }

    /**
     * Same pipeline and loading text as openDoor; confirmOpenDoor uses it instead of openDoor for
     * the "smart_channel_all_door" click type, and the response goes to showOwnerActiveScanCode.
     */
    public void queryOwnerActiveScanCode(QueryOwnerActiveScanCodeRequest request) {
        mModel.queryOwnerActiveScanCode(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    view.showLoading(true, "开门中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    view.showLoading(false, "开门中...");
                })
                .compose(RxUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<QueryOwnerActiveScanCodeResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryOwnerActiveScanCodeResponse response) {
                        view.showOwnerActiveScanCode(response);
                    }
                });
    }

    /**
     * Does nothing for a null or empty list or a position at or past the end; position must not be
     * negative, since only the upper bound is checked. source 0 takes the door path; any other
     * value takes the elevator-call path.
     */
    public void onRemoteKeyClick(Context context, ArrayList<RemoteKeyListEntity> favoriteList, int position,
                                 String phone, String clickType, int source) {
        if (favoriteList != null && favoriteList.size() > 0 && position < favoriteList.size()) {
            RemoteKeyListEntity entity = favoriteList.get(position);
            int doorType = entity.getTwoDoorType();
            if (source == 0) {
                // Status 0 means the device is not enabled, and connectStatus 0 means it is
                // offline; both stop with a toast before any dialog is shown.
                if (entity.getDeviceStatus() == 0) {
                    ToastUtils.showTip("设备未启用！");
                } else {
                    if(entity.getConnectStatus() == 0) {
                        ToastUtils.showTip("设备网络未连接！");
                    } else {
                        OpenDoorRequest request = new OpenDoorRequest();
                        request.setDeviceCode(entity.getDeviceCode());
                        // An empty device id becomes "0" because confirmOpenDoor later parses it
                        // with Integer.valueOf, which throws NumberFormatException on an empty
                        // string.
                        String deviceId = TextUtils.isEmpty(entity.getDeviceId()) ? "0" : entity.getDeviceId();
                        request.setDeviceId(deviceId);
                        request.setPhone(phone);
                        confirmOpenDoor(context, request, clickType, doorType);
                    }
                }

            } else {
                // Refuses the call if the device is offline or if either status field is 2; any
                // other combination, including deviceStatus 0, goes through to remoteCall.
                if(entity.getConnectStatus() == 0|| entity.getStatus() == 2 || entity.getDeviceStatus() == 2) {
                    ToastUtils.showTip("此电梯当前不可预约！");
                    return;
                }
                //电梯设备
                if (entity != null) {
                    // A missing user id becomes "0"; a non-numeric stored id would make
                    // Integer.valueOf throw here.
                    String userId = TextUtils.isEmpty(UserSessionStore.getInstance().getUserId(context)) ? "0"
                            : UserSessionStore.getInstance().getUserId(context);
                    int user = Integer.valueOf(userId);
                    int entry = entity.getOwnerId();
                    String randCode = entity.getDeviceCode();
                    // The owner id, device code and both layer values come from the entity, which
                    // convertElevatorDevice fills from the elevator list response.
                    UserRemoteCallRequest remoteCallRequest = new UserRemoteCallRequest(user, entry, randCode,
                            entity.getOwnerDefaultLayer(), entity.getAccessLayer());
                    remoteCall(context, remoteCallRequest);
                }

            }
        }
    }

    //电梯远程呼梯
    public void remoteCall(Context context, UserRemoteCallRequest request){
        // Elevator call pipeline with a "加载中" loading indicator. A null response shows a
        // server-error toast. Code 0 opens the waiting dialog, and any other code shows the server
        // message, or a generic call-failed text if the message is empty.
        mModel.userRemoteCall(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    view.showLoading(true, "加载中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    view.showLoading(false, "加载中");
                })
                .compose(RxUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<UserRemoteCallResponse>(errorHandler) {
                    @Override
                    public void onNext(UserRemoteCallResponse response) {
                        if(response == null) {
                            ToastUtils.showError("服务器异常！");
                            return;
                        }
                        if(response.getCode() == 0) {
                            showDialog(context);
                        } else {
                            String message = !TextUtils.isEmpty(response.getMessage()) ? response.getMessage() : "呼梯失败！";
                            ToastUtils.showTip(message);
                        }
                    }
                });
    }
    /**
     * Creates and shows a new WaitDialog on each call without keeping a reference, so nothing in
     * this class dismisses it.
     */
    public void showDialog(Context context) {
        WaitDialog waitDialog = new WaitDialog(context);
        waitDialog.show();
    }
    /**
     * Unlike onRemoteKeyClick, this checks both bounds but assumes favoriteList is not null. The
     * CommunityRequest is not sent anywhere; it only holds the residential id that the else branch
     * reads back.
     */
    public void queryDeviceList(ArrayList<RemoteKeyListEntity> favoriteList, int position, String phone, String clickType) {
        if (position >= 0 && position < favoriteList.size()) {
            RemoteKeyListEntity entity = favoriteList.get(position);
            CommunityRequest request = new CommunityRequest();
            request.setTelephone(phone);
            request.setRid(entity.getResidentialId());

            // Same click-type key that confirmOpenDoor checks. Example: a residential id "12"
            // sends phone plus 12, and an empty id sends phone plus 0.
            if ("smart_channel_all_door".equals(clickType)) {
                String keysId = !TextUtils.isEmpty(entity.getResidentialId()) ? entity.getResidentialId() : "0";
                QueryChannelDeviceListByPhoneRequest channelRequest = new QueryChannelDeviceListByPhoneRequest(phone, Integer.valueOf(keysId));
                queryChannelDeviceList(channelRequest);
            } else {
                // Any other click type asks for community keys by phone, room id and residential
                // id, with an empty residential id sent as 0.
                QueryComKeysListResquest comKeysRequest = new QueryComKeysListResquest(phone, entity.getRoomId(), Integer.valueOf(!TextUtils.isEmpty(request.getRid())?request.getRid(): "0"));
                queryComKeysList(comKeysRequest);
            }

        }
    }

    /**
     * Shows a confirmation dialog; the listener dismisses the dialog first and only acts when
     * confirm is true, so a cancel just closes it.
     */
    public void confirmOpenDoor(Context context, OpenDoorRequest request, String clickType, int doorType) {
        MessageDialog md = new MessageDialog(context, R.string.title_open_door, "请您确认是否开门？",
                new MessageDialog.ActionListener() {
                    @Override
                    public void onAction(Dialog dialog, boolean confirm) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }

                        if (confirm) {
                            if ("smart_channel_all_door".equals(clickType)) {
                                // A missing owner id becomes "0". The device id set in
                                // onRemoteKeyClick is parsed as the active id, along with the
                                // fixed values 0 and 8 and the door type.
                                String ownerId = TextUtils.isEmpty(UserSessionStore.getInstance().getOwnerId(context)) ? "0" : UserSessionStore.getInstance().getOwnerId(context);
                                int id = Integer.valueOf(ownerId);
                                int activeId = Integer.valueOf(request.getDeviceId());
                                int cameraLive = 0;
                                int remote = 8;
                                QueryOwnerActiveScanCodeRequest activeScanCodeRequest = new QueryOwnerActiveScanCodeRequest(id, activeId, cameraLive, remote, doorType);
                                queryOwnerActiveScanCode(activeScanCodeRequest);
                            } else {
                                // Every other click type sends the direct open-door call, with
                                // doorType used as the layer.
                                openDoor(request, doorType);
                            }

                        }
                    }
                });
        md.setCancelText("");
        md.show();
    }

    /**
     * Same request pipeline without a loading indicator; the response goes unchanged to
     * showChannelDeviceList.
     */
    public void queryChannelDeviceList(QueryChannelDeviceListByPhoneRequest request) {
        mModel.queryChannelDeviceListByPhone(request)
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
                .subscribe(new ErrorHandleSubscriber<QueryChannelDeviceListByPhoneResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryChannelDeviceListByPhoneResponse response) {
                        view.showChannelDeviceList(response);
                    }
                });
    }

    /**
     * Same pipeline as queryChannelDeviceList, delivering the community key list to
     * showComKeysList.
     */
    public void queryComKeysList(QueryComKeysListResquest request) {
        mModel.queryComKeysList(request)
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
                    public void onNext(QueryComKeysListResponse response) {
                        view.showComKeysList(response);
                    }
                });
    }

    /**
     * Same pipeline, delivering the elevator devices to showElevatorDevice; convertElevatorDevice
     * maps their entries.
     */
    public void queryElevatorDevice(QueryElevatorDeviceByTelephoneRequest request) {
        mModel.queryElevatorDeviceByTelephone(request)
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
                    public void onNext(QueryElevatorDeviceByTelephoneResponse response) {
                        view.showElevatorDevice(response);
                    }
                });
    }

    /**
     * If the channel info is null, the result only has keyDevice set to true. Otherwise the
     * numeric channel id is stored as a string device id, which confirmOpenDoor later parses back
     * into the active id. The door type is not set here.
     */
    public RemoteKeyListEntity convertChannelDevice(QueryChannelDeviceListByPhoneResponse.DataList data) {
        RemoteKeyListEntity remoteKeyListEntity = new RemoteKeyListEntity();
        if (data.getChannelDeviceInfo() != null) {
            QueryChannelDeviceListByPhoneResponse.ChannelDeviceInfo channelDeviceInfo = data.getChannelDeviceInfo();
            remoteKeyListEntity.setDeviceId(String.valueOf(channelDeviceInfo.getChannelId()));
            remoteKeyListEntity.setCommunityDoorName(channelDeviceInfo.getChannelName());
            remoteKeyListEntity.setDeviceStatus(channelDeviceInfo.getChannelStatus());
            remoteKeyListEntity.setConnectStatus(channelDeviceInfo.getConnectStatus());
            remoteKeyListEntity.setProductionStatus(String.valueOf(channelDeviceInfo.getProductionStatus()));
            remoteKeyListEntity.setDeviceCode(channelDeviceInfo.getDeviceCode());
        }
        remoteKeyListEntity.setKeyDevice(true);
        return remoteKeyListEntity;
    }

    /**
     * Door type is fixed at 1, which later becomes the door type in confirmOpenDoor and the layer
     * in openDoor.
     */
    public RemoteKeyListEntity convertComKeysDevice(QueryComKeysListResponse.DataList data) {
        RemoteKeyListEntity remoteKeyListEntity = new RemoteKeyListEntity();
        remoteKeyListEntity.setTwoDoorType(1);
        remoteKeyListEntity.setKeyDevice(true);
        remoteKeyListEntity.setDeviceStatus(data.getDeviceStatus());
        // An empty connect status is treated as "1", so such an entry passes the offline check in
        // onRemoteKeyClick; a non-numeric value would throw NumberFormatException.
        remoteKeyListEntity.setConnectStatus(Integer.valueOf(TextUtils.isEmpty(data.getConnectStatus()) ? "1" : data.getConnectStatus()));
        remoteKeyListEntity.setProductionStatus(data.getProductionStatus());
        // The production serial becomes the device code that the open-door request sends, and the
        // response's device id is stored with setId.
        remoteKeyListEntity.setDeviceCode(data.getProductionSn());
        remoteKeyListEntity.setId(data.getDeviceId());
        remoteKeyListEntity.setCategory(data.getCategory());
        // A missing production name becomes an empty string, so the display name is never null.
        remoteKeyListEntity.setCommunityDoorName(TextUtils.isEmpty(data.getProductionName()) ? "" : data.getProductionName());
        return remoteKeyListEntity;
    }

    /**
     * Fills the status, owner id and layer fields that the elevator path of onRemoteKeyClick
     * checks and sends in the call request; category is always 0.
     */
    public RemoteKeyListEntity convertElevatorDevice(QueryElevatorDeviceByTelephoneResponse.DeviceList list) {
        RemoteKeyListEntity remoteKeyListEntity = new RemoteKeyListEntity();
        remoteKeyListEntity.setKeyDevice(true);
        remoteKeyListEntity.setDeviceStatus(list.getDeviceStatus());
        remoteKeyListEntity.setConnectStatus(list.getConnectStatus());
        remoteKeyListEntity.setId(list.getId());
        remoteKeyListEntity.setDeviceCode(list.getDeviceCode());
        remoteKeyListEntity.setCategory(0);
        remoteKeyListEntity.setStatus(list.getStatus());
        remoteKeyListEntity.setOwnerId(list.getOwnerId());
        remoteKeyListEntity.setOwnerDefaultLayer(list.getOwnerDefaultLayer());
        remoteKeyListEntity.setAccessLayer(list.getAccessLayer());
        // The device position is used as the display name, with an empty string when it is
        // missing.
        remoteKeyListEntity.setCommunityDoorName(TextUtils.isEmpty(list.getDevicePosition()) ? "" : list.getDevicePosition());
        return remoteKeyListEntity;
    }
}
