package com.jalderia.zalratec.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.core.common.utils.RxUtils;
import app.zalratec.contract.RoomListModel;
import app.zalratec.contract.KeyAuthorizationView;
import app.ui.dialog.CloseDialog;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.zalratec.entity.KeyAuthorizationListEntity;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 授权钥匙给他人
 */
public class KeyAuthorizationPresenter extends BasePresenter<RoomListModel, KeyAuthorizationView> {

    public RxErrorHandler errorHandler;

    public KeyAuthorizationPresenter(RoomListModel model, KeyAuthorizationView rootView) {
        super(model, rootView);
    }

    /**
     * 加载授权的类型
     */
    public void loadAuthorizationTypes(){
        // Built on the caller's thread with no request. The loop yields exactly two entries, and
        // each entry's type code equals its index: 0 is 家人/Family and 1 is 租客/Renter.
        ArrayList<KeyAuthorizationListEntity> list = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            KeyAuthorizationListEntity entity = new KeyAuthorizationListEntity();
            entity.setAuthorizationType(i);
            if(i == 0){
                entity.setAuthorizationTypeName("家人");
                entity.setAuthorizationTypeEnglishName("Family");
            }else if(i == 1){
                entity.setAuthorizationTypeName("租客");
                entity.setAuthorizationTypeEnglishName("Renter");
            }else if(i == 2){
                entity.setAuthorizationTypeName("访客");
                entity.setAuthorizationTypeEnglishName("Vistor");
            } else {
                entity.setAuthorizationTypeName("");
                entity.setAuthorizationTypeEnglishName("");
            }
            list.add(entity);
        }

        view.showKeyAuthorizationList(list);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the handler is no longer referenced.
        errorHandler = null;
    }

    /**
     * 查询授权的钥匙
     */
    public void queryComKeys(QueryComKeysListResquest resquest){
        // No loading indicator is shown. The response goes to the view without any code or data
        // check, so showRoomListByPhone has to handle failure codes itself.
        model.queryComKeysList(resquest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable1 -> Log.v("=getAuthInfo=", "=doOnSubscribe="))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> Log.v("=doFinally=", "=doFinally=")
                )
                .compose(RxUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<QueryRoomListByPhoneResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryRoomListByPhoneResponse response) {
                        view.showRoomListByPhone(response);
                    }
                });
    }

    /**
     * Same rule as the building dedup, but the key is residentialName + buildingName + roomNumber
     * joined with a '\u0000' separator, so ("A", "B1", "2") and ("A", "B", "12") stay apart. The
     * first occurrence is kept. Removal from the end keeps indices valid, and an exception leaves
     * the list partly processed.
     */
    public void removeDuplicateRooms(List<QueryRoomListByPhoneResponse.DataList> data){
        try {
            if(data != null && data.size() > 0){
                for (int i = 0; i < data.size()-1; i++) {
                    for (int j = data.size()-1; j > i ; j--) {
                        if(new StringBuilder().append(TextUtils.isEmpty(data.get(i).getResidentialName()) ? "" :
                                data.get(i).getResidentialName())
                                .append('\u0000').append(TextUtils.isEmpty(data.get(i).getBuildingName()) ? "" : data.get(i).getBuildingName())
                                .append('\u0000').append(TextUtils.isEmpty(data.get(i).getRoomNumber()) ? "" : data.get(i).getRoomNumber())
                                .toString().equals(new StringBuilder().append(TextUtils.isEmpty(data.get(j).getResidentialName()) ? "" :
                                        data.get(j).getResidentialName())
                                        .append('\u0000').append(TextUtils.isEmpty(data.get(j).getBuildingName()) ? "" : data.get(j).getBuildingName())
                                        .append('\u0000').append(TextUtils.isEmpty(data.get(j).getRoomNumber()) ? "" : data.get(j).getRoomNumber())
                                        .toString())){
                            data.remove(j);
                        }
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 开始授权
     */
    public void startAuthorization(Context context){
        // Only shows the dialog. No authorization request is made here.
        CloseDialog closeDialog = new CloseDialog(context);
        closeDialog.showCentered();
    }
}
