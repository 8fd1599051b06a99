/*
 * Callbacks that take the three IdCardInputApi results: the head image upload, the access token
 * lookup and the submitted ID card input.
 */
package app.zalratec.contract;

import app.common.mvp.BaseView;

import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.zalratec.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.zalratec.mvp.model.entity.response.IdCardInputResponse;

public interface IdCardInputView extends BaseView {
   void showHeadImageUploaded(HeadImgUploadResponse response);

   void showBaiduAccessTokenResult(BaiduAccessTokenResponse response);

   void showIdCardInput(IdCardInputResponse response);
}
