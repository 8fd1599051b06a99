/*
 * Face-related model calls: collecting a person's face, fetching face image URLs, querying issued
 * records, getting an access token, detecting and matching faces, and uploading a head image. Each
 * method returns an Observable whose element type is exactly the type one FaceView2 callback
 * accepts. detectFace and matchFace both take an access token string and a string q ahead of their
 * request body.
 */
package app.zalratec.contract;

import app.common.mvp.BaseModel2;

import com.jalderia.common.module.entity.request.CollectionPersonFaceRequest;
import com.jalderia.common.module.entity.request.GetFaceImgUrlResquest;
import com.jalderia.common.module.entity.response.CollectionPersonFaceResponse;
import com.jalderia.common.module.entity.response.GetFaceImgUrlResponse;
import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.zalratec.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.zalratec.mvp.model.entity.face.DetectFaceRequest;
import com.jalderia.zalratec.mvp.model.entity.face.DetectFaceResponse;
import com.jalderia.zalratec.mvp.model.entity.request.FaceMatchRequest;
import com.jalderia.zalratec.mvp.model.entity.request.IssuedRecordRequest;
import com.jalderia.zalratec.mvp.model.entity.response.FaceMatchResponse;
import com.jalderia.zalratec.mvp.model.entity.response.IssuedRecordResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

public interface FaceApi extends BaseModel2 {

    /**
     * The result goes to FaceView2.showCollectPersonFace; both request and response come from the
     * common module.
     */
    Observable<CollectionPersonFaceResponse> collectPersonFace(CollectionPersonFaceRequest params);

    Observable<GetFaceImgUrlResponse> getFaceImgUrl(GetFaceImgUrlResquest params);

    Observable<IssuedRecordResponse> queryIssuedRecord(IssuedRecordRequest params);

    /**
     * grantType is the only argument, and FamilyApi and OwnerApplyApi declare the same signature.
     */
    Observable<BaiduAccessTokenResponse> getBaiduAccessToken(String grantType);

    /**
     * FamilyApi and OwnerApplyApi declare the same signature, so each of these contracts returns
     * the same DetectFaceResponse type.
     */
    Observable<DetectFaceResponse> detectFace(String accessToken, String q, DetectFaceRequest detectFaceRequest);

    /**
     * Takes a List of FaceMatchRequest, so a single call can carry several entries. FamilyApi
     * declares the same signature.
     */
    Observable<FaceMatchResponse> matchFace(String accessToken, String q, List<FaceMatchRequest> faceMatchRequest);


    /**
     * 上传头像
     */
    Observable<HeadImgUploadResponse> uploadHeadImg(MultipartBody.Part file);
}
