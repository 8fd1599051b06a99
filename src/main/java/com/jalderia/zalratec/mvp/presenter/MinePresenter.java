package com.jalderia.zalratec.mvp.presenter;

import android.text.TextUtils;
import android.util.Log;

import app.zalratec.contract.OwnerRoomView;
import app.zalratec.contract.PowerCheckApi;
import app.core.common.utils.RxUtils;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.entity.MineListEntity;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.jalderia.zalratec.mvp.model.entity.request.CheckHeYuanPowerByTelRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryResidentialConfigByIdRequest;
import com.jalderia.zalratec.mvp.model.entity.response.CheckHeYuanPowerByTelResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryResidentialConfigByIdResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 我的 Presenter
 */
public class MinePresenter extends BasePresenter<PowerCheckApi, OwnerRoomView> {

    /**
     * Each subscriber receives this handler when its request starts, so it has to be set first.
     * onDestroy sets it to null.
     */
    public RxErrorHandler errorHandler;

    public MinePresenter(PowerCheckApi model, OwnerRoomView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * 查询小区的配置信息
     */
    public void queryResidentialConfig(QueryResidentialConfigByIdRequest request) {
        this.mModel.queryResidentialConfigById(request).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2)).doOnSubscribe((disposable) -> {
            // These hooks only log; no loading indicator is shown. The request runs on io with one
            // retry after 2 seconds, and results are delivered on the main thread, bound to the
            // view's lifecycle.
            Log.v("=getAuthInfo=", "=doOnSubscribe=");

        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            Log.v("=doFinally=", "=doFinally=");

        }).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<QueryResidentialConfigByIdResponse>(this.errorHandler) {
            public void onNext(QueryResidentialConfigByIdResponse response) {
                MinePresenter.this.mRootView.showResidentialConfig(response);
            }
        });
    }


    /**
     * 当前登录用户名下所有房屋
     *
     * @param resquest
     */
    public void queryRoomList(QueryComKeysListResquest resquest) {
        this.mModel.queryRoomListByPhone(resquest).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2)).doOnSubscribe((disposable) -> {
            // Threading, retry and logging behave as in queryResidentialConfig.
            Log.v("=getAuthInfo=", "=doOnSubscribe=");

        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            Log.v("=doFinally=", "=doFinally=");

        }).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<QueryRoomListByPhoneResponse>(this.errorHandler) {
            public void onNext(QueryRoomListByPhoneResponse response) {
                MinePresenter.this.mRootView.showRoomListByPhone(response);
            }
        });
    }

    /**
     * 去重数据源
     *
     * @param allData
     */
    public void removeDuplicateRooms(List<QueryRoomListByPhoneResponse.DataList> allData) {
        try {
            if (allData != null && allData.size() > 0) {
                // The first row for each residential, building and room key is kept. j walks down
                // from the end, so removing index j only shifts entries that were already
                // compared.
                for (int i = 0; i < allData.size() - 1; i++) {
                    for (int j = allData.size() - 1; j > i; j--) {
                        QueryRoomListByPhoneResponse.DataList dataI = allData.get(i);
                        String merchantBY = new StringBuilder().append((TextUtils.isEmpty(dataI.getResidentialName()) ? "" : dataI.getResidentialName()))
                                .append('\u0000').append((TextUtils.isEmpty(dataI.getBuildingName()) ? "" : dataI.getBuildingName()))
                                .append('\u0000').append((TextUtils.isEmpty(dataI.getRoomNumber()) ? "" : dataI.getRoomNumber())).toString();

                        QueryRoomListByPhoneResponse.DataList dataj = allData.get(j);
                        String merchantBY2 = new StringBuilder().append((TextUtils.isEmpty(dataj.getResidentialName()) ? "" : dataj.getResidentialName())).append('\u0000').append((TextUtils.isEmpty(dataj.getBuildingName()) ? "" : dataj.getBuildingName())).append('\u0000').append((TextUtils.isEmpty(dataj.getRoomNumber()) ? "" : dataj.getRoomNumber())).toString();

                        if ((merchantBY).toString().equals((merchantBY2).toString())) {
                            allData.remove(j);
                        }
                    }
                }

                MinePresenter.this.mRootView.showRoomDataList(allData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 按手机号校验用户权限
     */
    public void checkHeYuanPower(CheckHeYuanPowerByTelRequest request) {
        this.mModel.checkHeYuanPower(request).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2)).doOnSubscribe((disposable) -> {
            // Threading, retry and logging behave as in queryResidentialConfig.
            Log.v("=getAuthInfo=", "=doOnSubscribe=");
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {

            Log.v("=doFinally=", "=doFinally=");
        }).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<CheckHeYuanPowerByTelResponse>(this.errorHandler) {
            public void onNext(CheckHeYuanPowerByTelResponse response) {
                MinePresenter.this.mRootView.showHeYuanPower(response);
            }
        });
    }


    /**
     * 功能展示列表
     */
    public void loadMenuItems() {
        ArrayList<MineListEntity> entityList = new ArrayList<>();
        // The loop bound must equal the number of cases. Each index is a fixed menu position, so
        // reordering the cases reorders the list the view shows.
        for (int i = 0; i < 7; i++) {
            MineListEntity entity = new MineListEntity();
            switch (i) {
                case 0:
                    entity.setName("人脸录入");
                    entity.setImage(R.mipmap.icon_driver);
                    break;
                case 1:
                    entity.setName("我的预约");
                    entity.setImage(R.mipmap.icon_order);
                    break;
                case 2:
                    entity.setName("预约审核");
                    entity.setImage(R.mipmap.icon_order_aduit);
                    break;
                case 3:
                    entity.setName("消息通知");
                    entity.setImage(R.mipmap.icon_vip);
                    break;
                case 4:
                    entity.setName("物业投诉与建议");
                    entity.setImage(R.mipmap.icon_complaint);
                    break;
                case 5:
                    entity.setName("联系物业");
                    entity.setImage(R.mipmap.icon_contact);
                    break;
                case 6:
                    entity.setName("关于APP");
                    entity.setImage(R.mipmap.icon_about);
                    break;
                // This branch is unreachable while the bound is 7. An entity that reached it would
                // be added with no name or image.
                default:
                    break;
            }

            entityList.add(entity);
        }
        mRootView.showMineList(entityList);
    }
}
