/*
 * Model contract for adding or editing a family member. It loads rooms, inserts or updates the
 * family record, obtains an access token, runs face detection and face matching, and uploads a
 * head image. Each method returns an RxJava Observable. The two face calls take the token as a
 * string, so the caller must hold one before using them, and queryBaiduToken is the member here
 * that returns a token response.
 */
package app.zalratec.contract;

import app.common.mvp.BaseModel2;

import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.zalratec.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.jalderia.zalratec.mvp.model.entity.face.DetectFaceRequest;
import com.jalderia.zalratec.mvp.model.entity.face.DetectFaceResponse;
import com.jalderia.zalratec.mvp.model.entity.request.FaceMatchRequest;
import com.jalderia.zalratec.mvp.model.entity.request.InsertFamilyRequest;
import com.jalderia.zalratec.mvp.model.entity.request.UpdateFamilyRequest;
import com.jalderia.zalratec.mvp.model.entity.response.FaceMatchResponse;
import com.jalderia.zalratec.mvp.model.entity.response.InsertFamilyResponse;
import com.jalderia.zalratec.mvp.model.entity.response.UpdateFamilyResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

public interface FamilyModel extends BaseModel2 {

    /**
     * Despite its name, this takes a QueryComKeysListResquest and emits a
     * QueryRoomListByPhoneResponse, the type that FamilyView.showRoomListByPhone accepts.
     */
    Observable<QueryRoomListByPhoneResponse> queryComKeysList(QueryComKeysListResquest baseRequestEntity);

    Observable<InsertFamilyResponse> insertFamily(InsertFamilyRequest requestEntity);

    Observable<UpdateFamilyResponse> updateFamily(UpdateFamilyRequest requestEntity);

    Observable<BaiduAccessTokenResponse> queryBaiduToken(String grantType);

    Observable<DetectFaceResponse> detectFace(String accessToken, String grantType, DetectFaceRequest requestEntity);

    /**
     * Takes a whole list of FaceMatchRequest entries in one call rather than one request per face.
     */
    Observable<FaceMatchResponse> matchFaces(String accessToken, String grantType, List<FaceMatchRequest> faceMatchRequestList);

    Observable<HeadImgUploadResponse> uploadHeadImg(MultipartBody.Part file);
}
