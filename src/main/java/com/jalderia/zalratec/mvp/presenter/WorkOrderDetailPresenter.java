/*
 * Presenter for a work order's detail screen. It previews images, uploads an image, cancels an
 * order and loads an order's detail. The three server calls share one RxJava chain: the request
 * runs on the io scheduler, is retried once after a delay, and shows a loading message on
 * subscribe that doFinally clears. Results are handled on the main thread. Cancel and detail
 * responses are checked and then either passed to the view or turned into a toast. Errors go to
 * mErrorHandler, which must be set before a call and is cleared in onDestroy.
 */
package com.jalderia.zalratec.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import app.core.common.utils.RxUtils;
import com.jalderia.common.utils.ToastUtils;
import app.base.common.widget.preview.builder.ImagePreviewBuilder;
import app.zalratec.contract.WorkOrderApi;
import app.zalratec.contract.WorkOrderView;

import com.jalderia.common.entity.CancelWorkOrderResponse;
import com.jalderia.common.entity.FindWorkOrderDetailResponse;
import com.jalderia.common.entity.UserViewInfo;
import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MultipartBody;

/**
 * 工单
 */
public class WorkOrderDetailPresenter extends BasePresenter<WorkOrderApi, WorkOrderView> {
    public Application application;
    public RxErrorHandler mErrorHandler;

    /*图片预览*/
    public void showUserPicker(Context context, int requestCode, ArrayList<UserViewInfo> checkedList) {
        // The cast requires context to be an AppCompatActivity; any other Context throws a
        // ClassCastException here.
        ImagePreviewBuilder previewBuilder = ImagePreviewBuilder.from((AppCompatActivity) context);
        //数据数组
        previewBuilder.setData(checkedList);
        // requestCode is used as the starting position in checkedList, so a value of 2 opens the
        // preview on the third image.
        previewBuilder.setCurrentIndex(requestCode);
        previewBuilder.setSingleFling(true);
        //指示器标识：数字
        previewBuilder.setType(ImagePreviewBuilder.IndicatorType.Number);
        previewBuilder.start();
    }

    //图片上传
    public void uploadHeadImg(MultipartBody.Part photo) {
        // This uses the same chain as cancelWorkOrder, with an uploading message shown while the
        // call is pending.
        mModel.uploadWorkOrderImage(photo)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> view.showLoading(true, "上传中...")
                )
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.showLoading(false, ""))
                .compose(RxUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<HeadImgUploadResponse>(mErrorHandler) {
                    @Override
                    public void onNext(HeadImgUploadResponse info) {

                    }
                });
    }

    //取消工单
    public void cancelWorkOrder(int id) {
        // RetryWithDelay(1, 2) resubscribes the request once, two seconds after a failure. It sits
        // above doOnSubscribe, so the loading message is not shown again on the retry.
        mModel.cancelWorkOrder(id).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> view.showLoading(true, "取消中..."))
                .subscribeOn(AndroidSchedulers.mainThread())//在主线程发起请求
                .observeOn(AndroidSchedulers.mainThread())//在主线程更新数据
                .doFinally(() -> view.showLoading(false, ""))
                .compose(RxUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<CancelWorkOrderResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CancelWorkOrderResponse info) {
                        if (info == null) {
                            ToastUtils.showShort("服务器异常！");
                            return;
                        }
                        // Success is judged by isSuccess(), and only then does the view get the
                        // response. A failure shows the server message, or a fallback text when
                        // that message is empty.
                        if (info.isSuccess()) {
                            ToastUtils.showShort("取消成功");
                            view.showWorkOrderCancelled(info);
                        } else {
                            ToastUtils.showShort(TextUtils.isEmpty(info.getMessage()) ? "取消失败" : info.getMessage());
                        }
                    }
                });
    }

    //查询工单详情
    public void findWorkOrderDetail(int staffId, int workOrderId) {
        mModel.queryWorkOrderDetail(staffId, workOrderId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> view.showLoading(true, "加载中..."))
                .subscribeOn(AndroidSchedulers.mainThread())//在主线程发起请求
                .observeOn(AndroidSchedulers.mainThread())//在主线程更新数据
                .doFinally(() -> view.showLoading(false, ""))
                .compose(RxUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<FindWorkOrderDetailResponse>(mErrorHandler) {
                    @Override
                    public void onNext(FindWorkOrderDetailResponse info) {
                        if (info == null) {
                            ToastUtils.showShort("服务器异常！");
                            return;
                        }
                        // Data is checked before the code, so a response with a non-zero code and
                        // null data shows the no-data toast instead of the server message.
                        if (info.getData() == null) {
                            ToastUtils.showShort("未查询到数据");
                            return;
                        }
                        // Code 0 counts as success. For example, code 0 with data calls
                        // showWorkOrderDetail, while any other code shows the message or the
                        // fallback text.
                        if (info.getCode() == 0) {
                            view.showWorkOrderDetail(info.getData());
                        } else {
                            ToastUtils.showShort(TextUtils.isEmpty(info.getMessage()) ? "查询失败" : info.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super runs first, then the handler reference is dropped.
        this.mErrorHandler = null;
    }

    /**
     * mErrorHandler and application are not set by the constructor and must be assigned by the
     * owner.
     */
    public WorkOrderDetailPresenter(WorkOrderApi model, WorkOrderView rootView) {
        super(model, rootView);
    }
}
