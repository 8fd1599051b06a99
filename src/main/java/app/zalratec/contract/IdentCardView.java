/*
 * Callbacks for the ident card screen; besides the two IdentCardApi results it receives a
 * DetectIdCardResponse, which no call in these contracts returns.
 */
package app.zalratec.contract;

import app.common.mvp.BaseView;

import com.jalderia.zalratec.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.zalratec.mvp.model.entity.DetectIdCardResponse;
import com.jalderia.zalratec.mvp.model.entity.response.AddIdentCardResponse;

public interface IdentCardView extends BaseView {
   void showBaiduAccessToken(BaiduAccessTokenResponse response);

   void showIdCardDetected(DetectIdCardResponse response);

   void showIdentCardAdded(AddIdentCardResponse response);
}
