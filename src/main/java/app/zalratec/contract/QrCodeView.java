/*
 * View contract for the QR code screen, receiving elevator devices, key lists, the created QR code
 * with an operation flag, call-record entries and banner data.
 */
package app.zalratec.contract;

import com.jalderia.common.entity.QueryWxAppBannerResponse;
import com.jalderia.common.module.mvp.model.entity.response.CreateQrCodeResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryElevatorDeviceByTelephoneResponse;

import java.util.ArrayList;

import app.common.mvp.BaseView;
import app.common.call.CallRecord;

public interface QrCodeView extends BaseView {
    void showElevatorDevice(QueryElevatorDeviceByTelephoneResponse response);

    void showComKeysList(QueryComKeysListResponse response);

    void showQrCode(CreateQrCodeResponse response, int operationFlag);

    /**
     * showEntries and refreshEntries take the same CallRecord list type, so the two differ only in
     * how the implementing view treats them.
     */
    void showEntries(ArrayList<CallRecord> list);

    void refreshEntries(ArrayList<CallRecord> list);

    void showWxAppBanner(QueryWxAppBannerResponse response);
}
