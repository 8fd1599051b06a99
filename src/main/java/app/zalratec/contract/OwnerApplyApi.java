/*
 * Property certification model calls: submitting the owner application, getting an access token,
 * detecting a face and uploading a head image. Each returns an Observable. Each response type is
 * accepted by the OwnerApplyView callback for the same result.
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

/**
 * 房产认证
 */
public interface OwnerApplyApi extends BaseModel2 {
    /**
     * Both the request and response types come from the common module rather than from this app's
     * entity packages.
     */
    Observable<InsertOwnerApplyResponse> insertOwnerApply(InsertOwnerApplyRequest insertOwnerApplyRequest);

    Observable<BaiduAccessTokenResponse> getBaiduAccessToken(String grantType);

    /**
     * Same shape as in FaceApi and FamilyApi: an access token string, then q, then the detect
     * request body.
     */
    Observable<DetectFaceResponse> detectFace(String accessToken, String q, DetectFaceRequest detectFaceRequest);

    /**
     * 上传头像
     */
    Observable<HeadImgUploadResponse> uploadHeadImg(MultipartBody.Part file);
}
