/*
 * Property certification callbacks, one for each of OwnerApplyApi's four results, plus
 * showImageList for local image strings, which no OwnerApplyApi call produces.
 */
package app.zalratec.contract;

import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.common.module.mvp.model.entity.response.InsertOwnerApplyResponse;
import com.jalderia.zalratec.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.zalratec.mvp.model.entity.face.DetectFaceResponse;

import java.util.ArrayList;

import app.common.mvp.BaseView;

/**
 * 房产认证
 */
public interface OwnerApplyView extends BaseView {

    void showHeadImgUpload(HeadImgUploadResponse response);

    void showInsertOwnerApply(InsertOwnerApplyResponse response);

    void showBaiduAccessToken(BaiduAccessTokenResponse response);

    void showDetectFace(DetectFaceResponse response);

    /**
     * RoomApplyView2 declares the same signature, which takes a plain ArrayList of strings.
     */
    void showImageList(ArrayList<String> localImageList);
}
