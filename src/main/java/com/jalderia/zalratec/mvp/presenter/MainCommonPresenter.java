package com.jalderia.zalratec.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.jalderia.common.integration.AppManager;
import app.core.common.util.NetworkUtils;
import app.core.common.utils.RxUtils;
import com.jalderia.common.utils.ToastUtils;
import app.zalratec.contract.RoomKeyApi;
import app.zalratec.contract.OpenDoorView;
import app.ui.dialog.RoomSyncDialog;
import app.manager.UserSessionStore;

import com.alibaba.fastjson.JSON;
import com.jalderia.common.entity.PushRtcEntity;
import com.jalderia.common.entity.ScanCodeResultEntity;
import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.zalratec.mvp.model.entity.OpenDoorResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.zalratec.mvp.model.entity.QueryResidentiallistByNameResponse;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.jalderia.zalratec.mvp.model.entity.RtcCallDataResponse;
import com.jalderia.zalratec.mvp.model.entity.request.EditPersonInfoRequest;
import com.jalderia.zalratec.mvp.model.entity.request.UpdateOwnerSyncedRequest;
import com.jalderia.zalratec.mvp.model.entity.request.WXOpenDoorRequest;
import com.jalderia.zalratec.mvp.model.entity.response.EditPersonInfoResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryOwnerInfoByTypeResponse;
import com.jalderia.zalratec.mvp.model.entity.response.UpdateOwnerSyncedResponse;
import com.jalderia.zalratec.mvp.ui.activity.SelectPlotActivity;
import com.jalderia.zalratec.mvp.ui.activity.reservation.VisitorReservationActivity;
import com.jalderia.zalratec.mvp.ui.activity.rtc.RtcCallActivity;
import com.jalderia.zalratec.mvp.ui.activity.scan.ScanOpenDoorActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.webrtc.ali.ContextUtils;

/**
 * Presenter behind the door-access screen. It opens doors, routes scanned codes by their action,
 * checks that a call is still valid, syncs owner rooms and saves profile edits. Every request
 * retries once and is bound to the view's lifecycle.
 */
public class MainCommonPresenter extends BasePresenter<RoomKeyApi, OpenDoorView> {

    /**
     * Each request passes this to its ErrorHandleSubscriber when it subscribes, so it must be
     * assigned before any request method runs. onDestroy clears it.
     */
    public RxErrorHandler errorHandler;


    public MainCommonPresenter(RoomKeyApi model, OpenDoorView rootView) {
        super(model, rootView);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
    }

    /**
     * 校验权限
     *
     * @param permission
     * @return
     */
    public boolean isPermissionDenied(String permission) {
        boolean resultValue = false;
        try {
            int result = ContextCompat.checkSelfPermission(
                    ContextUtils.getApplicationContext(), permission
            );
            // 0 is PackageManager.PERMISSION_GRANTED. Any other result, such as DENIED (-1),
            // counts as denied.
            if (result != 0) {
                resultValue = true;
            }
        } catch (RuntimeException e) {
            // If the check itself throws, the permission is reported as denied rather than
            // granted.
            resultValue = true;
        }
        return resultValue;
    }

    /**
     * 开门
     *
     * @param wxOpenDoorRequest 开门请求
     */
    public void openDoor(WXOpenDoorRequest wxOpenDoorRequest) {

        // subscribeOn(io) runs the network call. The later subscribeOn(mainThread) only affects
        // doOnSubscribe, so the loading indicator is shown on the main thread. A failure is
        // retried once, after 2 seconds.
        mModel.openDoorWx(wxOpenDoorRequest).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mRootView.commitLoadingStatus(true, "开门中...");
                }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    // doFinally runs on success, error or disposal, so the indicator is always
                    // hidden, even when the view goes away.
                    mRootView.commitLoadingStatus(false, "开门中...");
                }).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<OpenDoorResponse>(errorHandler) {
                    @Override
                    public void onNext(OpenDoorResponse response) {
                        mRootView.showOpenDoor(response);
                    }
                });
    }



    /**
     * 扫码处理逻辑
     *
     * @param result 扫码结果
     */
    public void handleScanContent(Context mContext, String result) {
        // A null or empty scan result is ignored.
        if (!TextUtils.isEmpty(result)) { // 如果扫码解析不为空
            // Text containing "recordId" is parsed as a call push. Any parse or number error is
            // caught below, and nothing happens.
            if (result.contains("recordId")) {
                try {
                    PushRtcEntity pushRtcEntity = JSON.parseObject(result, PushRtcEntity.class);
                    int recordId = 0;
                    if (pushRtcEntity != null) {
                        // A missing recordId becomes 0. Non-numeric text throws
                        // NumberFormatException, which the catch swallows.
                        recordId = Integer.valueOf(TextUtils.isEmpty(
                                pushRtcEntity.getRecordId()) ? "0" : pushRtcEntity.getRecordId());
                    }
                    NetworkUtils.getInstance();
                    boolean netWorkResult = NetworkUtils.isNetworkConnected(mContext);
                    // The call is only checked when a network is connected. Otherwise a warning
                    // toast is shown and no request is made.
                    if (netWorkResult) {
                        checkRtcCall(mContext, recordId, pushRtcEntity);
                    } else {
                        ToastUtils.showWarning("网络异常，请您检查网络！");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Text with "currentLayer" but no "recordId" is handed to the view unparsed.
                // Anything else is dropped silently.
                if (result.contains("currentLayer")){
                    mRootView.showOpenDoorError(result);
                }
            }
        }
    }


    /**
     * 处理扫码结果
     *
     * @param context              上下文
     * @param content              开门请求附带的内容
     * @param scanCodeResultEntity 扫码结果
     */
    public void handleScanCodeResult(Context context, String content,ScanCodeResultEntity scanCodeResultEntity) {
        // scanCodeResultEntity must not be null.
        String result  = scanCodeResultEntity.getScanCodeResult();
        if (TextUtils.isEmpty(result)) return;
        // Only results containing "action=". Everything after it is split on "&", and the first
        // piece is the command: open, reserve, application or multipass.
        if (result.indexOf("action=") != -1) {
            String[] array = result.split("action=");
            if (array != null && array.length > 0) {
                Log.i(logTag, "==截取=" + array[1]);
                String[] controlArray = array[1].split("&");
                if (controlArray != null && controlArray.length > 0) {
                    for (int i = 0; i < controlArray.length; i++) {
                        Log.i(logTag, "====" + controlArray[i]);
                    }
                    String controlStr = controlArray[0]; // open 开门
                    if ("open".equals(controlStr)) {
                        String pointId = "";
                        int direction = 1;
                        if (!TextUtils.isEmpty(controlArray[1])) {
                            // This splits the whole action string on "=", so the id is the text
                            // between the first and second "=". For "action=open&pointId=12&2",
                            // pointId is first "12&2". It is then split on "&" into point 12 and
                            // direction 2.
                            String[] pointArray = array[1].split("=");
                            if (pointArray != null && pointArray.length > 0) {
                                pointId = pointArray[1];
                            }
                        }
                        // Without a trailing "&n", direction stays 1. If n is not a number,
                        // pointId is already set to the part before "&" and direction keeps 1.
                        if (!TextUtils.isEmpty(pointId) && pointId.contains("&")) {

                            try {
                                String[] str = pointId.split("&");
                                if (str != null && str.length > 0) {
                                    pointId = str[0];
                                    direction = Integer.valueOf(str[1]);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.v(logTag, "===" + e.toString());
                            }
                        }
                        openDoor(new WXOpenDoorRequest(pointId, direction, content));
                    } else if("reserve".equals(controlStr)){
                        AppManager.getAppManager().startActivity(VisitorReservationActivity.class);
                    } else if ("application".equals(controlStr)) {
                        try {
                            // Fields are read by position, so the code must list communityId,
                            // communityName, province, provinceId, city, cityId, district and
                            // districtId in that order. Fewer than 8 fields throws, the catch
                            // swallows it, and no screen opens.
                            String communityId      = controlArray[1];
                            String communityName    = controlArray[2];
                            String province         = controlArray[3];
                            String provinceId       = controlArray[4];
                            String city             = controlArray[5];
                            String cityId           = controlArray[6];
                            String district         = controlArray[7];
                            String districtId       = controlArray[8];
                            // replace strips the "key=" prefix wherever it appears. For example,
                            // "city=Hangzhou" becomes "Hangzhou".
                            if (!TextUtils.isEmpty(communityId))    communityId     = communityId.replace("communityId=", "");
                            if (!TextUtils.isEmpty(communityName))  communityName   = communityName.replace("communityName=", "");
                            if (!TextUtils.isEmpty(province))       province        = province.replace("province=", "");
                            if (!TextUtils.isEmpty(provinceId))     provinceId      = provinceId.replace("provinceId=", "");
                            if (!TextUtils.isEmpty(city))           city            = city.replace("city=", "");
                            if (!TextUtils.isEmpty(cityId))         cityId          = cityId.replace("cityId=", "");
                            if (!TextUtils.isEmpty(district))       district        = district.replace("district=", "");
                            if (!TextUtils.isEmpty(districtId))     districtId      = districtId.replace("districtId=", "");
                            Log.v(logTag, "==communityId===" + communityId + "=communityName==" + communityName + "=provinceResult=" + province);
                            QueryResidentiallistByNameResponse.Rows queryRows = new QueryResidentiallistByNameResponse.Rows();
                            queryRows.setProvinceId(provinceId);
                            queryRows.setCityId(cityId);
                            queryRows.setDistrictId(districtId);
                            // An empty communityId becomes residential id 0. A non-numeric one
                            // throws and is swallowed.
                            queryRows.setResidentialId(Integer.valueOf(TextUtils.isEmpty(communityId) ? "0" : communityId));
                            queryRows.setCity(TextUtils.isEmpty(city) ? "" : city);
                            queryRows.setProvince(TextUtils.isEmpty(province) ? "" : province);
                            queryRows.setResidentialName(TextUtils.isEmpty(communityName) ? "" : communityName);
                            queryRows.setDistrict(TextUtils.isEmpty(district) ? "" : district);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("apply_key_scan_data", queryRows);
                            bundle.putInt("skip_type", 101);
                            Intent intent = new Intent(context, SelectPlotActivity.class);
                            intent.putExtras(bundle);
                            AppManager.getAppManager().startActivity(intent);
                            } catch (Exception e) {
                            e.printStackTrace();
                        }






                    } else if ("multipass".equals(controlStr)) {
                        // 多通密码器产品
                        try {
                            // The id, channelPosition and direction fields are expected at
                            // positions 1 to 3. They are passed on as strings, without parsing.
                            String mIdValue = controlArray[1];
                            String mChannelPositionValue = controlArray[2];
                            String mDirectionValue = controlArray[3];
                            String mId = mIdValue.replace("id=", ""); // 设备id
                            String mChannelPosition = mChannelPositionValue.replace("channelPosition=", "");// 上行、下行通道
                            String mDirection = mDirectionValue.replace("direction=", "");// 开门方式
                            Log.i(logTag, "==mId===" + mId + "=mChannelPosition==" + mChannelPosition + "=mDirection=" + mDirection);
                            Intent intent = new Intent(context, ScanOpenDoorActivity.class);
                            intent.putExtra("channel_id", mId);
                            intent.putExtra("channel_position", mChannelPosition);
                            intent.putExtra("direction", mDirection);
                            AppManager.getAppManager().startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                }
            }
        } else {
            // Results without "action=" are only logged.
            Log.i(logTag, "-=======");
        }
    }



    /**
     * 检查通话是否过期
     *
     * @param pushRtcEntity 通话记录
     */
    public void checkRtcCall(Context mContext, int recordId, PushRtcEntity pushRtcEntity) {
        // Same scheduling and single retry as openDoor, but with no loading indicator.
        mModel.getRtcCallData(recordId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            Log.v("=doFinally=", "=doFinally=");
        }).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<RtcCallDataResponse>(errorHandler) {
                    @Override
                    public void onNext(RtcCallDataResponse entity) {
                        // Status 1 means the call is still valid. Any other status only shows a
                        // toast.
                        if (entity.getStatus() == 1) {
                            Log.v(logTag, "==通话有效==");
                            // 通话是有效时才提示
                            if (UserSessionStore.getInstance().getWaitAnswerStatus(ContextUtils.getApplicationContext()) == -1) {
                                Intent intent = new Intent(mContext, RtcCallActivity.class);
                                Bundle bundle = new Bundle();
                                if (pushRtcEntity != null) {
                                    // record_id is parsed again from the entity, not taken from
                                    // the recordId argument. An empty value gives 0.
                                    bundle.putInt("record_id", Integer.valueOf(TextUtils.isEmpty(pushRtcEntity.getRecordId()) ? "0" : pushRtcEntity.getRecordId())); // records_id
                                    bundle.putString("user_name", TextUtils.isEmpty(pushRtcEntity.getCallName()) ? "" : pushRtcEntity.getCallName()); //callName 通话人
                                }
                                bundle.putString("residential_phone", UserSessionStore.getInstance().getUserPhone(ContextUtils.getApplicationContext()));
                                bundle.putString("user_id", pushRtcEntity.getReceiveId());
                                intent.putExtras(bundle);
                                mContext.startActivity(intent);
                            }
                        } else {
                            Log.v(logTag, "==通话已失效==");
                            ToastUtils.showMessage("通话已失效！");
                        }
                    }
                });
    }


    /**
     * @param request 请求
     */
    public void queryComKeys(QueryComKeysListResquest request) {
        // Rooms are delivered through showRoomListByPhone. This request shows no loading
        // indicator.
        mModel.queryComKeysList(request).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            Log.v("=doFinally=", "=doFinally=");
        }).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryRoomListByPhoneResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryRoomListByPhoneResponse response) {
                        mRootView.showRoomListByPhone(response);
                    }
                });
    }


    /**
     * 同步房屋接口
     *
     * @param queryRoomListByPhoneResponse 同步房屋传入的参数
     */
    public void syncOwners(List<UpdateOwnerSyncedRequest> queryRoomListByPhoneResponse, RoomSyncDialog roomSyncDialog) {
        mModel.updateOwnerSynced(queryRoomListByPhoneResponse).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mRootView.commitLoadingStatus(true, "正在同步...");
                }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            Log.v("=doFinally=", "=doFinally=");
            // The loading state is cleared with empty text, whatever the outcome.
            mRootView.commitLoadingStatus(false, "");
        }).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<UpdateOwnerSyncedResponse>(errorHandler) {
                    @Override
                    public void onNext(UpdateOwnerSyncedResponse response) {
                        // A null response shows a warning, and the view is not notified.
                        if (response == null) {
                            ToastUtils.showWarning("服务器异常！");
                            return;
                        }
                        // Only code 0 closes the dialog. The view still receives every non-null
                        // response, including failures.
                        if (response.getCode() == 0) {
                            if (roomSyncDialog != null) {
                                roomSyncDialog.dismiss();
                            }
                        }
                        mRootView.showOwnerSynced(response);
                    }
                });
    }


    /**
     * 修改室主信息
     *
     * @param userInfoRequest 用户信息
     */
    public void editPersonInfo(EditPersonInfoRequest userInfoRequest, Context mContext) {
        mModel.editPersonInfo(userInfoRequest).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
        }).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<EditPersonInfoResponse>(errorHandler) {
                    @Override
                    public void onNext(EditPersonInfoResponse response) {
                        // On success, the edited fields are written to the session store one by
                        // one. Then the cached owner-info entry for the current residential is
                        // patched so both copies agree.
                        if (response.getCode() == 0) {
                            UserSessionStore.getInstance().setUserSex(ContextUtils.getApplicationContext(), userInfoRequest.getSex());
                            UserSessionStore.getInstance().setUserBirthday(ContextUtils.getApplicationContext(), userInfoRequest.getBirthday());
                            UserSessionStore.getInstance().setUserName(ContextUtils.getApplicationContext(), userInfoRequest.getNikename());
                            UserSessionStore.getInstance().setUserEmail(ContextUtils.getApplicationContext(), userInfoRequest.getEmail());
                            UserSessionStore.getInstance().setUserIcon(ContextUtils.getApplicationContext(), userInfoRequest.getHeadicon());
                            // 同步展示
                            QueryOwnerInfoByTypeResponse.Data dataBody = UserSessionStore.getInstance().getLoginOwnerInfoData(mContext.getApplicationContext());
                            List<QueryOwnerInfoByTypeResponse.OwnerInfoList> rowsList = dataBody.getList();
                            if (rowsList != null && rowsList.size() > 0) {
                                int residentialId = UserSessionStore.getInstance().getResidentialId(mContext.getApplicationContext());
                                // Only the entry whose residentialId matches the stored one is
                                // updated. If none matches, the cache is saved back unchanged.
                                QueryOwnerInfoByTypeResponse.OwnerInfo ownerInfo = findOwnerInfoByResidential(residentialId, rowsList);
                                if (ownerInfo != null) {
                                    ownerInfo.setHeadicon(userInfoRequest.getHeadicon());
                                    ownerInfo.setBirthday(userInfoRequest.getBirthday());
                                    ownerInfo.setUserName(userInfoRequest.getNikename());
                                    ownerInfo.setNikename(userInfoRequest.getNikename());
                                    ownerInfo.setEmail(userInfoRequest.getEmail());
                                    ownerInfo.setSex(userInfoRequest.getSex());
                                }
                                dataBody.setList(rowsList);
                            }
                            // The cached data is written back even when its list is empty.
                            UserSessionStore.getInstance().setLoginOwnerInfoData(mContext.getApplicationContext(), dataBody);
                        } else {
                            // The server message is preferred, and fixed text is used when the
                            // server sends none.
                            ToastUtils.showMessage(TextUtils.isEmpty(response.getMessage()) ? "修改个人资料失败！" : response.getMessage());
                        }
                    }
                });
    }


    /**
     * Returns the OwnerInfo of the first entry whose residentialId matches. Null entries, or
     * entries without owner info, are skipped. Returns null when nothing matches. rowsList must
     * not be null.
     */
    public final QueryOwnerInfoByTypeResponse.OwnerInfo findOwnerInfoByResidential(int residentialId, List<QueryOwnerInfoByTypeResponse.OwnerInfoList> rowsList) {
        QueryOwnerInfoByTypeResponse.OwnerInfo resultInfo = null;
        int len = rowsList.size();
        for (int i = 0; i < len; i++) {
            QueryOwnerInfoByTypeResponse.OwnerInfoList ownerInfoList = rowsList.get(i);
            if (ownerInfoList != null) {
                QueryOwnerInfoByTypeResponse.OwnerInfo ownerInfo = ownerInfoList.getOwnerInfo();
                if (ownerInfo != null && ownerInfo.getResidentialId() == residentialId) {
                    resultInfo = ownerInfo;
                    break;
                }
            }
        }
        return resultInfo;
    }


    /**
     * 展示房屋选择
     *
     * @param mContext 上下文
     */
    public void showRoomSelector(Context mContext, List<QueryRoomListByPhoneResponse.DataList> mData) {
        // A null context shows no dialog.
        if (mContext == null) return;
        // Deduplication changes the caller's list in place before the dialog receives it.
        removeDuplicateRooms(mData);
        RoomSyncDialog roomSyncDialog = new RoomSyncDialog(mContext, mData);
        roomSyncDialog.showAt(0, 20);
        roomSyncDialog.setSelectionListener(new RoomSyncDialog.RoomSelectionListener() {
            @Override
            public void onRoomsSelected(boolean isConfirm, List<Integer> mOwnerList, List<Integer> ownerType, QueryRoomListByPhoneResponse.DataList currentRoom, List<QueryRoomListByPhoneResponse.DataList> mData) {
                // Cancelling sends nothing.
                if (isConfirm) {
                    // This mData is the list the dialog passes back, carrying the checked flags.
                    // Each checked row adds a request holding all checked room ids of its owner.
                    int fetchFreq = mData.size();
                    List<UpdateOwnerSyncedRequest> updateOwnerSyncedRequestList = new ArrayList<>();
                    for (int fetchIndx = 0; fetchIndx < fetchFreq; fetchIndx++) {
                        QueryRoomListByPhoneResponse.DataList dataList = mData.get(fetchIndx);
                        if (dataList.isChecked()) { // 选中的为一个对象
                            List<Integer> roomIds = collectRoomIds(mData, dataList.getOwnerId());
                            updateOwnerSyncedRequestList.add(new UpdateOwnerSyncedRequest(dataList.getOwnerId(), roomIds));
                        }
                    }
                    syncOwners(updateOwnerSyncedRequestList, roomSyncDialog);
                }
            }
        });
    }


    /**
     * Collects the room ids of checked rows belonging to ownerId, in list order. Returns an empty
     * list when none match.
     */
    public final List<Integer> collectRoomIds(List<QueryRoomListByPhoneResponse.DataList> mData, int ownerId) {
        List<Integer> owmerRoomIds = new ArrayList<>();
        int fetchOwerIndx = mData.size();
        for (int i = 0; i < fetchOwerIndx; i++) {
            QueryRoomListByPhoneResponse.DataList owerList = mData.get(i);
            if (owerList.isChecked() && ownerId == owerList.getOwnerId()) {
                owmerRoomIds.add(owerList.getRoomId());
            }
        }
        return owmerRoomIds;
    }


    /**
     * 过滤掉重复房间，
     *
     * @param ddata 待处理集合
     */
    public void removeDuplicateRooms(List<QueryRoomListByPhoneResponse.DataList> ddata) {

        // Two rows count as duplicates when residential name, building name, room number and owner
        // type name, joined with a '\u0000' separator, are equal. Empty parts count as "". The
        // earliest row is kept.
        try {
            if (ddata != null && ddata.size() > 0) {

                // size() is read on every pass because removals shrink the list.
                for (int i = 0; i < ddata.size() - 1; i++) {
                    // j walks from the end down to i + 1, so removing index j does not shift rows
                    // not yet compared. For example, [A, B, A, A] becomes [A, B] after i = 0.
                    for (int j = ddata.size() - 1; j > i; j--) {
                        QueryRoomListByPhoneResponse.DataList dataList_j = ddata.get(i);// 获取对应的对象
                        StringBuilder roomInfoStr_j = new StringBuilder();
                        roomInfoStr_j.append(TextUtils.isEmpty(dataList_j.getResidentialName()) ? "" :
                                dataList_j.getResidentialName())
                                .append('\u0000').append(TextUtils.isEmpty(dataList_j.getBuildingName()) ? "" :
                                        dataList_j.getBuildingName())
                                .append('\u0000').append(TextUtils.isEmpty(dataList_j.getRoomNumber()) ? "" :
                                        dataList_j.getRoomNumber())
                                .append('\u0000').append(TextUtils.isEmpty(dataList_j.getOwnerTypeName()) ? "" : dataList_j.getOwnerTypeName());

                        QueryRoomListByPhoneResponse.DataList dataList_k = ddata.get(j); // 与之对比的索引值
                        StringBuilder roomInfoStr_k = new StringBuilder();
                        roomInfoStr_k.append(TextUtils.isEmpty(dataList_k.getResidentialName()) ? "" : dataList_k.getResidentialName())
                                .append('\u0000').append(TextUtils.isEmpty(dataList_k.getBuildingName()) ? "" : dataList_k.getBuildingName())
                                .append('\u0000').append(TextUtils.isEmpty(dataList_k.getRoomNumber()) ? "" : dataList_k.getRoomNumber())
                                .append('\u0000').append(TextUtils.isEmpty(dataList_k.getOwnerTypeName()) ? "" : dataList_k.getOwnerTypeName());
                        if (roomInfoStr_j.toString().equals(roomInfoStr_k.toString())) {
                            ddata.remove(j);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // An exception, such as a list that cannot be modified, leaves the list only partly
            // deduplicated.
            e.printStackTrace();
        }
    }


}
