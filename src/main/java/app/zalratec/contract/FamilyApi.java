/*
 * Model calls for household management: devices by owner, the user's room key list, adding a
 * tenant, the owner authority type, updating a family and checking a room person. It also has the
 * same token, face detect, face match and head image upload calls as FaceApi. Every call returns
 * an Observable of its response type.
 */
package app.zalratec.contract;

import app.common.mvp.BaseModel2;

import com.jalderia.common.entity.CheckRoomPersonBean;
import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.zalratec.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.zalratec.mvp.model.entity.DevicesListByOwnerIdResponse;
import com.jalderia.zalratec.mvp.model.entity.DevicesListByOwnerIdResquest;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.jalderia.zalratec.mvp.model.entity.face.DetectFaceRequest;
import com.jalderia.zalratec.mvp.model.entity.face.DetectFaceResponse;
import com.jalderia.zalratec.mvp.model.entity.request.FaceMatchRequest;
import com.jalderia.zalratec.mvp.model.entity.request.InsertTenantRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryAuthOwnerTypeRequest;
import com.jalderia.zalratec.mvp.model.entity.request.UpdateFamilyRequest;
import com.jalderia.zalratec.mvp.model.entity.response.FaceMatchResponse;
import com.jalderia.zalratec.mvp.model.entity.response.InsertTenantResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryAuthOwnerTypeResponse;
import com.jalderia.zalratec.mvp.model.entity.response.UpdateFamilyResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

public interface FamilyApi extends BaseModel2 {

    Observable<DevicesListByOwnerIdResponse> queryDevicesByOwnerId(DevicesListByOwnerIdResquest parmas);

    /**
     * Returns QueryRoomListByPhoneResponse. QrCodeApi, RoomKeyApi and RoomKeyTypeApi declare the
     * same queryComKeysList with the same QueryComKeysListResquest parameter.
     */
    Observable<QueryRoomListByPhoneResponse> queryComKeysList(QueryComKeysListResquest parmas);

    /**
     * Takes an InsertTenantRequest and returns the matching InsertTenantResponse as an Observable.
     */
    Observable<InsertTenantResponse> insertTenant(InsertTenantRequest parmas);

    /**
     * 查询房产人员权限
     */
    Observable<QueryAuthOwnerTypeResponse> queryAuthOwnerType(QueryAuthOwnerTypeRequest params);

    /**
     * Takes an UpdateFamilyRequest and returns the matching UpdateFamilyResponse as an Observable.
     */
    Observable<UpdateFamilyResponse> updateFamily(UpdateFamilyRequest params);

    Observable<BaiduAccessTokenResponse> getBaiduAccessToken(String grantType);

    /**
     * Same shape as FaceApi.detectFace: an access token string, then q, then the detect request
     * body.
     */
    Observable<DetectFaceResponse> detectFace(String accessToken, String q, DetectFaceRequest detectFaceRequest);

    /**
     * Takes a List of FaceMatchRequest, so several entries go in one call, matching
     * FaceApi.matchFace.
     */
    Observable<FaceMatchResponse> matchFace(String accessToken, String q, List<FaceMatchRequest> faceMatchRequest);


    /**
     * 上传头像
     */
    Observable<HeadImgUploadResponse> uploadHeadImg(MultipartBody.Part file);


    /**
     * The only call here that takes a bare int instead of a request object, and the only one
     * returning a bean type rather than a response type.
     */
    Observable<CheckRoomPersonBean> queryCheckRoomPerson(int FamilyPersonId);
}
