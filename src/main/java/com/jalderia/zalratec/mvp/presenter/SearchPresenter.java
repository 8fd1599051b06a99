/*
 * Runs the three lookups of an address search, estates by name, building groups and rooms, through
 * the model. Each result goes to the view with the caller's type code so the view can tell which
 * operation answered. Every request shows the loading indicator on subscription, hides it in
 * doFinally and is bound to the view's lifecycle. The building and room queries retry once and
 * stop on null or empty data with a toast; the estate search neither retries nor checks its
 * response.
 */
package com.jalderia.zalratec.mvp.presenter;

import android.util.Log;

import app.core.common.utils.RxUtils;
import com.jalderia.common.utils.ToastUtils;
import app.zalratec.contract.BuildingQueryModel;
import app.zalratec.contract.BuildingQueryView;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.zalratec.mvp.model.entity.QueryBuildingListGroupWxAppRequest;
import com.jalderia.zalratec.mvp.model.entity.QueryBuildingListGroupWxAppResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryRoomListWxAppRequest;
import com.jalderia.zalratec.mvp.model.entity.QueryRoomListWxAppResponse;
import com.jalderia.zalratec.mvp.model.entity.request.QueryResidentialPageByNameRequest;
import com.jalderia.zalratec.mvp.model.entity.response.QueryListByCityNameBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class SearchPresenter extends BasePresenter<BuildingQueryModel, BuildingQueryView> {
    /**
     * Shared by the three ErrorHandleSubscribers and cleared in onDestroy.
     */
    public RxErrorHandler mErrorHandler;

    public SearchPresenter(BuildingQueryModel model, BuildingQueryView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
    }

    /**
     * 小区查询，根据小区名称查询
     *
     * @param request QueryResidentialPageByNameRequest
     * @param type    操作类型
     */
    public void searchResidentialByName(QueryResidentialPageByNameRequest request, int type) {
        // Without retryWhen, a failed search goes straight to mErrorHandler on the first error.
        // This is the only request that shows 加载中..., and its result is forwarded with type
        // unchecked.
        mModel.queryResidentialPageByName(request).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mRootView.showLoading(true, "加载中...");
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.showLoading(false, "");
                })
                .compose(RxUtils.bindLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<QueryListByCityNameBean>(mErrorHandler) {
            @Override
            public void onNext(QueryListByCityNameBean response) {
                mRootView.showCityResidential(response, type);
            }
        });
    }

    /**
     * 房号查询
     *
     * @param request QueryRoomListWxAppRequest
     * @param type    操作类型
     */
    public void queryRoomList(QueryRoomListWxAppRequest request, int type) {
        // RetryWithDelay(1, 2) retries a failing room query once after two seconds. Because
        // doOnSubscribe sits below retryWhen, the loading indicator is not shown a second time for
        // the retry.
        mModel.queryRoomListWxApp(request).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mRootView.showLoading(true, "");
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.showLoading(false, "");
                })
                .compose(RxUtils.bindLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<QueryRoomListWxAppResponse>(mErrorHandler) {
            @Override
            public void onNext(QueryRoomListWxAppResponse response) {
                // Guards run in order: null response, null data, then an empty list, with the last
                // two sharing one toast. Only a list with at least one room reaches
                // showRoomListWxApp.
                if (null == response) {
                    ToastUtils.showCenterToast("服务器异常！");
                    return;
                }
                if (null == response.getData()) {
                    ToastUtils.showCenterToast("未获取到房屋！");
                    return;
                }

                if (response.getData().size() <= 0) {
                    ToastUtils.showCenterToast("未获取到房屋！");
                    return;
                }

                mRootView.showRoomListWxApp(response, type);
            }
        });
    }

    /**
     * 楼栋查询
     *
     * @param request QueryBuildingListGroupWxAppRequest
     * @param type    操作类型
     */
    public void queryBuildingList(QueryBuildingListGroupWxAppRequest request, int type) {
        // Same chain as queryRoomList, one retry after two seconds and loading shown once, but for
        // building groups.
        mModel.queryBuildingListGroup(request).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mRootView.showLoading(true, "");
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.showLoading(false, "");
                })
                .compose(RxUtils.bindLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<QueryBuildingListGroupWxAppResponse>(mErrorHandler) {
            @Override
            public void onNext(QueryBuildingListGroupWxAppResponse response) {
                // Mirrors the room-list guards but warns through showWarning instead of a centred
                // toast; a non-empty building list goes on with type.
                if (null == response) {
                    ToastUtils.showWarning("服务器异常！");
                    return;
                }
                if (null == response.getData()) {
                    ToastUtils.showWarning("未获取到楼栋！");
                    return;
                }

                if (response.getData().size() <= 0) {
                    ToastUtils.showWarning("未获取到楼栋！");
                    return;
                }

                mRootView.showBuildingList(response, type);
            }
        });
    }

}
