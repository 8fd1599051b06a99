/*
 * Declares two model calls: adding an ident card record, and fetching an access token from one
 * string value, the same token call IdCardInputApi declares.
 */
package app.zalratec.contract;

import app.common.mvp.BaseModel2;

import com.jalderia.zalratec.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.zalratec.mvp.model.entity.request.AddIdentCardRequest;
import com.jalderia.zalratec.mvp.model.entity.response.AddIdentCardResponse;

import io.reactivex.Observable;

public interface IdentCardApi extends BaseModel2 {
   Observable<AddIdentCardResponse> addIdentCard(AddIdentCardRequest request);

   Observable<BaiduAccessTokenResponse> queryBaiduAccessToken(String value);
}
