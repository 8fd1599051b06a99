package app.network.api;

import com.jalderia.zalratec.mvp.model.entity.response.AppLoginReviewMakeResponse;
import com.jalderia.zalratec.mvp.model.entity.response.SendCodeResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Both calls are GET requests, so each argument is appended as a query parameter under its
 * annotated name.
 */
public interface AuthApi {

  /**
   * 登录
   */
  @GET("/auth/oauth/token")
  Observable<AppLoginReviewMakeResponse> login(
          @Query("grant_type") String grant_type,
          @Query("username") String userName,
          @Query("password") String pwd);


  /**
   *  发送短信验证码
   */
  @GET("/auth/mobile/sendownermes")
  Observable<SendCodeResponse> sendOwnerSmsCode(@Query("phone") String phone);

}
