/*
 * Retrofit service with two calls that post a CommunityRequest and both return CommunityResponse,
 * plus an open-door call that posts an OpenDoorRequest.
 */
package app.network.api;

import com.jalderia.common.module.entity.request.CommunityRequest;
import com.jalderia.common.module.entity.response.CommunityResponse;
import com.jalderia.zalratec.mvp.model.entity.OpenDoorRequest;
import com.jalderia.zalratec.mvp.model.entity.OpenDoorResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ResidentialApi {
  /**
   * 获取用户所在小区
   */
  @POST("/owner/wechatApp/getResidentialByPhone")
  Observable<CommunityResponse> getResidentialByPhone(@Body CommunityRequest request);

  /**
   * 获取用户所在小区对应的单元门或者大门
   */
  @POST("/owner/wechatApp/getDevicesByResidentialId")
  Observable<CommunityResponse> getDevicesByResidentialId(@Body CommunityRequest request);

  /**
   * Unlike the other two calls, this path sits under /ownerapp/auth/ and returns an
   * OpenDoorResponse.
   */
  @POST("/ownerapp/auth/openDoor")
  Observable<OpenDoorResponse> openDoor(@Body OpenDoorRequest request);
}
