/*
 * Drives the call-ladder screen: it fetches banners, room keys, elevator devices, lift QR codes
 * and QR scan status from the model, and builds local banner lists and room display entities for
 * the view. Each network method uses the same RxJava chain: the model call runs on an IO thread
 * under RetryWithDelay, and subscription hooks, results and final cleanup run on the main thread.
 * Errors go to the shared errorHandler. The methods differ in whether they show a loading
 * indicator first, and several only hide it in doFinally. The call-record method instead builds a
 * dialog that does its own loading.
 */
package com.jalderia.zalratec.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.common.call.CallRecord;
import app.core.common.utils.RxUtils;
import app.zalratec.contract.HomeView;
import app.zalratec.contract.QrCodeApi;
import app.core.doorban.mvp.ui.dialog.CallRecordDialog;

import com.jalderia.common.entity.QueryWxAppBannerRequest;
import com.jalderia.common.entity.QueryWxAppBannerResponse;
import com.jalderia.common.module.mvp.model.entity.request.QueryUserQrCodeCallsStatusRequest;
import com.jalderia.common.module.mvp.model.entity.response.QueryUserQrCodeCallsStatusResponse;
import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.jalderia.zalratec.mvp.model.entity.RemoteKeyListEntity;
import com.jalderia.zalratec.mvp.model.entity.request.CreateLiftQrCodeRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryElevatorDeviceByTelephoneRequest;
import com.jalderia.zalratec.mvp.model.entity.response.CreateLiftQrCodeResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryElevatorDeviceByTelephoneResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class CallLadderPresenter extends BasePresenter<QrCodeApi, HomeView> {

    /**
     * Handed to every ErrorHandleSubscriber this presenter creates; onDestroy sets it to null, so
     * a request started after teardown would pass null.
     */
    public RxErrorHandler errorHandler;

    public Application application;

    public CallLadderPresenter(QrCodeApi model, HomeView view) {
        super(model, view);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    public void loadBanners(QueryWxAppBannerRequest resquest){

        // Retry resubscribes only upstream of doOnSubscribe, so the subscribe log fires once per
        // call, and the second subscribeOn moves that hook to the main thread. Banner loading
        // never shows or hides the loading indicator.
        model.queryWxAppBanner(resquest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                }) //整个过程结束
                .compose(RxUtils.applyLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<QueryWxAppBannerResponse>(errorHandler) {

                    @Override
                    public void onNext(QueryWxAppBannerResponse data) {
                        view.showWxAppBanner(data);
                    }
                });

    }

    /**
     * Always supplies the same five bundled drawables with the default banner first, and replaces
     * the view's list through showItemList rather than appending to it.
     */
    public void showDefaultBanners(){
        // 默认 banner 的 drawable 资源 id
        final ArrayList<CallRecord> recordList = new ArrayList<>();
        recordList.add(new CallRecord(R.drawable.ic_call_ladder_banner_default, ""));
        recordList.add(new CallRecord(R.drawable.ic_call_ladder_banner1, ""));
        recordList.add(new CallRecord(R.drawable.ic_call_ladder_banner2, ""));
        recordList.add(new CallRecord(R.drawable.ic_call_ladder_banner3, ""));
        recordList.add(new CallRecord(R.drawable.ic_call_ladder_banner4, ""));

        view.showItemList(recordList);
    }

    /**
     * With a non-null, non-empty list, the result is the default drawable followed by one image
     * entry per banner, so three banners give four records. A null or empty list falls back to the
     * same five drawables as showDefaultBanners. Either way the records are appended through
     * showItemListAppend.
     */
    public void showBanners(ArrayList<QueryWxAppBannerResponse.Data> data){

        final ArrayList<CallRecord> recordList = new ArrayList<>();
        if (data != null && data.size() > 0) {
            recordList.add(new CallRecord(R.drawable.ic_call_ladder_banner_default, ""));
            for (QueryWxAppBannerResponse.Data banner : data) {
                // A null or empty image URL is stored as an empty string so that CallRecord never
                // receives null.
                String bannerUrl = (TextUtils.isEmpty(banner.getImage())) ? "" : banner.getImage();
                recordList.add(new CallRecord(bannerUrl, ""));
            }

        } else {
            // 默认 banner 的 drawable 资源 id
            recordList.add(new CallRecord(R.drawable.ic_call_ladder_banner_default, ""));
            recordList.add(new CallRecord(R.drawable.ic_call_ladder_banner1, ""));
            recordList.add(new CallRecord(R.drawable.ic_call_ladder_banner2, ""));
            recordList.add(new CallRecord(R.drawable.ic_call_ladder_banner3, ""));
            recordList.add(new CallRecord(R.drawable.ic_call_ladder_banner4, ""));
        }

        view.showItemListAppend(recordList);
    }

    /**
     * 通过手机号查询用户房屋信息
     * @param resquest 手机号
     */
    public void loadRoomList(QueryComKeysListResquest resquest) {

        // No indicator is shown at subscribe, but doFinally still calls showLoading(false) when
        // the request ends.
        model.queryComKeysList(resquest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    view.showLoading(false, "");
                }) //整个过程结束
                .compose(RxUtils.applyLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<QueryRoomListByPhoneResponse>(errorHandler) {

                    @Override
                    public void onNext(QueryRoomListByPhoneResponse data) {
                        view.showRoomListByPhone(data);
                    }
                });
    }

    /**
     * tag only controls the indicator: a null or empty tag runs the query silently, and any other
     * value shows it with a loading message. The indicator is hidden at the end in both cases.
     */
    public void loadElevatorDevices(QueryElevatorDeviceByTelephoneRequest resquest,String tag){
        model.queryElevatorDevice(resquest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    if (!TextUtils.isEmpty(tag)) {
                        view.showLoading(true, "加载中");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    view.showLoading(false, "");
                }) //整个过程结束
                .compose(RxUtils.applyLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<QueryElevatorDeviceByTelephoneResponse>(errorHandler) {

                    @Override
                    public void onNext(QueryElevatorDeviceByTelephoneResponse data) {
                        view.showElevatorDevice(data);
                    }
                });
    }

    /***
     * 查询通话记录
     * @param context 上下文
     * @param telephone 手机号
     */
    public void queryCallRecords(Context context,String telephone){
        // Each call builds a new CallRecordDialog for the phone number and asks it to load with
        // arguments 0 and 20; no result passes back through this presenter or its view.
        CallRecordDialog recordDialog=new CallRecordDialog(context,telephone);
        recordDialog.load(0, 20);
    }


    /**
     * 创建一梯一折二维码
     * @param resquest 创建二维码所需参数
     */
    public void createLiftQrCode(CreateLiftQrCodeRequest resquest,int tag){
        // tag decides the indicator and travels with the result. Tags 0, 3 and -1 show a
        // generating message, and any other value, such as 1, runs silently. showLiftQrCode
        // receives the same tag along with the response.
        model.createLiftQrCode(resquest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    if (tag == 0 || tag == 3 || tag ==-1)
                        view.showLoading(true, "生成中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    view.showLoading(false, "");
                }) //整个过程结束
                .compose(RxUtils.applyLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<CreateLiftQrCodeResponse>(errorHandler){

                    @Override
                    public void onNext(CreateLiftQrCodeResponse data) {
                        view.showLiftQrCode(data,tag);
                    }
                });
    }

    /**
     * 查询二维码是否扫描
     * @param resquest 参数
     */
    public void queryCallsStatus(QueryUserQrCodeCallsStatusRequest resquest){

        // Shows no indicator while checking scan status, but still hides it when the request ends.
        model.queryUserQrCodeStatus(resquest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    view.showLoading(false, "");
                }) //整个过程结束
                .compose(RxUtils.applyLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<QueryUserQrCodeCallsStatusResponse>(errorHandler){

                    @Override
                    public void onNext(QueryUserQrCodeCallsStatusResponse data) {
                        view.showUserQrCodeStatus(data);
                    }
                });
    }

    /**
     * A null input returns a freshly constructed entity instead of null, so callers always get an
     * object back.
     */
    public RemoteKeyListEntity convertToRemoteKey(QueryRoomListByPhoneResponse.DataList keyEntity) {
        RemoteKeyListEntity keyListEntity = new RemoteKeyListEntity();

        if (keyEntity == null)
            return keyListEntity;

        keyListEntity.setResidentialName(keyEntity.getResidentialName());
        keyListEntity.setKey_type(keyEntity.getKeyType());
        keyListEntity.setId(keyEntity.getId());
        keyListEntity.setRoomId(keyEntity.getRoomId());
        // Residential id and owner type are stored as strings through String.valueOf.
        keyListEntity.setResidentialId(String.valueOf(keyEntity.getResidentialId()));
        keyListEntity.setUserType(String.valueOf(keyEntity.getOwnerType()));
        // Empty or null building and room names become empty strings, so the building name read
        // back below needs no further null check.
        keyListEntity.setBuilding_name((TextUtils.isEmpty(keyEntity.getBuildingName())) ? "" : keyEntity.getBuildingName());
        keyListEntity.setRoom_name((TextUtils.isEmpty(keyEntity.getRoomName())) ? "" : keyEntity.getRoomName());
        keyListEntity.setBuilding_id(keyEntity.getBuildingId());
        keyListEntity.setOne_button_elevator(keyEntity.getOneButtonElevator());
        keyListEntity.setAppointment_call_ladder(keyEntity.getAppointmentCallLadder());

        String roomName = "";
        //小区名称
        String residentialName = (TextUtils.isEmpty(keyListEntity.getResidentialName())) ? "" : keyListEntity.getResidentialName();
        //楼栋名称
        String buildingName = (TextUtils.isEmpty(keyListEntity.getBuilding_name())) ? "" :  keyListEntity.getBuilding_name();

        String roomNumber = (TextUtils.isEmpty(keyEntity.getRoomNumber())) ? "" : keyEntity.getRoomNumber();
        // The display name joins the residential, building and room-number parts with no
        // separator, and each empty part adds nothing; e.g. "Park", "B2" and "301" give
        // "ParkB2301".
        roomName = residentialName + buildingName + roomNumber;

        //最终显示的名称小区名称楼栋名称房号
        keyListEntity.setSelRoomName(roomName);

        return keyListEntity;
    }
}
