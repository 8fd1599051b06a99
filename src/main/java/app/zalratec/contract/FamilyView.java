/*
 * View contract for the family-member screen. It extends CareSettingView with one callback for
 * each FamilyModel result: token, face detection, face match, room list, insert, update and
 * head-image upload.
 */
package app.zalratec.contract;

import app.core.doorban.mvp.contract.CareSettingView;

import app.common.mvp.BaseView;

import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.zalratec.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.jalderia.zalratec.mvp.model.entity.face.DetectFaceResponse;
import com.jalderia.zalratec.mvp.model.entity.response.FaceMatchResponse;
import com.jalderia.zalratec.mvp.model.entity.response.InsertFamilyResponse;
import com.jalderia.zalratec.mvp.model.entity.response.UpdateFamilyResponse;

public interface FamilyView extends CareSettingView {

    void showBaiduToken(BaiduAccessTokenResponse baiduTokenResponse);

    void showDetectFace(DetectFaceResponse detectFaceResponse);

    void showFaceMatch(FaceMatchResponse matchFaceResponse);

    /**
     * This callback is fed by FamilyModel.queryComKeysList, which is the method that emits this
     * response type.
     */
    void showRoomListByPhone(QueryRoomListByPhoneResponse response);

    void showInsertFamily(InsertFamilyResponse response);

    void showUpdateFamily(UpdateFamilyResponse response);

    /**
     * ComplaintView3, HouseholdView and OwnerApplyView2 take the same HeadImgUploadResponse, so
     * one upload result type serves several screens.
     */
    void showHeadImgUpload(HeadImgUploadResponse headImgUploadResponse);
}
