/*
 * Retrofit service with two calls: a record lookup by integer id on a fixed path, and an auth-info
 * GET on a caller-supplied URL.
 */
package app.network.api;

import com.jalderia.zalratec.entity.RTCAuthInfo;
import com.jalderia.zalratec.mvp.model.entity.RtcCallDataResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface RtcApi {

  /**
   * 获取门铃呼叫后的数据
   */
  @GET("/deviceaccess/avRecord/checkRecordId")
  Observable<RtcCallDataResponse> checkRecordId(@Query("recordId") int recordId);

  /**
   * user and room are added as query parameters, and null values are omitted.
   */
  @GET
  Observable<RTCAuthInfo> getRtcAuthInfo(@Url String url, @Query("user") String phone, @Query("room") String room);
}
