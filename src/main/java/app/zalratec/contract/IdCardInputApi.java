/*
 * Declares model calls for ID card entry: submitting the card data, fetching an access token
 * through queryBaiduAccessToken from one string, and uploading a head image as one OkHttp
 * multipart part. Results arrive as RxJava Observables matching IdCardInputView's callbacks.
 */
package app.zalratec.contract;

import app.common.mvp.BaseModel2;

import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.zalratec.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.zalratec.mvp.model.entity.request.IdCardInputRequest;
import com.jalderia.zalratec.mvp.model.entity.response.IdCardInputResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public interface IdCardInputApi extends BaseModel2 {
   Observable<IdCardInputResponse> submitIdCardInput(IdCardInputRequest request);

   Observable<BaiduAccessTokenResponse> queryBaiduAccessToken(String value);

   Observable<HeadImgUploadResponse> uploadHeadImage(MultipartBody.Part part);
}
