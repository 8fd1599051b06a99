/*
 * Retrofit service that lists users page by page with a GET on /users.
 */
package app.network.api;

import com.jalderia.zalratec.mvp.model.entity.User;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface UserListApi {

  /**
   * Sends this fixed Accept header on every call; since and per_page are ints, so both are always
   * present.
   */
  @Headers("Accept: application/vnd.github.v3+json")
  @GET("/users")
  Observable<List<User>> listUsers(
      @Query("since") int lastIdQueried,
      @Query("per_page") int perPage
  );

}
