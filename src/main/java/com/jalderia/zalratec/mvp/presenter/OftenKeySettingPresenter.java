/*
 * Drives common-key settings. It loads the common key list and all elevator devices, saves common
 * keys and elevator common keys, and splits a device list into an ordered selected part and an
 * unselected part for the view. Each network method runs the model call on an io thread with one
 * delayed retry, delivers the result on the main thread and routes errors through errorHandler,
 * which onDestroy nulls. A successful elevator-key save closes OftenKeySettingActivity and posts
 * an EventBus event. sortAndSplitDevices and containsDeviceId only work on lists and make no
 * network calls.
 */
package com.jalderia.zalratec.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.jalderia.common.integration.AppManager;
import app.core.common.utils.RxUtils;
import com.jalderia.common.utils.ToastUtils;
import app.zalratec.contract.CommonKeysModel;
import app.zalratec.contract.CommonKeysView;

import com.jalderia.common.module.mvp.model.entity.request.QueryAllElevatorDeviceRequest;
import com.jalderia.common.module.mvp.model.entity.request.UpdateElevatorComKeysRequest;
import com.jalderia.common.module.mvp.model.entity.response.QueryAllElevatorDeviceResponse;
import com.jalderia.common.module.mvp.model.entity.response.UpdateElevatorComKeysResponse;
import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResponse;
import com.jalderia.zalratec.mvp.model.entity.request.QueryCommonKeysResquest;
import com.jalderia.zalratec.mvp.model.entity.request.UpdateComKeysRequest;
import com.jalderia.zalratec.mvp.model.entity.response.UpdateComKeysResponse;
import com.jalderia.zalratec.mvp.ui.activity.often.OftenKeySettingActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.greenrobot.eventbus.EventBus;

public class OftenKeySettingPresenter extends BasePresenter<CommonKeysModel, CommonKeysView> {

    public RxErrorHandler errorHandler;
    public Application application;

    public OftenKeySettingPresenter(CommonKeysModel model, CommonKeysView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * 查询常用密码列表
     */
    public void queryCommonKeys(QueryCommonKeysResquest request) {
        // None of the four requests in this class shows a loading indicator; their subscribe and
        // finally steps only log.
        model.queryComKeysList(request).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2)).doOnSubscribe(disposable -> {
            Log.v("=getAuthInfo=", "=doOnSubscribe=");
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            Log.v("=doFinally=", "=doFinally=");
        }).compose(RxUtils.bindToLifecycle(view)).subscribe(new ErrorHandleSubscriber<QueryComKeysListResponse>(errorHandler) {
            @Override
            public void onNext(QueryComKeysListResponse response) {
                view.showComKeysList(response);

            }
        });
    }

    /**
     * 修改常用密码
     */
    public void updateComKeys(UpdateComKeysRequest request) {
        // The response goes to the view as is; no code check is made here, unlike in
        // updateElevatorComKeys.
        model.updateComKeys(request).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2)).doOnSubscribe(disposable -> {
            Log.v("=getAuthInfo=", "=doOnSubscribe=");
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            Log.v("=doFinally=", "=doFinally=");
        }).compose(RxUtils.bindToLifecycle(view)).subscribe(new ErrorHandleSubscriber<UpdateComKeysResponse>(errorHandler) {
            @Override
            public void onNext(UpdateComKeysResponse updateComKeysResponse) {
                view.showUpdateComKeys(updateComKeysResponse);
            }
        });
    }

    /**
     * 查询全部电梯设备
     */
    public void queryAllElevatorDevices(QueryAllElevatorDeviceRequest request) {
        model.queryAllElevatorDevice(request).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2)).doOnSubscribe(disposable -> {
            Log.v("=getAuthInfo=", "=doOnSubscribe=");
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            Log.v("=doFinally=", "=doFinally=");
        }).compose(RxUtils.bindToLifecycle(view)).subscribe(new ErrorHandleSubscriber<QueryAllElevatorDeviceResponse>(errorHandler) {
            @Override
            public void onNext(QueryAllElevatorDeviceResponse queryAllElevatorDeviceResponse) {
                view.showAllElevatorDevice(queryAllElevatorDeviceResponse);
            }
        });
    }

    /**
     * 修改电梯常用密码
     */
    public void updateElevatorComKeys(UpdateElevatorComKeysRequest request) {
        model.updateElevatorComKeys(request).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2)).doOnSubscribe(disposable -> {
            Log.v("=getAuthInfo=", "=doOnSubscribe=");
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            Log.v("=doFinally=", "=doFinally=");
        }).compose(RxUtils.bindToLifecycle(view)).subscribe(new ErrorHandleSubscriber<UpdateElevatorComKeysResponse>(errorHandler) {
            @Override
            public void onNext(UpdateElevatorComKeysResponse response) {
                // A null response only gets a server-error toast; no activity is closed and no
                // event is posted.
                if (response == null) {
                    ToastUtils.showToast("服务器异常！");
                    return;
                }
                // Code 0 is the only success case. The server message is shown when present,
                // otherwise the default success text.
                if (response.getCode() == 0) {
                    ToastUtils.showToast(TextUtils.isEmpty(response.getMessage()) ? "修改成功！" : response.getMessage());
                    // The settings activity is closed first, then a String event is posted on the
                    // default EventBus, where subscribers that take a String receive it.
                    AppManager.getInstance().killActivity(OftenKeySettingActivity.class);
                    EventBus.getDefault().post("slide_listener_key");

                } else {
                    // On a non-zero code the server message, or empty text, is toasted and the
                    // activity stays open.
                    ToastUtils.showToast(TextUtils.isEmpty(response.getMessage()) ? "" : response.getMessage());
                }
            }
        });
    }

    /**
     * 按给定的设备id顺序排列选中的设备，并与未选中的设备分开
     */
    public void sortAndSplitDevices(List<String> sortResult, ArrayList<QueryComKeysListResponse.DataList> list) {
        ArrayList<QueryComKeysListResponse.DataList> srcList = new ArrayList<>();//排序结果原始数据
        ArrayList<QueryComKeysListResponse.DataList> temp = new ArrayList<>();//一字排序的结果
        ArrayList<QueryComKeysListResponse.DataList> otherList = new ArrayList<>();//未选中的数据

        // The first pass marks each device whose id, as a string, is in sortResult as checked and
        // keeps only the first entry per id in srcList. The other devices go to otherList, also
        // one per id. Example: ids [5, 3, 7, 3] with sortResult ["3", "5"] give srcList [5, 3] and
        // otherList [7]. Unselected entries keep whatever checked flag they already had.
        for (int i = 0; i < list.size(); i++) {
            QueryComKeysListResponse.DataList dataList = list.get(i);

            // The match is on exact strings, so the id 5 matches "5" but not "05" or " 5".
            if (sortResult.contains(String.valueOf(dataList.getDeviceId()))) {
                dataList.setChecked(true);

                if (!containsDeviceId(srcList, dataList.getDeviceId())) {
                    srcList.add(dataList);
                }

            } else {
                if (!containsDeviceId(otherList, dataList.getDeviceId())) {
                    otherList.add(dataList);
                }

            }
        }

        //排序结果的设备id字符串，逐个取出做判断
        for (int i = 0; i < sortResult.size(); i++) {
            String resultDataId = "";
            // Null and empty entries become "", which never equals the string of an int id, so
            // they select nothing.
            if (TextUtils.isEmpty(sortResult.get(i))) {
                resultDataId = "";
            } else {
                resultDataId = sortResult.get(i);
            }
            Log.v(TAG, "===接口返回的需要排序的数据==" + resultDataId);
            // The second pass takes entries in sortResult order, not list order, and adds an id
            // repeated in sortResult only once. Continuing the example, "3" and then "5" give temp
            // [3, 5].
            for (int j = 0; j < srcList.size(); j++) {
                QueryComKeysListResponse.DataList inner = srcList.get(j);
                Log.v(TAG, "===记录的需要排序的数据==" + String.valueOf(inner.getDeviceId()));
                if (resultDataId.equals(String.valueOf(inner.getDeviceId())) && !containsDeviceId(temp, inner.getDeviceId())) {
                    temp.add(inner);
                }
            }
        }

        for (int m = 0; m < temp.size(); m++) {
            Log.v(TAG, "排序好的数据==" + temp.get(m).getDeviceId());
        }

        // Ids in sortResult that match no device in list leave no trace in either list.
        view.showComKeysPages(temp, otherList);


    }

    /**
     * This is a linear scan comparing device ids, so each call costs one pass over the given list,
     * and both loops above repeat it per element.
     */
    public final boolean containsDeviceId(ArrayList<QueryComKeysListResponse.DataList> list, int id) {
        for (QueryComKeysListResponse.DataList dataList : list) {
            if (id == dataList.getDeviceId()) {
                return true;

            }
        }
        return false;
    }
}
