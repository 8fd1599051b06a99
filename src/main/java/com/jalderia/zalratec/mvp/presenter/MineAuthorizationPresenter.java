/*
 * Presenter for the authorization screens, sitting between an EmpowerCancelApi model and an
 * EmpowerCancelView. It loads invite details for family members and temporary visitors, cancels
 * either kind of authorization, fetches a room list and strips duplicate rooms from it, opens
 * pickers and dialogs, and shares a webpage to WeChat. Each request method takes an Observable
 * from the model, runs the network work on the IO scheduler, and delivers results to one matching
 * view method on the main thread. All request subscribers share mErrorHandler for error reporting.
 */
package com.jalderia.zalratec.mvp.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import app.base.common.util.BitmapUtils;
import app.core.common.utils.RxUtils;
import app.zalratec.contract.EmpowerCancelApi;
import app.zalratec.contract.EmpowerCancelView;
import app.ui.dialog.ChoiceDialog;
import app.ui.dialog.CloseDialog;
import app.ui.dialog.BottomSheetDialog;

import com.jalderia.common.module.mvp.model.entity.request.CancelVisitorEmpowerRequest;
import com.jalderia.common.module.mvp.model.entity.response.CancelVisitorEmpowerResponse;
import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.jalderia.zalratec.mvp.model.entity.request.CancelFamilyEmpowerRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryMyInviteByVisitorRequest;
import com.jalderia.zalratec.mvp.model.entity.response.CancelFamilyEmpowerResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryMyInviteByVisitorResponse;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 授权
 */
public class MineAuthorizationPresenter extends BasePresenter<EmpowerCancelApi, EmpowerCancelView> {

    /**
     * Read each time a request method builds its ErrorHandleSubscriber, so it must be assigned
     * before any request is made. onDestroy sets it back to null, so requests started after
     * teardown get a null handler.
     */
    public RxErrorHandler mErrorHandler;

    public MineAuthorizationPresenter(EmpowerCancelApi model, EmpowerCancelView rootView) {
        super(model, rootView);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }

     /**
      * 家属被授权时被邀请的信息
      */
    public void loadAuthInfo(QueryMyInviteByVisitorRequest request) {
        // Loads the family-member invite details and passes the response to showMyInviteByVisitor.
        // The IO subscribeOn, being closest to the source, runs the model call in the background.
        // The later main-thread subscribeOn makes doOnSubscribe run on the UI thread, which lets
        // it show the "加载中..." loading view. observeOn then returns results to the main thread.
        // There is no retry, so one failure goes straight to the error handler.
        mModel.queryMyInviteByVisitor(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mView.showLoading(true, "加载中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    // doFinally runs after success, error or disposal, so the loading view is
                    // hidden on every exit path.
                    mView.showLoading(false, "");

                }).compose(RxUtils.bindToLifecycle(mView)).subscribe(new ErrorHandleSubscriber<QueryMyInviteByVisitorResponse>(mErrorHandler) {
            @Override
            public void onNext(QueryMyInviteByVisitorResponse respons) {
                mView.showMyInviteByVisitor(respons);
            }
        });
    }
    /**
     * 临时访客被授权时被邀请的信息
     */
    public void loadVisitorAuthInfo(QueryMyInviteByVisitorRequest request) {
        // Uses the same pipeline as loadAuthInfo but calls the visitor detail endpoint and reports
        // to showMyInviteByVisitorDetail.
        mModel.queryMyInviteByVisitorDetail(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mView.showLoading(true, "加载中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mView.showLoading(false, "");

                }).compose(RxUtils.bindToLifecycle(mView)).subscribe(new ErrorHandleSubscriber<QueryMyInviteByVisitorResponse>(mErrorHandler) {
            @Override
            public void onNext(QueryMyInviteByVisitorResponse respons) {
                mView.showMyInviteByVisitorDetail(respons);
            }
        });
    }

    /**
     * 取消家属授权
     */
    public void cancelFamilyEmpower(CancelFamilyEmpowerRequest rq) {
        // Unlike the load methods, this retries a failed request once after a two-second delay
        // before the error reaches mErrorHandler. The loading view is shown with empty text and
        // stays up across the retry, because doFinally fires only when the whole chain ends.
        mModel.cancelFamilyEmpower(rq)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mView.showLoading(true, "");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mView.showLoading(false, "");
                }).compose(RxUtils.bindToLifecycle(mView)).subscribe(new ErrorHandleSubscriber<CancelFamilyEmpowerResponse>(mErrorHandler) {
            @Override
            public void onNext(CancelFamilyEmpowerResponse response) {
               mView.showFamilyEmpowerCancelled(response);
            }
        });
    }

    /**
     * 取消临时访客授权
     */
    public void cancelVisitorEmpower(CancelVisitorEmpowerRequest rq) {
        // Cancels a temporary visitor's authorization using the same retry and loading flow as
        // cancelFamilyEmpower, and reports to showVisitorEmpowerCancelled.
        mModel.cancelVisitorEmpower(rq)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mView.showLoading(true, "");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mView.showLoading(false, "");
                }).compose(RxUtils.bindToLifecycle(mView)).subscribe(new ErrorHandleSubscriber<CancelVisitorEmpowerResponse>(mErrorHandler) {
            @Override
            public void onNext(CancelVisitorEmpowerResponse response) {
                mView.showVisitorEmpowerCancelled(response);
            }
        });
    }

    /**
     * 弹出选择框
     */
    public void showRoomSelector(Context context, int dataType, ChoiceDialog.ChoiceListener listener) {
        // The listener is attached after the dialog is shown, so it must not need to fire during
        // showDialog.
        ChoiceDialog dialog = new ChoiceDialog(context, dataType);
        dialog.showDialog(0,20,true);
        dialog.setListener(listener);
    }

    /**
     * 弹出选项框
     */
    public void showBuildingSelector(Context context, int dataLists, BottomSheetDialog.OptionListener listener) {
        BottomSheetDialog dialog = new BottomSheetDialog(context, dataLists);
        dialog.showAt(0, 100);
        dialog.setOptionListener(listener);
    }

    /**
     * 分享网页到微信
     */
    public void shareWebpageToWeixin(Context context, IWXAPI iwxApi, String text, String url) {
        // Builds a WeChat webpage message with a fixed title, the given text as its description,
        // and a thumbnail made from the app share icon.
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "博享家";
        msg.description = text;
        Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_share_icon);
        // Scales the decoded icon to 150×150 before it is compressed into thumbData. The full-size
        // bitmap is recycled right away to free its memory.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, 150, 150, true);
        thumb.recycle();
        msg.thumbData = BitmapUtils.compressBitmap(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // WXSceneSession sends the page to a WeChat chat rather than to Moments.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        iwxApi.sendReq(req);
        // Hides any loading view once the request has been handed to the WeChat API. This does not
        // wait for the share to finish.
        mView.showLoading(false,"");
    }

    /**
     * Makes a tag for the request by adding the current milliseconds to the type, so "webpage"
     * becomes "webpage" followed by a run of digits. A null type gives just the digits.
     */
    public final String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 根据手机号查询房间列表
     */
    public void queryComKeysList(QueryComKeysListResquest queryComKeysListRquest) {
        // Unlike the other requests, this shows no loading view. It still retries once on failure,
        // then sends the room list to showRoomListByPhoneResult.
        mModel.queryComKeysList(queryComKeysListRquest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");

                }).compose(RxUtils.bindToLifecycle(mView)).subscribe(new ErrorHandleSubscriber<QueryRoomListByPhoneResponse>(mErrorHandler) {
            @Override
            public void onNext(QueryRoomListByPhoneResponse response) {
               mView.showRoomListByPhoneResult(response);
            }
        });
    }

    /**
     * 去除重复房屋数据
     */
    public void removeDuplicateRooms(List<QueryRoomListByPhoneResponse.DataList> dataLists) {
        // Removes duplicate rooms from the list in place, keeping the first occurrence of each.
        // For example, [A, B, A, A] becomes [A, B]. With i=0, j counts down from 3: index 3
        // matches A and is removed, then index 2 matches and is removed, and index 1 (B) does not
        // match. The outer loop then stops because its bound of size−1 is now 1.
        try {
            if (dataLists != null && dataLists.size() > 0) {
                // The bounds are read from the list on every pass, so they shrink as items are
                // removed. Walking j downward means a removal at j never shifts the
                // not-yet-checked indices below it.
                for (int i = 0; i < dataLists.size() - 1; i++) {
                    for (int j = dataLists.size() - 1; j > i; j--) {
                        String dataI = TextUtils.isEmpty(dataLists.get(i).getResidentialName()) ? "" : dataLists.get(i).getResidentialName();
                        String dataI2 = TextUtils.isEmpty(dataLists.get(i).getBuildingName()) ? "" : dataLists.get(i).getBuildingName();
                        String dataI3 = TextUtils.isEmpty(dataLists.get(i).getRoomNumber()) ? "" : dataLists.get(i).getRoomNumber();
                        String data2J = TextUtils.isEmpty(dataLists.get(j).getResidentialName()) ? "" : dataLists.get(j).getResidentialName();//哪个花园
                        String data2J2 = TextUtils.isEmpty(dataLists.get(j).getBuildingName()) ? "" : dataLists.get(j).getBuildingName();//哪栋
                        String data2J3 = TextUtils.isEmpty(dataLists.get(j).getRoomNumber()) ? "" : dataLists.get(j).getRoomNumber();//c单元
                        // Rooms match when residential, building and room are each equal. A
                        // null or empty field counts as "".
                        if (dataI.equals(data2J) && dataI2.equals(data2J2) && dataI3.equals(data2J3)) {
                            // Removing j rather than i keeps the earlier entry, so the surviving
                            // rooms stay in their original order.
                            dataLists.remove(j);
                        }

                    }
                }
            }

        } catch (Exception e) {
            // Any exception, such as a null element or a list that cannot be changed, is only
            // printed. The list is left as far as deduplication got.
            e.printStackTrace();
        }
    }

    /**
     * 弹出清除缓存弹窗
     */
    public void clearCache(Context activity) {
        // Shows the clear-cache confirmation dialog centered on the screen.
        CloseDialog closeDialog = new CloseDialog(activity);
        closeDialog.showCentered();
    }

}
