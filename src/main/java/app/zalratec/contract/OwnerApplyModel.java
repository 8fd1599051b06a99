/*
 * Model contract for an owner application: submit it, fetch an access token, detect a face and
 * upload a head image. Each call returns an RxJava Observable.
 */
package app.zalratec.contract;

import app.common.mvp.BaseModel2;

import com.jalderia.common.module.mvp.model.entity.request.InsertOwnerApplyRequest;
import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.common.module.mvp.model.entity.response.InsertOwnerApplyResponse;
import com.jalderia.zalratec.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.zalratec.mvp.model.entity.face.DetectFaceRequest;
import com.jalderia.zalratec.mvp.model.entity.face.DetectFaceResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public interface OwnerApplyModel extends BaseModel2 {

    Observable<InsertOwnerApplyResponse> insertOwnerApply(InsertOwnerApplyRequest requestEntity);

    Observable<BaiduAccessTokenResponse> fetchBaiduToken(String grantType);

    /**
     * Takes the access token as a string, so the caller must already hold one, for example from
     * the response of fetchBaiduToken.
     */
    Observable<DetectFaceResponse> detectFace(String accessToken, String grantType, DetectFaceRequest detectFaceRequest);

    Observable<HeadImgUploadResponse> uploadHeadImg(MultipartBody.Part part);
}
