/*
 * Submits a licence activation code, and shows a confirmation dialog that sends the user onward.
 * activateLicence runs the model call on io with one retry after two seconds. It shows a
 * submitting dialog from subscription until any terminal event and passes the response to
 * onLicenceActivated, while failures go to errorHandler. showPassDialog makes no request of its
 * own. Its confirm button chooses between the key info form and the main screen, and both paths
 * finish GetKeyActivity.
 */
package com.jalderia.zalratec.mvp.presenter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.jalderia.common.app.AppUtil;
import com.jalderia.common.util.RxLifecycleUtil;
import com.jalderia.zalratec.R;
import app.zalratec.contract.LicenceActivationView;
import app.zalratec.contract.LicenceModel;
import com.jalderia.zalratec.mvp.ui.dialog.PromptDialog;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.zalratec.mvp.model.entity.ActivationLicenceCodeRequest;
import com.jalderia.zalratec.mvp.model.entity.ActivationLicenceCodeResponse;
import com.jalderia.zalratec.mvp.ui.activity.MainCommonActivity;
import com.jalderia.zalratec.mvp.ui.activity.applykey.ApplyKeyInfoFillInActivity;
import com.jalderia.zalratec.mvp.ui.activity.applykey.GetKeyActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class GetKeyPresenter extends BasePresenter<LicenceModel, LicenceActivationView> {

    /**
     * Handed to the subscriber in activateLicence, so it must be set before that call. onDestroy
     * clears it.
     */
    public RxErrorHandler errorHandler;

    public GetKeyPresenter(LicenceModel model, LicenceActivationView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }


    /**
     * retryWhen sits above doOnSubscribe, so the retry re-runs only the model call and the loading
     * dialog is not shown a second time.
     */
    public void activateLicence(ActivationLicenceCodeRequest request) {
        mModel.activateLicenceCode(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mRootView.showLoading(true, "提交中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.showLoading(false, "");
                })
                .compose(RxLifecycleUtil.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ActivationLicenceCodeResponse>(errorHandler) {
                    @Override
                    public void onNext(ActivationLicenceCodeResponse response) {
                        mRootView.onLicenceActivated(response);
                    }
                });
    }

    /**
     * description:显示授权通过对话框
     */
    public void showPassDialog(final Context context, final int skipType,
                               final int is_registered) {
        PromptDialog promptDialog = new PromptDialog(context, R.string.prompt_content,
                "授权已通过，欢迎入住", false, new PromptDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean isOk) {
                // The dialog is dismissed whichever button was pressed. Only the confirm path,
                // where isOk is true, navigates.
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (isOk) {
                    // Either flag being 0 sends the user to the key info form. For example,
                    // skipType 1 with is_registered 0 still takes this branch, and only both
                    // non-zero reach MainCommonActivity.
                    if (is_registered == 0 || skipType == 0) {
                        Bundle bundle = new Bundle();
                        // This path always passes skip_type 100 in the extras.
                        bundle.putInt("skip_type", 100);
                        Intent intent = new Intent(context, ApplyKeyInfoFillInActivity.class);
                        intent.putExtras(bundle);
                        AppUtil.getAppManager().startActivity(intent);
                        // GetKeyActivity is finished only after the next screen has been started,
                        // and this happens on both branches.
                        AppUtil.getAppManager().finishActivity(GetKeyActivity.class);
                    } else {
                        AppUtil.getAppManager().openActivity(MainCommonActivity.class);
                        AppUtil.getAppManager().finishActivity(GetKeyActivity.class);
                    }
                }
            }
        });
        promptDialog.setNegativeText("");
        promptDialog.show();
    }
}
