/*
 * View contract for the main result screen, combining callbacks that also appear in QrCodeView and
 * ElevatorDeviceView, such as banner, door opening, key list and call-record entries, with owner
 * and room-list results. Key data reaches it either as the whole response or as lists already
 * split out of it.
 */
package app.zalratec.contract;

import com.jalderia.common.entity.QueryWxAppBannerResponse;
import com.jalderia.zalratec.mvp.model.entity.OpenDoorResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResponse;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryOwnerActiveScanCodeResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryOwnerByIdResponse;

import java.util.ArrayList;

import app.common.mvp.BaseView;
import app.common.call.CallRecord;

public interface ZalraTecResultView extends BaseView {

    void showWxAppBanner(QueryWxAppBannerResponse response);

    void showOpenDoor(OpenDoorResponse data);

    void showComKeysList(QueryComKeysListResponse data);

    void showRoomListByPhone(QueryRoomListByPhoneResponse data);

    void showOwnerActiveScanCode(QueryOwnerActiveScanCodeResponse data);

    void showOwnerById(QueryOwnerByIdResponse data, int requestType);

    /**
     * Receives the key list already split into unit and module lists, together with a fragment ID
     * string.
     */
    void showComKeysData(String fragmentId, ArrayList<QueryComKeysListResponse.DataList> mUnitKeyList, ArrayList<QueryComKeysListResponse.DataList> mModuleKeyList);

    void showEntries(ArrayList<CallRecord> list);

    void refreshEntries(ArrayList<CallRecord> list);

    /**
     * Takes only the module key list, without the unit list or fragment ID.
     */
    void showComKeysDataList(ArrayList<QueryComKeysListResponse.DataList> mModuleKeyList);
}
