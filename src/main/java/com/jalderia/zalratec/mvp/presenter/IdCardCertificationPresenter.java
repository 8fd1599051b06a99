/*
 * Recognizes and submits an ID card for the bound view. getAccessToken fetches a token through the
 * model and passes the response to showBaiduAccessToken. detectIdCard takes a token as a
 * parameter, reads and encodes an image file on an io thread, and posts it to the given URL.
 * addIdentCard sends a request through the model. The two model calls share the same chain: one
 * delayed retry, a loading indicator, lifecycle binding and the errorHandler field, which
 * onDestroy clears.
 */
package com.jalderia.zalratec.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import app.core.base.utils.Base64Utils;
import app.core.base.utils.FileUtils;
import app.core.base.utils.HttpUtils;
import app.core.common.utils.RxUtils;
import app.core.doorban.listener.DialogDismissListener;
import app.zalratec.contract.IdentCardApi;
import app.zalratec.contract.IdentCardView;
import app.ui.dialog.ConfirmDialog2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.zalratec.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.zalratec.mvp.model.entity.DetectIdCardResponse;
import com.jalderia.zalratec.mvp.model.entity.request.AddIdentCardRequest;
import com.jalderia.zalratec.mvp.model.entity.response.AddIdentCardResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.URLEncoder;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class IdCardCertificationPresenter extends BasePresenter<IdentCardApi, IdentCardView> {

    public Application application;

    /**
     * Used only by the ErrorHandleSubscriber instances in getAccessToken and addIdentCard. It is
     * assigned from outside this class, and this class itself only ever sets it to null.
     */
    public RxErrorHandler errorHandler;

    public IdCardCertificationPresenter(IdentCardApi model, IdentCardView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any getAccessToken or addIdentCard call made after this builds its subscriber with a
        // null handler.
        this.errorHandler = null;
    }

    /**
     * The loading indicator is shown synchronously before the request starts. The source emits one
     * item and never completes, so the onNext consumer hides the loading; the Action callback runs
     * only when the screen is destroyed first, which ends the stream.
     */
    public void detectIdCard(String url, String imagePath, String accessToken, String side) {
        view.showLoading(true, "识别中...");
        Observable.create(new ObservableOnSubscribe<DetectIdCardResponse>() {

            @Override
            public void subscribe(ObservableEmitter<DetectIdCardResponse> emitter) throws Exception {
                // The token goes into the query string by plain concatenation, so url is expected
                // to have no query part yet. Example: url "U" with token "T" gives
                // "U?access_token=T".
                String requestUrl = url + "?" + "access_token" + "=" + accessToken;
                try {
                    // The whole file is held in memory. Base64 turns every 3 bytes into 4
                    // characters, and the URL encoding below then makes each '+', '/' and '='
                    // three characters long, so the body is well over a third larger than the
                    // file.
                    byte[] imgData = FileUtils.readBytes(imagePath);
                    String imgStr = Base64Utils.encode(imgData);
                    // side is concatenated without encoding. Only the "image" key and value go
                    // through URLEncoder, giving a body of the form
                    // id_card_side=<side>&image=<encoded>.
                    String params = "id_card_side=" + side + "&";
                    params += URLEncoder.encode("image", "UTF-8") + "=" + URLEncoder.encode(imgStr, "UTF-8");
                    String result = HttpUtils.post(requestUrl, accessToken, params);
                    Log.v("==http=result==", result);
                    // A fastjson parse failure is thrown here and handled by the catch below, just
                    // like a read or HTTP failure.
                    DetectIdCardResponse resultObj = JSON.parseObject(result, new TypeReference<DetectIdCardResponse>() {});
                    emitter.onNext(resultObj);
                } catch (Exception e) {
                    e.printStackTrace();
                    // RxJava 2 rejects null items: onNext(null) is turned into a
                    // NullPointerException error. Any failure here therefore reaches the Throwable
                    // consumer, which hides the loading and hands null to showIdCardDetected
                    // (its "not read" message).
                    emitter.onNext(null);
                }
            }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxUtils.bindLifecycle(view))
        .subscribe(new Consumer<DetectIdCardResponse>() {
            @Override
            public void accept(DetectIdCardResponse response) throws Exception {
                view.showLoading(false, "");
                view.showIdCardDetected(response);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.v("==Throwable==", "==Throwable=");
                // This error path hides the loading indicator itself, because the stream ends here
                // and neither of the other two callbacks runs.
                view.showLoading(false, "");
                view.showIdCardDetected(null);
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                view.showLoading(false, "");
                Log.v("==Action==", "==Action=");
            }
        });
    }

    /**
     * retryWhen sits upstream of doOnSubscribe, so a retry subscribes again only to the model
     * call. The loading indicator is shown once, and doFinally hides it on success, on final error
     * or on disposal.
     */
    public void getAccessToken(String url) {
        mModel.queryBaiduAccessToken(url)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    view.showLoading(true, "");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    view.showLoading(false, "");
                })
                .compose(RxUtils.bindLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<BaiduAccessTokenResponse>(errorHandler) {
                    @Override
                    public void onNext(BaiduAccessTokenResponse entity) {
                        view.showBaiduAccessToken(entity);
                    }
                });
    }

    /**
     * The response reaches the view only through onNext. A failure that remains after the single
     * retry goes to errorHandler, and the view gets no call for it.
     */
    public void addIdentCard(AddIdentCardRequest request) {
        mModel.addIdentCard(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    view.showLoading(true, "提交中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    view.showLoading(false, "");
                })
                .compose(RxUtils.bindLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<AddIdentCardResponse>(errorHandler) {
                    @Override
                    public void onNext(AddIdentCardResponse entity) {
                        view.showIdentCardAdded(entity);
                    }
                });

    }

    public void showPagedList(Context context, DialogDismissListener listener) {
        ConfirmDialog2 dialog = new ConfirmDialog2(context);
        // The listener is attached only after showAt, so it is not set at the moment the dialog
        // appears.
        dialog.showAt(0, 20);
        dialog.setListener(listener);
    }
}
