/*
 * Callbacks for the home screen: a generic response with its HomeListEntity, banners, newest
 * messages, rooms and residentials by phone, call records and remote keys. The banner, message and
 * room callbacks take the response types returned by AccessApi and NewestMessageApi.
 */
package app.zalratec.contract;

import app.common.call.CallRecord;
import app.common.mvp.BaseView;

import com.jalderia.common.entity.BaseResponse;
import com.jalderia.common.entity.QueryWxAppBannerResponse;
import com.jalderia.common.module.mvp.model.entity.response.QueryNewestMessageByTypeResponse;
import com.jalderia.zalratec.entity.HomeListEntity;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.jalderia.zalratec.mvp.model.entity.RemoteKeyListEntity;
import com.jalderia.zalratec.mvp.model.entity.response.ResidentialListByPhoneResonse;

import java.util.ArrayList;

public interface HomeListView extends BaseView {
   /**
    * Takes the base response type, so any response can be delivered together with the entity built
    * from it.
    */
   void showHomeList(BaseResponse response, HomeListEntity entity);

   void showBanner(QueryWxAppBannerResponse response);

   /**
    * Same parameters as NewestMessageView.showNewestMessageList.
    */
   void showNewestMessage(QueryNewestMessageByTypeResponse response, int type, boolean refresh);

   void showRoomListByPhone(QueryRoomListByPhoneResponse response, int type);

   void showResidentialByPhone(ResidentialListByPhoneResonse response);

   void showItems(ArrayList<CallRecord> items);

   void showMoreItems(ArrayList<CallRecord> items);

   void showRemoteKeys(ArrayList<RemoteKeyListEntity> keys);
}
