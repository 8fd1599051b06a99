/*
 * View callbacks that pair one-to-one with the eight FaceModel methods. Each receives exactly the
 * response type that its model call emits, from face collection through to the single-owner
 * lookup.
 */
package app.zalratec.contract;

import app.common.mvp.BaseView;

import com.jalderia.common.module.entity.response.CollectionPersonFaceResponse;
import com.jalderia.common.module.entity.response.GetFaceImgUrlResponse;
import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.zalratec.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.zalratec.mvp.model.entity.face.DetectFaceResponse;
import com.jalderia.zalratec.mvp.model.entity.response.FaceMatchResponse;
import com.jalderia.zalratec.mvp.model.entity.response.IssuedRecordResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryOneOwnerResponse;

public interface FaceView extends BaseView {

    void onPersonFaceCollected(CollectionPersonFaceResponse response);
    void onFaceImgUrlLoaded(GetFaceImgUrlResponse response);
    void onBaiduTokenLoaded(BaiduAccessTokenResponse baiduAccessTokenResponse);
    void onFaceDetected(DetectFaceResponse response);
    void onFaceMatched(FaceMatchResponse response);
    void onHeadImgUploaded(HeadImgUploadResponse response);
    void onIssuedRecordLoaded(IssuedRecordResponse response);
    void onOneOwnerLoaded(QueryOneOwnerResponse response);
}
