/*
 * Retrofit service for face features, with each call returning an RxJava Observable. The fixed
 * paths start with a slash, so Retrofit resolves them against the host of its base URL.
 * getBaiduAccessToken, detectFace and matchFace instead take the endpoint in a @Url argument,
 * which Retrofit resolves against the base URL, so passing a full URL replaces the base entirely.
 */
package app.network.api;

import com.jalderia.common.module.entity.request.CollectionPersonFaceRequest;
import com.jalderia.common.module.entity.request.GetFaceImgUrlResquest;
import com.jalderia.common.module.entity.response.CollectionPersonFaceResponse;
import com.jalderia.common.module.entity.response.GetFaceImgUrlResponse;
import com.jalderia.zalratec.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.zalratec.mvp.model.entity.face.DetectFaceRequest;
import com.jalderia.zalratec.mvp.model.entity.face.DetectFaceResponse;
import com.jalderia.zalratec.mvp.model.entity.request.FaceMatchRequest;
import com.jalderia.zalratec.mvp.model.entity.request.IssuedRecordRequest;
import com.jalderia.zalratec.mvp.model.entity.response.FaceMatchResponse;
import com.jalderia.zalratec.mvp.model.entity.response.IssuedRecordResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface FaceApi {

  /**
   * The configured converter serializes the request object as the POST body.
   */
  @POST("/ownerapp/face/collectionPersonFace")
  Observable<CollectionPersonFaceResponse> collectPersonFace(@Body CollectionPersonFaceRequest body);

  /**
   * 查询人脸图片
   */
  @POST("/ownerapp/face/getFaceUrl")
  Observable<GetFaceImgUrlResponse> getFaceImgUrl(@Body GetFaceImgUrlResquest body);


  /**
   * 下发图片查询
   */
  @POST("/transmission/personPicture/queryOwnerInfoPictureRecord")
  Observable<IssuedRecordResponse> queryOwnerInfoPictureRecord(@Body IssuedRecordRequest request);

  /**
   * 获取百度token
   */
  @GET
  Observable<BaiduAccessTokenResponse> getBaiduAccessToken(@Url String url);

  /**
   * token is appended as the access_token query parameter, and Retrofit omits that parameter when
   * token is null.
   */
  @POST
  Observable<DetectFaceResponse> detectFace(@Url String url, @Query("access_token")String token, @Body DetectFaceRequest request);


  /**
   * The whole list is sent as one request body, not as one request per element.
   */
  @POST
  Observable<FaceMatchResponse> matchFace(@Url String url, @Query("access_token")String token, @Body List<FaceMatchRequest> request);
}
