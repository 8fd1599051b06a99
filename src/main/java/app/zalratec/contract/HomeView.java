/*
 * Home screen callbacks for the phone's room list, call records, QR-code call status, nearby
 * elevator devices, a lift QR code and banner data. All response types except the call records
 * match what QrCodeApi returns.
 */
package app.zalratec.contract;

import com.jalderia.common.entity.QueryWxAppBannerResponse;
import com.jalderia.common.module.mvp.model.entity.response.QueryUserQrCodeCallsStatusResponse;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.jalderia.zalratec.mvp.model.entity.response.CreateLiftQrCodeResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryElevatorDeviceByTelephoneResponse;

import java.util.ArrayList;

import app.common.mvp.BaseView;
import app.common.call.CallRecord;

public interface HomeView extends BaseView {
    void showRoomListByPhone(QueryRoomListByPhoneResponse response);

    /**
     * showItemList and showItemListAppend take the same ArrayList of CallRecord, so which one is
     * called, not the argument, tells the two cases apart.
     */
    void showItemList(ArrayList<CallRecord> appItems);

    void showItemListAppend(ArrayList<CallRecord> appItems);

    /**
     * Takes the QueryUserQrCodeCallsStatusResponse that QrCodeApi.queryUserQrCodeStatus returns.
     */
    void showUserQrCodeStatus(QueryUserQrCodeCallsStatusResponse data);


    /**
     * 查询附近了电梯设备
     */
    void showElevatorDevice(QueryElevatorDeviceByTelephoneResponse data);

    /**
     * 呼梯二维码
     */
    void showLiftQrCode(CreateLiftQrCodeResponse data, int version);

    /**
     * 获取banner
     */
    void showWxAppBanner(QueryWxAppBannerResponse data);

}
