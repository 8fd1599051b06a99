/*
 * Home screen model calls for banner data, QR-code call status, the user's room list, lift QR-code
 * creation and nearby elevator devices, each returned as an Observable. HomeView accepts every
 * response type here, so each result can go straight to its matching callback.
 * HomeView.showLiftQrCode also takes an int version that createLiftQrCode's result does not
 * supply.
 */
package app.zalratec.contract;

import app.common.mvp.BaseModel2;

import com.jalderia.common.entity.QueryWxAppBannerRequest;
import com.jalderia.common.entity.QueryWxAppBannerResponse;
import com.jalderia.common.module.mvp.model.entity.request.QueryUserQrCodeCallsStatusRequest;
import com.jalderia.common.module.mvp.model.entity.response.QueryUserQrCodeCallsStatusResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.jalderia.zalratec.mvp.model.entity.request.CreateLiftQrCodeRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryElevatorDeviceByTelephoneRequest;
import com.jalderia.zalratec.mvp.model.entity.response.CreateLiftQrCodeResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryElevatorDeviceByTelephoneResponse;

import io.reactivex.Observable;

public interface QrCodeApi extends BaseModel2 {

    /**
     * The result goes to HomeView.showWxAppBanner; the request and response both come from the
     * common entity package.
     */
    Observable<QueryWxAppBannerResponse> queryWxAppBanner(QueryWxAppBannerRequest params);

    /**
     * The result type matches HomeView.showUserQrCodeStatus; the request and response both come
     * from the common module.
     */
    Observable<QueryUserQrCodeCallsStatusResponse> queryUserQrCodeStatus(QueryUserQrCodeCallsStatusRequest params);

    /**
     * 查询用户下的房屋信息
     */
    Observable<QueryRoomListByPhoneResponse> queryComKeysList(QueryComKeysListResquest request);


    /**
     * 呼叫电梯二维码生成
     */
    Observable<CreateLiftQrCodeResponse> createLiftQrCode(CreateLiftQrCodeRequest request);


    /**
     * 查询附近电梯设备
     */
    Observable<QueryElevatorDeviceByTelephoneResponse> queryElevatorDevice(QueryElevatorDeviceByTelephoneRequest request);
}
