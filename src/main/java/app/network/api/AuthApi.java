package app.network.api;

import com.jalderia.zalratec.mvp.model.entity.response.AppLoginReviewMakeResponse;
import com.jalderia.zalratec.mvp.model.entity.response.SendCodeResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The login is a form POST, so the password travels in the body, not in the URL. The SMS call is a
 * GET with the phone as a query parameter.
 */
public interface AuthApi {

  /**
   * 登录
   */
  @FormUrlEncoded
  @POST("/auth/oauth/token")
  Observable<AppLoginReviewMakeResponse> login(
          @Field("grant_type") String grant_type,
          @Field("username") String userName,
          @Field("password") String pwd);


  /**
   *  发送短信验证码
   */
  @GET("/auth/mobile/sendownermes")
  Observable<SendCodeResponse> sendOwnerSmsCode(@Query("phone") String phone);

}
