/*
 * Updates the status of a renovation application on the owner's behalf and offers a confirmation
 * dialog. updateRenovationStatus runs the model call on IO, shows loading on the main thread while
 * it is pending, and passes the response to the view whatever it contains. showConfirmDialog only
 * builds and shows the dialog, and the supplied listener decides what confirming does.
 */
package com.jalderia.zalratec.mvp.presenter;

import android.app.Application;
import android.content.Context;

import app.core.common.utils.RxUtils;
import app.zalratec.contract.RenovationStatusApi;
import app.zalratec.contract.RenovationStatusView;
import app.ui.dialog.ConfirmDialog;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.model.entity.request.UpdateRenovationStatusByOwnerRequest;
import com.jalderia.zalratec.mvp.model.entity.response.UpdateRenovationStatusByOwnerResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ApplyDetailPresenter extends BasePresenter<RenovationStatusApi, RenovationStatusView> {

    public RxErrorHandler errorHandler;
    public Application application;

    public ApplyDetailPresenter(RenovationStatusApi model, RenovationStatusView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * A failure is retried once after two seconds. Loading is shown with an empty message on
     * subscribe and hidden in doFinally on success, error or disposal. The response is forwarded
     * unchecked, so the view is the only place that looks at its content.
     */
    public void updateRenovationStatus(UpdateRenovationStatusByOwnerRequest request){
        this.mModel.updateRenovationStatusByOwner(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    this.mRootView.showLoading(true, "");
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    this.mRootView.showLoading(false, "");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<UpdateRenovationStatusByOwnerResponse>(errorHandler) {
                    @Override
                    public void onNext(UpdateRenovationStatusByOwnerResponse updateRenovationStatusByOwnerResponse) {
                        mRootView.showRenovationStatusUpdated(updateRenovationStatusByOwnerResponse);
                    }
                });
    }

    /**
     * text and id are passed straight to ConfirmDialog with fixed labels meaning "think again" and
     * "confirm". The listener is attached only after showDialog has been called.
     */
    public void showConfirmDialog(Context context, String text, int id, ConfirmDialog.ConfirmListener listener){
        ConfirmDialog confirmDialog = new ConfirmDialog(context, text, id, "再想想", "确认", R.color.c_ff999999, R.color.c_ff333333);
        confirmDialog.showDialog(0, 20, true);
        confirmDialog.setListener(listener);
    }
}
