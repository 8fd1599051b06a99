/*
 * Fetches application records for a QueryMyApplyRequest: queryMyApply sends it through the model
 * on the io scheduler, retries once two seconds after a failure, and passes the reply to
 * view.showMyApply on the main thread. No loading indicator is driven here; the subscribe and
 * finally hooks only write log lines.
 */
package com.jalderia.zalratec.mvp.presenter;

import android.util.Log;

import app.core.common.utils.RxUtils;
import app.zalratec.contract.ApplyModel;
import app.zalratec.contract.MyApplyView;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.zalratec.mvp.model.entity.request.QueryMyApplyRequest;
import com.jalderia.zalratec.mvp.model.entity.response.QueryMyApplyResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MineApplyPresenter extends BasePresenter<ApplyModel, MyApplyView> {
    public MineApplyPresenter(ApplyModel myApplyModel, MyApplyView myApplyView) {
        super(myApplyModel, myApplyView);
    }

    /**
     * Receives failures from queryMyApply that remain after the retry; onDestroy sets it to null.
     */
    public RxErrorHandler errorHandler;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    public void queryMyApply(QueryMyApplyRequest request) {
        // The reply is not checked for null or for a result code before it goes to the view.
        model.queryMyApply(request).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2)).doOnSubscribe(disposable -> {
            Log.v("=getAuthInfo=","=doOnSubscribe=");
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(()->{
            Log.v("=doFinally=","=doFinally=");
        }).compose(RxUtils.bindToLifecycle(view)).subscribe(new ErrorHandleSubscriber<QueryMyApplyResponse>(errorHandler){
            @Override
            public void onNext(@androidx.annotation.NonNull QueryMyApplyResponse resultObject) {
                view.showMyApply(resultObject);
            }
        });
    }
}
