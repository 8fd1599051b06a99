/*
 * Runs the lookups for choosing a residence (open cities, communities matched by name, buildings,
 * then rooms) through the model and hands each result to the CityListView. All four queries share
 * one Rx pipeline: the request runs on the io scheduler, the loading indicator is shown on
 * subscribe and hidden in doFinally on the main thread, and errors go to the shared errorHandler.
 * Building and room results are screened so that a null or empty answer becomes a toast instead of
 * a view call. Two builder methods turn those results into AddressSelBean nodes that copy their
 * location fields from the parent node.
 */
package com.jalderia.zalratec.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import app.core.common.utils.RxUtils;
import com.jalderia.common.utils.ToastUtils;
import app.zalratec.contract.ResidentialQueryApi;
import app.zalratec.contract.CityListView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.zalratec.entity.AddressSelBean;
import com.jalderia.zalratec.mvp.model.entity.QueryBuildingListGroupWxAppRequest;
import com.jalderia.zalratec.mvp.model.entity.QueryBuildingListGroupWxAppResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryRoomListWxAppRequest;
import com.jalderia.zalratec.mvp.model.entity.QueryRoomListWxAppResponse;
import com.jalderia.zalratec.mvp.model.entity.request.QueryListByCityNameEntity;
import com.jalderia.zalratec.mvp.model.entity.request.QueryResidentialPageByNameRequest;
import com.jalderia.zalratec.mvp.model.entity.response.QueryListByCityNameBean;
import com.jalderia.zalratec.mvp.model.entity.response.QueryListByCityNameResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * @Describe 选择小区
 */

public class SelectPlotPresenter extends BasePresenter<ResidentialQueryApi, CityListView> {
    public Application application;
    /**
     * Handed to every ErrorHandleSubscriber built below and set to null in onDestroy, so queries
     * started after destruction get a null handler.
     */
    public RxErrorHandler errorHandler;
    //声明AMapLocationClient类对象
    public AMapLocationClient locationClient = null;

    /**
     * The model and view passed here are the inherited fields that every query below reads.
     */
    public SelectPlotPresenter(ResidentialQueryApi model, CityListView view) {
        super(model, view);
        // 定位回调，创建后未被保存
        new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                if (null != location) {
                    StringBuffer sb = new StringBuffer();
                    //errCode等于0代表定位成功，其他的为定位失败
                    if (location.getErrorCode() == 0) {
                        sb.append(location.getCity());
                        // 定位成功回调信息，设置相关消息
                        //取消定位
                        stopLocation();
                    } else {
                        //定位失败
                        sb.append("定位失败,请重新定位");
                        //取消定位
                        stopLocation();
                    }
                    view.showErrorMessage(sb.toString());
                } else {
                    view.showErrorMessage("定位失败:请重新定位");
                    stopLocation();
                }
            }
        };
    }

    /**
     * 停止定位
     */
    public void stopLocation() {
        // The null check lets this run even when no client has been assigned.
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, and only then is the error handler released.
        super.onDestroy();
        errorHandler = null;
    }

    //获取开通的城市列表
    public void queryListByCityName(QueryListByCityNameEntity entity) {
        // The first subscribeOn(io) decides where the request itself runs; the later
        // subscribeOn(mainThread) only moves the doOnSubscribe callback above it, so showLoading
        // touches the view on the UI thread.
        model.queryListByCityName(entity)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    view.showLoading(true, "加载中...");
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    view.showLoading(false, "");
                })
                .compose(RxUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<QueryListByCityNameResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryListByCityNameResponse response) {
                        view.showCityList(response);
                    }
                });
    }

    //小区选择-名称模糊查询列表
    public void queryResidentialPageByName(QueryResidentialPageByNameRequest entity, boolean isCrud) {
        // Uses the same scheduler and loading pipeline as queryListByCityName; isCrud is not read
        // here and reaches showCityNameBean unchanged.
        model.queryResidentialPageByName(entity)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    view.showLoading(true, "加载中...");
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    view.showLoading(false, "");
                })
                .compose(RxUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<QueryListByCityNameBean>(errorHandler) {
                    @Override
                    public void onNext(QueryListByCityNameBean bean) {
                        view.showCityNameBean(bean, isCrud);
                    }
                });
    }


    //楼栋列表查询
    public void queryBuildingList(int index, QueryBuildingListGroupWxAppRequest entity) {
        // The loading call passes an empty message, unlike the two queries above, which show a
        // loading text.
        model.queryBuildingList(entity)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    view.showLoading(true, "");
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    view.showLoading(false, "");
                })
                .compose(RxUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<QueryBuildingListGroupWxAppResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryBuildingListGroupWxAppResponse response) {
                        // The three guards run in order, so a null response, a null data list and
                        // an empty list each end with a toast and no view call.
                        if (response == null) {
                            ToastUtils.showToast("服务器异常！");
                            return;
                        }
                        if (response.getData() == null) {
                            ToastUtils.showToast("未获取到楼栋！");
                            return;
                        }
                        if (response.getData().size() <= 0) {
                            ToastUtils.showToast("未获取到楼栋！");
                            return;
                        }
                        // index is passed through unchanged, so the caller can match the answer to
                        // the request it made.
                        view.showBuildingList(index, response);
                    }
                });

    }

    //房屋列表查询
    public void queryRoomList(int index, QueryRoomListWxAppRequest entity) {
        model.queryRoomList(entity)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    view.showLoading(true, "");
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    view.showLoading(false, "");
                })
                .compose(RxUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<QueryRoomListWxAppResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryRoomListWxAppResponse response) {
                        // These guards match the building query but use ToastUtils.showTip instead
                        // of showToast.
                        if (response == null) {
                            ToastUtils.showTip("服务器异常！");
                            return;
                        }
                        if (response.getData() == null) {
                            ToastUtils.showTip("未获取到房屋！");
                            return;
                        }
                        if (response.getData().size() <= 0) {
                            ToastUtils.showTip("未获取到房屋！");
                            return;
                        }
                        view.showRoomList(index, response);
                    }
                });

    }

    //将房屋数据填充为FloorBuildingBean列表
    public List<AddressSelBean.AreaBean.SmallAreaBean.FloorBuildingBean> buildRoomBeans(AddressSelBean.AreaBean.SmallAreaBean smallArea, List<QueryRoomListWxAppResponse.Data> rooms) {
        // Builds one bean per room, in list order, so three rooms give three beans; rooms and
        // smallArea must be non-null or the loop throws.
        List<AddressSelBean.AreaBean.SmallAreaBean.FloorBuildingBean> floorBuildingBeans = new ArrayList<>();
        for (int i = 0; i < rooms.size(); i++) {
            QueryRoomListWxAppResponse.Data room = rooms.get(i);
            AddressSelBean.AreaBean.SmallAreaBean.FloorBuildingBean floorBuildingBean = new AddressSelBean.AreaBean.SmallAreaBean.FloorBuildingBean();
            // Province, type, pid, id and value are copied from the parent smallArea, so every
            // room bean from one call carries the same ids and only the room fields differ.
            floorBuildingBean.setProvinceId(smallArea.getProvinceId());
            floorBuildingBean.setType(smallArea.getType());
            floorBuildingBean.setPid(smallArea.getPid());
            floorBuildingBean.setId(smallArea.getId());
            // A null or empty room number becomes "" so the label is never null.
            floorBuildingBean.setCityname(TextUtils.isEmpty(room.getRoomNumber()) ? "" : room.getRoomNumber());
            // Every new bean starts unselected.
            floorBuildingBean.setStatus(false);
            floorBuildingBean.setValue(smallArea.getValue());
            floorBuildingBean.setRoomId(room.getRoomId());
            floorBuildingBean.setOrganizationId(room.getOrganizationId());
            floorBuildingBeans.add(floorBuildingBean);
        }
        return floorBuildingBeans;
    }

    //将楼栋数据填充为SmallAreaBean列表
    public List<AddressSelBean.AreaBean.SmallAreaBean> buildBuildingBeans(AddressSelBean.AreaBean area, List<QueryBuildingListGroupWxAppResponse.Data> buildingList) {
        // Mirrors buildRoomBeans one level up: each building becomes a SmallAreaBean that inherits
        // the area's location fields, with the building id stored as buildingId.
        List<AddressSelBean.AreaBean.SmallAreaBean> smallAreaBeans = new ArrayList<>();
        for (int i = 0; i < buildingList.size(); i++) {
            QueryBuildingListGroupWxAppResponse.Data data = buildingList.get(i);
            AddressSelBean.AreaBean.SmallAreaBean smallAreaBean = new AddressSelBean.AreaBean.SmallAreaBean();
            smallAreaBean.setProvinceId(area.getProvinceId());
            smallAreaBean.setType(area.getType());
            smallAreaBean.setPid(area.getPid());
            smallAreaBean.setId(area.getId());
            // Unlike the room builder, the building name is copied as-is, so a null name stays
            // null.
            smallAreaBean.setCityname(data.getBuildingName());
            smallAreaBean.setStatus(false);
            smallAreaBean.setValue(area.getValue());
            smallAreaBean.setBuildingId(data.getId());
            smallAreaBeans.add(smallAreaBean);
        }
        return smallAreaBeans;
    }

    //判断GPS是否可用
    public boolean isGpsEnabled(AppCompatActivity mActivity) {
        // Only the GPS provider is checked, so this returns false when GPS is off even if the
        // network provider is on.
        LocationManager locationManager
                = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
