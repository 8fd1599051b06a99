/*
 * View contract with one callback for each OwnerApplyModel result: the inserted application, the
 * token, face detection and the head-image upload. It extends BaseView directly.
 */
package app.zalratec.contract;

import app.common.mvp.BaseView;

import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.common.module.mvp.model.entity.response.InsertOwnerApplyResponse;
import com.jalderia.zalratec.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.zalratec.mvp.model.entity.face.DetectFaceResponse;

public interface OwnerApplyView2 extends BaseView {

    void showInsertOwnerApply(InsertOwnerApplyResponse response);

    void showBaiduToken(BaiduAccessTokenResponse baiduTokenResponse);

    void showDetectFace(DetectFaceResponse detectFaceResponse);

    void showHeadImgUpload(HeadImgUploadResponse headImgUploadResponse);
}
