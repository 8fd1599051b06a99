/*
 * Face screen callbacks that pair one-to-one with FaceApi's seven calls, each taking that call's
 * response type, so each result can be handed over unchanged.
 */
package app.zalratec.contract;

import com.jalderia.common.module.entity.response.CollectionPersonFaceResponse;
import com.jalderia.common.module.entity.response.GetFaceImgUrlResponse;
import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.zalratec.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.zalratec.mvp.model.entity.face.DetectFaceResponse;
import com.jalderia.zalratec.mvp.model.entity.response.FaceMatchResponse;
import com.jalderia.zalratec.mvp.model.entity.response.IssuedRecordResponse;

import app.common.mvp.BaseView;

public interface FaceView2 extends BaseView {

    void showCollectPersonFace(CollectionPersonFaceResponse response);

    void showFaceImgUrl(GetFaceImgUrlResponse response);

    void showIssuedRecord(IssuedRecordResponse response);

    /**
     * Takes the same HeadImgUploadResponse that uploadHeadImg returns in FaceApi, FamilyApi and
     * OwnerApplyApi.
     */
    void showHeadImgUpload(HeadImgUploadResponse response);

    void showBaiduAccessToken(BaiduAccessTokenResponse response);

    void showDetectFace(DetectFaceResponse response);

    /**
     * Receives the single FaceMatchResponse that FaceApi.matchFace returns for its whole request
     * list.
     */
    void showFaceMatch(FaceMatchResponse response);
}
