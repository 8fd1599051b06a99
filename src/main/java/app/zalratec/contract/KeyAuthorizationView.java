/*
 * View contract for key authorization: it takes the raw room-list-by-phone response and,
 * separately, an already built list of authorization entities.
 */
package app.zalratec.contract;

import com.jalderia.zalratec.entity.KeyAuthorizationListEntity;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;

import java.util.ArrayList;

import app.common.mvp.BaseView;

public interface KeyAuthorizationView extends BaseView {

    void showRoomListByPhone(QueryRoomListByPhoneResponse data);

    void showKeyAuthorizationList(ArrayList<KeyAuthorizationListEntity>authorizationList);
}
