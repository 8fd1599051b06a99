package com.jalderia.zalratec.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import app.core.common.utils.RxUtils;
import com.jalderia.common.utils.ToastUtils;
import app.zalratec.contract.WorkOrderSubmitApi;
import app.zalratec.contract.WorkOrderView2;

import com.jalderia.common.entity.AddWorkOrderRequest;
import com.jalderia.common.entity.AddWorkOrderResponse;
import com.jalderia.common.entity.WorkOrderTypeResponse;
import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MultipartBody;

/**
 * 反馈事件提交
 */
public class IssueFeedbackPresenter extends BasePresenter<WorkOrderSubmitApi, WorkOrderView2> {

    public RxErrorHandler errorHandler;
    public Application application;

    public IssueFeedbackPresenter(WorkOrderSubmitApi model, WorkOrderView2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
    }

    /**
     * Nothing is shown while loading. Only code 0 with a non-empty list reaches the view.
     * Otherwise the server message is shown, or "未查询到数据" when it is empty.
     */
    public void queryRoomList(QueryComKeysListResquest resquest){
        model.queryRoomListByPhone(resquest)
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
                        if(response == null){
                            ToastUtils.show("服务器异常！");
                            return;
                        }else {
                            if(0 == response.getCode()){
                                if(response.getData() == null){
                                    ToastUtils.showShort(TextUtils.isEmpty(response.getMessage()) ? "未查询到数据" : response.getMessage());
                                }else if(response.getData().size() <= 0){
                                    ToastUtils.showShort(TextUtils.isEmpty(response.getMessage()) ? "未查询到数据" : response.getMessage());
                                }else {
                                    view.showRoomList(response.getData());
                                }
                            }else {
                                ToastUtils.showShort(TextUtils.isEmpty(response.getMessage()) ? "未查询到数据" : response.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 去除重复的楼栋
     */
    public void removeDuplicateBuildings(List<QueryRoomListByPhoneResponse.DataList> data){
        // Works in place and keeps the first entry of each building name. Empty and null names
        // both compare as "", so all nameless entries collapse into one. Example: [A, B, A, null,
        // ""] becomes [A, B, null]. j walks downward, so removing j never shifts an element still
        // to be visited. Any exception leaves the list partly deduplicated.
        try {
            if(data != null && data.size() > 0){
                for (int i = 0; i < data.size()-1; i++) {
                    for (int j = data.size()-1; j > i ; j--) {
                        if(new StringBuilder().append(TextUtils.isEmpty(data.get(i).getBuildingName()) ? "" :
                                data.get(i).getBuildingName())
                                .toString().equals(new StringBuilder().append(TextUtils.isEmpty(data.get(j).getBuildingName()) ? "" : data.get(j).getBuildingName()).toString())){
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
     * 上传图片
     */
    public void uploadPicture(MultipartBody.Part multipartBody) {
        model.uploadWorkOrderImage(multipartBody)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable1 -> view.showLoading(true, "上传中..."))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.showLoading(false, "")
                )
                .compose(RxUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<HeadImgUploadResponse>(errorHandler) {
                    @Override
                    public void onNext(HeadImgUploadResponse response) {
                        if(response == null){
                            ToastUtils.showShort("上传图片失败！");
                        }else {
                            // Code 0 without a picture URL is still reported as a failed upload.
                            if(response.getCode() == 0){
                                if(response.getData() == null || TextUtils.isEmpty(response.getData().getPicUrl())){
                                    ToastUtils.showShort("上传图片失败！");
                                }else {
                                    // The uploaded picture URL is delivered to the view through
                                    // showErrorMessage.
                                    view.showErrorMessage(response.getData().getPicUrl());
                                }
                            }else {
                                ToastUtils.showShort(TextUtils.isEmpty(response.getMessage()) ? "上传图片失败！" : response.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 加载工单类型
     */
    public void loadWorkOrderTypes(int serviceScope){
        // serviceScope is passed to the model unchanged. A null or empty type list shows a toast
        // and leaves the view untouched.
        model.queryWorkOrderType(serviceScope)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable1 -> view.showLoading(true, "加载中..."))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.showLoading(false, "")
                )
                .compose(RxUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<WorkOrderTypeResponse>(errorHandler) {
                    @Override
                    public void onNext(WorkOrderTypeResponse response) {
                        if(response == null){
                            ToastUtils.show("服务器异常！");
                            return;
                        }else {
                            List<WorkOrderTypeResponse.DataBean> dataBeans = response.data;
                            if(dataBeans == null){
                                ToastUtils.show("未获取到对应类型");
                                return;
                            }else{
                                if(dataBeans.size() <= 0){
                                    ToastUtils.show("未获取到对应类型");
                                    return;
                                }else {
                                    view.showWorkOrderTypes(response.data);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 提交工单表单
     */
    public void submitWorkOrder(AddWorkOrderRequest addWorkOrderRequest){
        // After an error the same request is sent once more before the error handler sees it.
        model.addWorkOrder(addWorkOrderRequest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable1 -> view.showLoading(true, "正在提交..."))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.showLoading(false, "")
                )
                .compose(RxUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<AddWorkOrderResponse>(errorHandler) {
                    @Override
                    public void onNext(AddWorkOrderResponse response) {
                        if(response == null){
                            ToastUtils.show("服务器异常！");
                            return;
                        }else {
                            // Success is decided by isSuccess(), not by the code field. The toast
                            // is shown before the view is updated.
                            if (response.isSuccess()) {
                                ToastUtils.show("提交成功！");
                                view.showAddWorkOrder(response);
                            } else {
                                ToastUtils.show(TextUtils.isEmpty(response.getMessage()) ? "提交失败！" : response.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Keeps the first entry of each residentialName + buildingName + roomNumber key. Empty or null
     * parts count as "". The parts are joined with a '\u0000' separator, so ("A", "B1", "2") and
     * ("A", "B", "12") stay apart. j walks downward so removals do not skip entries. An exception
     * leaves the list partly deduplicated.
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
}
