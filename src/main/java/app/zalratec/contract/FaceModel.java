/*
 * Model contract for face-related remote calls, each returned as an RxJava Observable. It covers
 * collecting a person's face, fetching face image URLs, uploading a head image, obtaining a Baidu
 * access token, detecting and matching faces, and querying issued records and a single owner.
 */
package app.zalratec.contract;

import app.core.common.mvp.BaseModel;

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
import com.jalderia.zalratec.mvp.model.entity.request.QueryOneOwnerRequest;
import com.jalderia.zalratec.mvp.model.entity.response.FaceMatchResponse;
import com.jalderia.zalratec.mvp.model.entity.response.IssuedRecordResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryOneOwnerResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

public interface FaceModel extends BaseModel {
    Observable<CollectionPersonFaceResponse> collectPersonFace(CollectionPersonFaceRequest request);

    Observable<GetFaceImgUrlResponse> getFaceImgUrl(GetFaceImgUrlResquest request);

    /**
     * The caller builds the OkHttp multipart part, so the file name and media type are set before
     * this call.
     */
    Observable<HeadImgUploadResponse> uploadHeadImg(MultipartBody.Part file);

    /**
     * Takes only a grant type string; no request object is involved.
     */
    Observable<BaiduAccessTokenResponse> getBaiduAccessToken(String grantType);

    /**
     * The access token and image type are passed as separate strings next to the detection
     * request, not inside it.
     */
    Observable<DetectFaceResponse> detectFace(String access_token, String imageType, DetectFaceRequest request);

    /**
     * Takes a list of match requests, so several face entries travel in one call.
     */
    Observable<FaceMatchResponse> matchFace(String access_token, String sdkFactory, List<FaceMatchRequest> faceRequests);

    Observable<IssuedRecordResponse> queryIssuedRecord(IssuedRecordRequest request);

    Observable<QueryOneOwnerResponse> queryOneOwner(QueryOneOwnerRequest request);
}
