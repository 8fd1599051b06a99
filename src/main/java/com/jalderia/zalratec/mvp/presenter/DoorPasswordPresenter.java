package com.jalderia.zalratec.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import app.core.common.utils.RxUtils;
import app.zalratec.contract.OwnerPasswordModel;
import app.zalratec.contract.OwnerPasswordView;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.jalderia.zalratec.mvp.model.entity.request.UpdateOwnerPassWordRequest;
import com.jalderia.zalratec.mvp.model.entity.response.UpdateOwnerPassWordResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Presenter for owner password changes and the owner's room list. Each request runs on io,
 * re-subscribes once on failure, and delivers to the view on the main thread.
 */
public class DoorPasswordPresenter extends BasePresenter<OwnerPasswordModel, OwnerPasswordView> {
    public Application application;
    public RxErrorHandler errorHandler;

    public DoorPasswordPresenter(OwnerPasswordModel model, OwnerPasswordView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }


    /**
     * 根据手机查询业主房屋列表
     *
     * @param querykeysrequest
     */
    public void queryRoomList(QueryComKeysListResquest querykeysrequest){
        // On this model queryComKeysList yields a QueryRoomListByPhoneResponse. No loading
        // indicator is shown or hidden.
        model.queryComKeysList(querykeysrequest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=","=doOnSubscribe=");
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {//在Observable发射完数据后调用
                    Log.v("=doFinally=","=doFinally=");
                }).compose(RxUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<QueryRoomListByPhoneResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryRoomListByPhoneResponse user) {
                        view.showRoomListByPhone(user);
                    }
                });

    }

    /**
     * 修改/重置密码
     *
     * @param request
     */
    public void updatePassword(UpdateOwnerPassWordRequest request, int cashpass) {
        model.updateOwnerPassword(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    view.showLoading(true, "");
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {//在Observable发射完数据后调用
                    Log.v("=doFinally=", "=doFinally=");
                    view.showLoading(false, "");
                }).compose(RxUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<UpdateOwnerPassWordResponse>(errorHandler) {
                    @Override
                    public void onNext(UpdateOwnerPassWordResponse user) {
                        // cashpass is passed through to the view unchanged.
                        view.showUpdatePasswordResult(user,cashpass);
                    }
                });
    }

    /**
     * 去除重复的小区
     * @param remoteKeyListEntity
     */
    public void removeDuplicateRooms(List<QueryRoomListByPhoneResponse.DataList> remoteKeyListEntity){
        try{
            if(remoteKeyListEntity != null && remoteKeyListEntity.size() > 0){
                // Keeps the first occurrence of each room. j walks backward from the end, so
                // removing index j never shifts an index still to be compared.
                for(int i = 0; i < remoteKeyListEntity.size()-1; i++){
                    for(int j = remoteKeyListEntity.size()-1; j > i; j--){
                        QueryRoomListByPhoneResponse.DataList itemone = remoteKeyListEntity.get(i);
                        StringBuilder nameBuilder = new StringBuilder();
                        // The key is residential name + building name + room number, with empty
                        // parts as "". The parts are joined with a '\u0000' separator, so
                        // ("AB","1") and ("A","B1") give different keys.
                        String unit = TextUtils.isEmpty(itemone.getRoomNumber()) ? "" : itemone.getRoomNumber();
                        nameBuilder.append(TextUtils.isEmpty(itemone.getResidentialName()) ? "" : itemone.getResidentialName())
                                .append('\u0000')
                                .append( TextUtils.isEmpty(itemone.getBuildingName()) ? "" :  itemone.getBuildingName())
                                .append('\u0000')
                                .append( unit) ;
                        String roomnameone = nameBuilder.toString();
                        QueryRoomListByPhoneResponse.DataList itemtwo = remoteKeyListEntity.get(j);
                        StringBuilder nameBuildertwo = new StringBuilder();
                        String unittwo = TextUtils.isEmpty(itemtwo.getRoomNumber()) ? "" : itemtwo.getRoomNumber();
                        nameBuildertwo.append(TextUtils.isEmpty(itemtwo.getResidentialName()) ? "" : itemtwo.getResidentialName())
                                .append('\u0000')
                                .append(TextUtils.isEmpty(itemtwo.getBuildingName()) ? "" : itemtwo.getBuildingName())
                                .append('\u0000')
                                .append(unittwo) ;
                        String roomnameSecond = nameBuildertwo.toString();
                        if(roomnameone.equals(roomnameSecond)){
                            remoteKeyListEntity.remove(j);
                        }

                    }
                }
            }
        }catch (Exception e){
            // An exception is swallowed and can leave the list only partly deduplicated.
            e.printStackTrace();
        }
    }
}
