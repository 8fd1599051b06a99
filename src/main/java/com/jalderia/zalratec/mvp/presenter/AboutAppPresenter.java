/*
 * Drives an about screen. It builds the fixed list of about rows, flags the update row from
 * Bugly's upgrade info, and runs logout behind a confirmation dialog. showLogoutDialog calls
 * logout only when the user confirms. logout runs the model request on an IO thread and shows and
 * hides loading on the main thread. On a response it tears down the local session and returns to
 * the login screen. Errors go to errorHandler, so no local cleanup happens when the request fails.
 */
package com.jalderia.zalratec.mvp.presenter;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.jalderia.common.integration.AppManager;
import com.jalderia.common.utils.AppInfo;
import app.core.common.utils.RxUtils;
import app.core.common.util.SessionManager;
import app.zalratec.contract.AboutView;
import app.zalratec.contract.LogoutModel;
import app.ui.dialog.MessageDialog;
import app.manager.NotificationHelper;
import app.manager.UserSessionStore;

import com.jalderia.common.module.mvp.model.entity.response.LogoutResponse;
import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.entity.AboutEntity;
import com.jalderia.zalratec.mvp.ui.activity.MainCommonActivity;
import com.jalderia.zalratec.mvp.ui.activity.login.LoginActivity;
import com.jalderia.zalratec.service.BSGMqttService;
import com.mob.pushsdk.MobPush;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class AboutAppPresenter extends BasePresenter<LogoutModel, AboutView> {

    public Application application;
    public RxErrorHandler errorHandler;

    public AboutAppPresenter(LogoutModel model, AboutView rootView) {
        super(model, rootView);
    }

    /**
     * Returns without showing anything when context is null. The dialog is dismissed whichever
     * button is pressed, and logout starts only when isOK is true.
     */
    public void showLogoutDialog(Context context){
        if (context == null){
            return;
        }

        MessageDialog messageDialog = new MessageDialog(context, R.style.MessageDialog, "请您确认是否退出到登录界面？", new MessageDialog.ActionListener() {
            @Override
            public void onAction(Dialog dialog, boolean isOK) {
                if (dialog != null){
                    dialog.dismiss();
                }

                if (isOK){
                    logout(context);
                }
            }
        });

        messageDialog.setTitleText("");
        messageDialog.show();
    }

    /**
     * A failed request is retried once after a two-second delay through RxErrorHandler's
     * RetryWithDelay before the error reaches errorHandler.
     */
    public void logout(Context context) {
        this.mModel.logout()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");

                    // This runs on the main thread because of the subscribeOn(mainThread) that
                    // follows it, while the model call above is subscribed on IO. doFinally hides
                    // the same loading state on completion, error or disposal.
                    mRootView.showLoading(true, "正在退出..");
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");

                    mRootView.showLoading(false, "正在退出..");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LogoutResponse>(errorHandler) {
                    @Override
                    public void onNext(LogoutResponse logoutResponse) {
                        // The response body is not inspected, so any emitted LogoutResponse
                        // triggers the full cleanup. The MQTT service is stopped before user data
                        // and the token are cleared.
                        Intent service = new Intent(context, BSGMqttService.class);
                        context.stopService(service);

                        UserSessionStore.getInstance().clearUserData(context);

                        // The token is overwritten with an empty string rather than removed.
                        SessionManager.getInstance().saveToken(context, "");

                        // Both app notification kinds and MobPush's notifications are cleared
                        // before push delivery is stopped.
                        NotificationHelper.cancelCallNotification();
                        NotificationHelper.cancelMessageNotification();
                        MobPush.clearAllNotification();
                        MobPush.clearLocalNotifications();
                        MobPush.stopPush();

                        // LoginActivity is started first, so an instance of it exists when
                        // finishOtherActivities runs with LoginActivity.class as its argument.
                        AppManager.getInstance().startActivity(LoginActivity.class);

                        AppManager.getInstance().finishOtherActivities(LoginActivity.class);
                    }
                });
    }

    /**
     * Always yields three rows in fixed order: change phone number, version number, and check for
     * updates. Only the third row can have upgrad set to true.
     */
    public void loadAboutItems(Context context){
        ArrayList<AboutEntity> aboutEntities = new ArrayList<AboutEntity>();
        for(int i = 0; i < 3; i++){
            AboutEntity entity = new AboutEntity();
            if (i == 0){
                entity.setItemName("更换手机号码");
                entity.setUpgrad(false);
            }else if (i == 1){
                entity.setItemName("版本号");
                entity.setUpgrad(false);
            }else if (i == 2){
                entity.setItemName("检查与更新");

                // upgrad is true only when Bugly reports upgrade info whose versionCode exceeds
                // the installed version code. For example, 12 against 11 gives true, 11 against 11
                // gives false, and no upgrade info gives false.
                UpgradeInfo upgradeInfo = Beta.getUpgradeInfo();
                if (upgradeInfo == null){
                    entity.setUpgrad(false);
                }else{
                    int buildCode = AppInfo.getVersionCode(context);
                    if (upgradeInfo.versionCode > buildCode){
                        entity.setUpgrad(true);
                    }else{
                        entity.setUpgrad(false);
                    }
                }
            }

            aboutEntities.add(entity);
        }

        AboutView view = this.mRootView;
        view.onAboutLoaded(aboutEntities);
    }
    /**
     * Drops the errorHandler reference after the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
