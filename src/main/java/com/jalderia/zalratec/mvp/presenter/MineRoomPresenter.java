/*
 * Loads the user's room list, changes a room's key type, and removes repeated rooms from a list in
 * place. Both network methods run the model call on an io thread with one delayed retry and
 * deliver results to the view on the main thread. They report errors through errorHandler, which
 * must be set before a call and is nulled by onDestroy. Only the key-type update shows a loading
 * indicator.
 */
package com.jalderia.zalratec.mvp.presenter;

import android.text.TextUtils;
import android.util.Log;

import app.core.common.utils.RxUtils;
import app.zalratec.contract.RoomKeyTypeApi;
import app.zalratec.contract.RoomKeyTypeView;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.jalderia.zalratec.mvp.model.entity.request.UpdateRoomKeyTypeRequest;
import com.jalderia.zalratec.mvp.model.entity.response.UpdateRoomKeyTypeResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MineRoomPresenter extends BasePresenter<RoomKeyTypeApi, RoomKeyTypeView> {
    public RxErrorHandler errorHandler;

    public MineRoomPresenter(RoomKeyTypeApi model, RoomKeyTypeView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * 查询房屋列表
     */
    public void queryRoomList(QueryComKeysListResquest resquest) {
        // No loading indicator is shown for this query; the subscribe and finally steps only log.
        model.queryComKeysList(resquest).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2)).doOnSubscribe(disposable -> {
            Log.v("=getAuthInfo=", "=doOnSubscribe=");
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            Log.v("=doFinally=", "=doFinally=");
        }).compose(RxUtils.bindToLifecycle(view)).subscribe(new ErrorHandleSubscriber<QueryRoomListByPhoneResponse>(errorHandler) {
            @Override
            public void onNext(QueryRoomListByPhoneResponse roomListByPhoneResponse) {
                view.showRoomListByPhone(roomListByPhoneResponse);
            }
        });
    }

    /**
     * 设置房屋钥匙类型
     */
    public void updateRoomKeyType(UpdateRoomKeyTypeRequest resquest, int position) {
        // position is not sent with the request; the subscriber captures it and passes it back to
        // the view unchanged, together with the response.
        model.updateRoomKeyType(resquest).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2)).doOnSubscribe(disposable -> {
            Log.v("=getAuthInfo=", "=doOnSubscribe=");
            // The "setting" text shows from subscription until doFinally hides it.
            view.showLoading(true, "设置中...");
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            Log.v("=doFinally=", "=doFinally=");
            view.showLoading(false, "");
        }).compose(RxUtils.bindToLifecycle(view)).subscribe(new ErrorHandleSubscriber<UpdateRoomKeyTypeResponse>(errorHandler) {
            @Override
            public void onNext(UpdateRoomKeyTypeResponse response) {
                view.showRoomKeyType(response, position);
            }
        });
    }

    /**
     * 去除重复的房屋数据
     */
    public void removeDuplicateRooms(List<QueryRoomListByPhoneResponse.DataList> list) {
        // Removes, in place, every later entry whose residential name, building name and room
        // number match an earlier one, keeping the first occurrence. Null or empty parts count as
        // "". Each part is compared on its own, so "Park" + "B1" + "0203" does not match
        // "ParkB" + "1" + "0203".
        try {
            if (list != null && list.size() > 0) {

                // The bound is re-read on each pass, so it follows the list as entries are
                // removed; the last index needs no pass because nothing follows it.
                for (int i = 0; i < list.size() - 1; i++) {
                    // Walking j down from the end means a removal at j only shifts entries that
                    // were already checked, so none is skipped. Example: [A, B, A, A] with i = 0
                    // removes index 3, then index 2, keeps B and leaves [A, B].
                    for (int j = list.size() - 1; j > i; j--) {
                        if ((TextUtils.isEmpty(list.get(i).getResidentialName()) ? "" : list.get(i).getResidentialName()).equals(TextUtils.isEmpty(list.get(j).getResidentialName()) ? "" : list.get(j).getResidentialName()) && (TextUtils.isEmpty(list.get(i).getBuildingName()) ? "" : list.get(i).getBuildingName()).equals(TextUtils.isEmpty(list.get(j).getBuildingName()) ? "" : list.get(j).getBuildingName()) && (TextUtils.isEmpty(list.get(i).getRoomNumber()) ? "" : list.get(i).getRoomNumber()).equals(TextUtils.isEmpty(list.get(j).getRoomNumber()) ? "" : list.get(j).getRoomNumber())) {
                            list.remove(j);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Any exception, for example from a null entry in the list, is only printed, so the
            // list can be left partly deduplicated.
            ex.printStackTrace();
        }
    }
}
