/*
 * Drives the door-access screen by building default key and banner lists, running AccessApi
 * requests and routing a tapped key, handing every result to ZalraTecResultView. Each request
 * method uses the same chain: the model call subscribes on io, is retried once, toggles loading on
 * the main thread, and passes only onNext to the view, with failures going to an
 * ErrorHandleSubscriber built from the shared errorHandler field. openSelectedDoor checks the
 * tapped item, then showOpenDoorConfirm asks the user and on confirm calls openDoor or
 * openDoorByScanCode. toRemoteKeyEntity, showKeyList and removeDuplicateResidences reshape server
 * data, and the last one edits its argument in place.
 */
package com.jalderia.zalratec.mvp.presenter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.jalderia.common.integration.AppManager;
import app.core.base.widget.dialog.TipDialog;
import app.core.common.utils.RxUtils;
import com.jalderia.common.utils.ToastUtils;
import app.common.call.CallRecord;
import app.zalratec.contract.AccessApi;
import app.zalratec.contract.ZalraTecResultView;
import app.ui.dialog.MessageDialog;

import com.jalderia.common.entity.QueryWxAppBannerRequest;
import com.jalderia.common.entity.QueryWxAppBannerResponse;
import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.model.entity.OpenDoorRequest;
import com.jalderia.zalratec.mvp.model.entity.OpenDoorResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.jalderia.zalratec.mvp.model.entity.RemoteKeyListEntity;
import com.jalderia.zalratec.mvp.model.entity.request.QueryOwnerActiveScanCodeRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryOwnerByIdRequest;
import com.jalderia.zalratec.mvp.model.entity.request.WXOpenDoorRequest;
import com.jalderia.zalratec.mvp.model.entity.response.QueryOwnerActiveScanCodeResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryOwnerByIdResponse;
import com.jalderia.zalratec.mvp.ui.activity.RemoteKeyOpenDoorActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * The model and view fields used throughout come from BasePresenter, since this class declares
 * neither.
 */
public class DoorBearPresenter extends BasePresenter<AccessApi, ZalraTecResultView> {
    /**
     * Assigned from outside this class. Each request reads it when it subscribes, and onDestroy
     * sets it back to null.
     */
    public RxErrorHandler errorHandler;
    public DoorBearPresenter(AccessApi model, ZalraTecResultView rootView) {
        super(model, rootView);
    }

    /**
     * 默认的开门方式列表
     */
    public void showDefaultKeys(){
        // Builds the two built-in entries with device ids 200 and 100. Only the first is flagged
        // addKey, so if this list reaches openSelectedDoor, tapping it takes the
        // RemoteKeyOpenDoorActivity branch rather than the confirm dialog.
        ArrayList<QueryComKeysListResponse.DataList> keys = new ArrayList<>();
        QueryComKeysListResponse.DataList scanKey = new QueryComKeysListResponse.DataList();
        QueryComKeysListResponse.DataList remoteKey = new QueryComKeysListResponse.DataList();
        scanKey.setProductionName("二维码开门");
        scanKey.setAddKey(true);
        scanKey.setDeviceId(200);
        keys.add(scanKey);
        remoteKey.setProductionName("远程开门");
        remoteKey.setDeviceId(100);
        keys.add(remoteKey);
        view.showComKeysDataList(keys);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy(), so a request started after this point would build its
        // subscriber with a null errorHandler.
        this.errorHandler = null;
    }

    /**
     * 转换成广告页图片信息
     * @param datas
     */
    public void showBanners(ArrayList<QueryWxAppBannerResponse.Data> datas){

        ArrayList<CallRecord> records = new ArrayList<>();
        // With server data the local image always comes first, followed by the server images in
        // order. For example, two banners give three records. A null or empty list instead yields
        // the same five built-in images as showDefaultBanners.
        if(datas != null && datas.size() > 0){
            records.add(new CallRecord(R.mipmap.zalratec_img, ""));
            for (QueryWxAppBannerResponse.Data data : datas){
                // A null or empty image URL is kept as an empty string, so each server entry still
                // occupies a slot.
                String image = TextUtils.isEmpty(data.getImage()) ? "" : data.getImage();
                records.add(new CallRecord(image, ""));
            }
        }else{
            records.add(new CallRecord(R.mipmap.zalratec_img, ""));
            records.add(new CallRecord(R.mipmap.zalratec_junzuan, ""));
            records.add(new CallRecord(R.mipmap.zalratec_face, ""));
            records.add(new CallRecord(R.mipmap.zalratec_remote, ""));
            records.add(new CallRecord(R.mipmap.zalratec_blueth, ""));
        }
        // Uses refreshEntries, whereas showDefaultBanners delivers its list through showEntries.
        view.refreshEntries(records);
    }

    /**
     * 根据手机查询业主房屋列表
     * @param querykeysrequest
     */
    public void queryRoomList(QueryComKeysListResquest querykeysrequest){
        // The first subscribeOn(io) sets where the model call runs. retryWhen re-subscribes only
        // the upstream call, so doOnSubscribe fires once even when a retry happens. The later
        // subscribeOn(mainThread) makes doOnSubscribe run on the main thread. doFinally runs after
        // completion, error or disposal.
        model.queryRoomListByPhone(querykeysrequest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=","=doOnSubscribe=");
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {//在Observable发射完数据后调用
                    Log.v("=doFinally=","=doFinally=");
                    // Hides loading even though this method never shows it, so any indicator the
                    // caller raised is cleared here.
                    view.showLoading(false, "");
                }).compose(RxUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<QueryRoomListByPhoneResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryRoomListByPhoneResponse user) {
                        // Only a successful response reaches the view. Errors that remain after
                        // the single retry are left to the ErrorHandleSubscriber.
                        view.showRoomListByPhone(user);
                    }
                });

    }
    /**
     * 添加一个展示数据
     */
    public void showDefaultBanners(){
        ArrayList<CallRecord> records = new ArrayList<>();
        records.add(new CallRecord(R.mipmap.zalratec_img, ""));
        records.add(new CallRecord(R.mipmap.zalratec_junzuan, ""));
        records.add(new CallRecord(R.mipmap.zalratec_face, ""));
        records.add(new CallRecord(R.mipmap.zalratec_remote, ""));
        records.add(new CallRecord(R.mipmap.zalratec_blueth, ""));
        view.showEntries(records);
    }

    /**
     * 查询微信广告
     * @param queryWxAppBannerRequest
     */
    public void queryWxAppBanner(QueryWxAppBannerRequest queryWxAppBannerRequest){
        model.queryWxAppBanner(queryWxAppBannerRequest)
        .subscribeOn(Schedulers.io())
        .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
        .doOnSubscribe(disposable -> {
            Log.v("=getAuthInfo=","=doOnSubscribe=");
        }).subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally(() -> {//在Observable发射完数据后调用
            Log.v("=doFinally=","=doFinally=");
            view.showLoading(false, "");
        }).compose(RxUtils.bindToLifecycle(view))
        .subscribe(new ErrorHandleSubscriber<QueryWxAppBannerResponse>(errorHandler) {
            @Override
            public void onNext(QueryWxAppBannerResponse user) {
                view.showWxAppBanner(user);
            }
        });
    }

    /**
     * 获取用户关联设备列表
     * @param querykeysrequest
     */
    public void queryComKeysList(QueryComKeysListResquest querykeysrequest){
        // Same chain as queryRoomList, without a loading indicator shown at start. The result goes
        // to showComKeysList, and showKeyList can then reorder it.
        model.queryComKeysList(querykeysrequest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=","=doOnSubscribe=");
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {//在Observable发射完数据后调用
                    Log.v("=doFinally=","=doFinally=");
                    view.showLoading(false, "");
                }).compose(RxUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<QueryComKeysListResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryComKeysListResponse key) {
                        view.showComKeysList(key);
                    }
                });
    }
    /**
     * 开门
     * @param request
     */
    public void openDoor(OpenDoorRequest request){
        // Only the device code and phone are carried over with the fixed value 1, so the request's
        // deviceId is not sent on this path.
        WXOpenDoorRequest request2 = new WXOpenDoorRequest(request.getDeviceCode(),1,request.getPhone());
        model.openDoorWx(request2)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=","=doOnSubscribe=");
                    // This call is on the main thread because of the subscribeOn(mainThread)
                    // placed below doOnSubscribe, and it runs once per call despite the retry.
                    view.showLoading(true, "开门中...");
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {//在Observable发射完数据后调用
                    Log.v("=doFinally=","=doFinally=");
                    view.showLoading(false, "开门中...");
                }).compose(RxUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<OpenDoorResponse>(errorHandler) {
                    @Override
                    public void onNext(OpenDoorResponse user) {
                        view.showOpenDoor(user);
                    }
                });
    }
    /**
     * 生成动态密码
     * @param request
     */
    public void queryOwnerById(QueryOwnerByIdRequest request, int itemtype){
        // itemtype is captured by the subscriber and passed unchanged to showOwnerById alongside
        // the response.
        model.queryOwnerById(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=","=doOnSubscribe=");
                    view.showLoading(true, "生成中...");
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {//在Observable发射完数据后调用
                    Log.v("=doFinally=","=doFinally=");
                    view.showLoading(false, "生成中...");
                }).compose(RxUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<QueryOwnerByIdResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryOwnerByIdResponse user) {
                        view.showOwnerById(user, itemtype);
                    }
                });
    }
    /**
     * 开门时,提示框
     * @param context
     * @param id
     */
    public void showOpenDoorConfirm(Context context, int id, final OpenDoorRequest request, final int type){
        // The callback dismisses the dialog first and acts only on confirm. type is the device
        // category from openSelectedDoor. Category 3 takes the scan-code request, while 1 and
        // every other value call openDoor.
        MessageDialog dialog=new MessageDialog(context,R.style.CustomDialog, "请您确认是否开门？", new MessageDialog.ActionListener() {
            @Override
            public void onAction(Dialog dialog, boolean confirm) {
                if(dialog != null){
                    dialog.dismiss();
                }
                if(confirm){
                    if(type == 1){
                        openDoor(request);
                    }else if(type == 3){//查询一次性二维码
                        // id is the number parsed from distencePass in openSelectedDoor.
                        // request.getDeviceId() must parse as an int here, or Integer.valueOf
                        // throws. For example, id 12 and deviceId "57" give
                        // QueryOwnerActiveScanCodeRequest(12, 57, 0, 8, 1).
                        final QueryOwnerActiveScanCodeRequest scanCodeRequest =
                                new QueryOwnerActiveScanCodeRequest(id, Integer.valueOf(
                                        request.getDeviceId()),0,8,1);
                        openDoorByScanCode(scanCodeRequest);
                    }else{
                        openDoor(request);
                    }
                }
            }
        });
        dialog.setTitleText("");
        dialog.show();
    }

    /**
     * 获取一次性二维码
     * @param request
     */
    public void openDoorByScanCode(QueryOwnerActiveScanCodeRequest request){
        // Same chain as openDoor, showing and hiding the same loading text. The response goes to
        // showOwnerActiveScanCode.
        model.queryOwnerActiveScanCode(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=","=doOnSubscribe=");
                    view.showLoading(true, "开门中...");
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {//在Observable发射完数据后调用
                    Log.v("=doFinally=","=doFinally=");
                    view.showLoading(false, "开门中...");
                }).compose(RxUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<QueryOwnerActiveScanCodeResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryOwnerActiveScanCodeResponse user) {
                        view.showOwnerActiveScanCode(user);
                    }
                });
    }

    /**
     * 提示框
     * @param context
     * @param message
     * @param id
     */
    public void showAlert(Context context, String message, final int id){
        // Builds a one-button tip dialog and shows it immediately. id is forwarded to TipDialog,
        // and openSelectedDoor passes the tapped item position.
        new TipDialog(context, message, id, "", "知道了", R.color.tipcolor, R.color.dark_red2)
                .show(0, 20, true);
    }
    /**
     * 开门
     * @param context
     * @param itemPos
     */
    public void openSelectedDoor(Context context, int itemPos, int itemsModePos
            ,String distencePass, String phone, ArrayList<QueryComKeysListResponse.DataList> keyDataList
            , List<RemoteKeyListEntity> remoteKeyList){
        // addKey stays false when itemPos is out of range or the item is null, so such taps fall
        // through to the open-door branch.
        boolean addKey = false;//是否是添加key
        if(itemPos >= 0 && itemPos < keyDataList.size()){
            QueryComKeysListResponse.DataList dataItem = keyDataList.get(itemPos);
            if(dataItem != null){
                addKey = dataItem.isAddKey();
            }
        }
        if(addKey){
            // An out-of-range itemsModePos does nothing at all: no activity is started and no
            // message is shown.
            if(itemsModePos >= 0 && itemsModePos < remoteKeyList.size()) {
                RemoteKeyListEntity remoteKeyItem = remoteKeyList.get(itemsModePos);
                Intent intent = new Intent(context, RemoteKeyOpenDoorActivity.class);
                intent.putExtra("residential_name", remoteKeyItem.getResidentialName());
                intent.putExtra("residential_id", remoteKeyItem.getResidentialId());
                AppManager.getInstance().startActivity(intent);
            }
        }else{
            //开门
            String doorcode = "";
            String deviceId = "";
            // With an out-of-range itemPos, result stays 1 and doorcode and deviceId stay empty,
            // so the confirm dialog still appears and leads to openDoor with empty fields.
            int result = 1;
            if(itemPos >= 0 && itemPos < keyDataList.size()) {
                QueryComKeysListResponse.DataList dtaitem = keyDataList.get(itemPos);
                // The category picks the branch in showOpenDoorConfirm, where 3 means the one-time
                // scan code.
                result = dtaitem.getCategory();
                // A missing connect status counts as "1", so the item is treated as connected. A
                // non-numeric status makes Integer.valueOf throw.
                String conStatu = TextUtils.isEmpty(dtaitem.getConnectStatus()) ? "1" : dtaitem.getConnectStatus();
                int connectStatu = Integer.valueOf(conStatu);
                // The disabled-device check comes before the connection check. A device that is
                // both disabled and offline therefore shows only this toast.
                if(dtaitem.getDeviceStatus() == 0) {//设备禁用
                    ToastUtils.show("设备未启用！");
                    return;
                }
                if(connectStatu == 0){
                    showAlert(context, "网络异常，尝试一下刷卡开门或人脸识 别开门吧～",itemPos);
                    return;
                }
                //设备编号
                doorcode = TextUtils.isEmpty(dtaitem.getProductionSn()) ? "" : dtaitem.getProductionSn();
                deviceId = String.valueOf(dtaitem.getDeviceId());
            }
            // An empty distencePass becomes 0. A non-numeric value throws here before any dialog
            // is shown.
            int id = Integer.valueOf(TextUtils.isEmpty(distencePass) ? "0" : distencePass);
            final OpenDoorRequest request = new OpenDoorRequest(doorcode,deviceId,phone);
            showOpenDoorConfirm(context, id, request, result);
        }
    }

    /**
     * 转为远程key实体类
     * @param item
     * @return
     */
    public RemoteKeyListEntity toRemoteKeyEntity(QueryRoomListByPhoneResponse.DataList item){
        // residentialId and ownerType are numbers here and are stored as strings through
        // String.valueOf. Null or empty building and room names are stored as empty strings.
        RemoteKeyListEntity data = new RemoteKeyListEntity();
        data.setResidentialName(item.getResidentialName());
        data.setKey_type(item.getKeyType());
        data.setId(item.getId());
        data.setRoomId(item.getRoomId());
        data.setResidentialId(String.valueOf(item.getResidentialId()));
        data.setUserType(String.valueOf(item.getOwnerType()));
        data.setBuilding_name(TextUtils.isEmpty(item.getBuildingName()) ? "" : item.getBuildingName());
        data.setRoom_name(TextUtils.isEmpty(item.getRoomName()) ? "" : item.getRoomName());
        // The display name joins residential name, building name and room number with no
        // separator. For example, "Park", "B2" and "101" give "ParkB2101". The room number is
        // used, not the room name.
        StringBuilder nameBuilder = new StringBuilder();
        String unit = TextUtils.isEmpty(item.getRoomNumber()) ? "" : item.getRoomNumber();
        nameBuilder.append(TextUtils.isEmpty(data.getResidentialName()) ? "" : data.getResidentialName())
                .append(TextUtils.isEmpty(data.getBuilding_name()) ? "" : data.getBuilding_name())
                .append( unit) ;
        data.setSelRoomName(nameBuilder.toString());
        return data;
    }

    //排序整理
    public void showKeyList(QueryComKeysListResponse response){
        //已经排序字段
        List<String> sortList = new ArrayList<String>();
        // sort is a comma-separated list of device ids in display order. getData() and its list
        // are used without null checks.
        String sortString = response.getData().getSort();
        if(!TextUtils.isEmpty(sortString)){
            String[] sortArr = sortString.split(",");
            for(int i = 0; i < sortArr.length; i++){
                sortList.add(sortArr[i]);
            }
        }
        ArrayList<QueryComKeysListResponse.DataList> keysListTemp = new ArrayList<>();
        ArrayList<QueryComKeysListResponse.DataList> newKeysList = new ArrayList<>();
        ArrayList<QueryComKeysListResponse.DataList> newKeysListTemp = new ArrayList<>();
        //找出已经排序的item
        for(int i = 0; i < response.getData().getDataList().size(); i++) {
            QueryComKeysListResponse.DataList keysdataListBean = response.getData().getDataList().get(i);
            // Devices whose id is listed in sort are marked checked and collected. The others go
            // to newKeysListTemp while its size is at most 6, so it holds up to seven items.
            if(sortList.contains(String.valueOf(keysdataListBean.getDeviceId()))){
                keysdataListBean.setChecked(true);
                keysListTemp.add(keysdataListBean);
            }else{
                if(newKeysListTemp.size() <= 6){
                    newKeysListTemp.add(keysdataListBean);
                }
            }
        }
        //按照排序整理一遍
        for(int i = 0; i < sortList.size(); i++){
            String  idtemp = TextUtils.isEmpty(sortList.get(i)) ? "" : sortList.get(i);
            for(int j = 0; j < keysListTemp.size(); j++){
                QueryComKeysListResponse.DataList keysdataListBean = keysListTemp.get(j);
                if(idtemp.equals(String.valueOf(keysdataListBean.getDeviceId())) && newKeysList.size() <= 6){
                    newKeysList.add(keysdataListBean);
                }
            }
        }
        //通知页面刷新
        view.showComKeysData(sortString, newKeysListTemp, newKeysList);
    }
    /**
     * 去除重复的小区
     * @param remoteKeyListEntity
     */
    public void removeDuplicateResidences(List<RemoteKeyListEntity> remoteKeyListEntity){
        try{
            // Duplicates are judged by residential name alone, with null treated as empty. Items
            // are removed from the caller's list in place, and the first occurrence of each name
            // is kept. For example, names A, B, A, C, B end as A, B, C.
            if(remoteKeyListEntity != null && remoteKeyListEntity.size() > 0){
                for(int i = 0; i < remoteKeyListEntity.size(); i++){
                    RemoteKeyListEntity item = remoteKeyListEntity.get(i);
                    String resinameone = TextUtils.isEmpty(item.getResidentialName()) ? "" : item.getResidentialName();
                    for(int j = 0; j < remoteKeyListEntity.size(); j++){
                        RemoteKeyListEntity itemtemp = remoteKeyListEntity.get(j);
                        String resinameSecond = TextUtils.isEmpty(itemtemp.getResidentialName()) ? "" : itemtemp.getResidentialName();
                        if(i != j){
                            if(resinameone.equals(resinameSecond)){
                                // j-- makes the inner loop re-check the index that the removal
                                // shifted down. Removed items always come after i, so i still
                                // points at the same element.
                                remoteKeyListEntity.remove(j--);
                            }
                        }
                    }
                }
            }
        }catch (Exception e){
            // Any exception is only printed, including one from a list that does not support
            // remove. The list is then left as far as it got.
            e.printStackTrace();
        }
    }
}
