/*
 * View contract for a household screen. It receives owner types, rooms by phone, devices, tenant
 * insert results, token and face results, a record URL, room-occupant checks, family updates and
 * head-image uploads. Most callbacks take a whole response object, and the exceptions take plain
 * values or list items.
 */
package app.zalratec.contract;

import app.common.mvp.BaseView;

import com.jalderia.common.entity.CheckRoomPersonBean;
import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.zalratec.entity.RecordOssUrl;
import com.jalderia.zalratec.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.zalratec.mvp.model.entity.DevicesListByOwnerIdResponse;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.jalderia.zalratec.mvp.model.entity.face.DetectFaceResponse;
import com.jalderia.zalratec.mvp.model.entity.response.FaceMatchResponse;
import com.jalderia.zalratec.mvp.model.entity.response.InsertTenantResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryAuthOwnerTypeResponse;
import com.jalderia.zalratec.mvp.model.entity.response.UpdateFamilyResponse;

import java.util.List;

public interface HouseholdView extends BaseView {
    /**
     * Takes the unwrapped list of QueryAuthOwnerTypeResponse.Data rather than the response itself.
     */
    void showAuthOwnerTypes(List<QueryAuthOwnerTypeResponse.Data> data);

    void showRoomListByPhone(QueryRoomListByPhoneResponse roomListByPhoneResponse);

    void showDevicesByOwner(DevicesListByOwnerIdResponse devicesByOwnerResponse);

    void showInsertTenant(InsertTenantResponse tenantResponse);

    /**
     * Carries a text and an int position instead of a response object.
     */
    void showTextWithCode(String text, int position);

    void showBaiduToken(BaiduAccessTokenResponse baiduTokenResponse);

    void showDetectFace(DetectFaceResponse detectFaceResponse);

    /**
     * Takes a single QueryRoomListByPhoneResponse.DataList entry and its position, the same item
     * type that showRoomListByPhone delivers inside its response.
     */
    void setSelectedRoom(int position, QueryRoomListByPhoneResponse.DataList room);

    void showFaceMatch(FaceMatchResponse matchFaceResponse);

    void showOssUrl(RecordOssUrl recordOssUrl);

    /**
     * The boolean hasPerson is passed separately from the CheckRoomPersonBean.
     */
    void showCheckRoomPerson(CheckRoomPersonBean checkRoomPersonBean, boolean hasPerson);

    void showUpdateFamily(UpdateFamilyResponse updateFamilyResponse);

    void showHeadImgUpload(HeadImgUploadResponse headImgUploadResponse);
}
