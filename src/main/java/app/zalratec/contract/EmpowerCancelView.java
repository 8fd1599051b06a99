/*
 * Callbacks that receive each EmpowerCancelApi result: cancelled visitor and family empowerment,
 * the room list by phone, and visitor invitations. showMyInviteByVisitor and
 * showMyInviteByVisitorDetail take the same response type, so the caller has to pick the one that
 * matches the request it made.
 */
package app.zalratec.contract;

import app.common.mvp.BaseView;

import com.jalderia.common.module.mvp.model.entity.response.CancelVisitorEmpowerResponse;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.jalderia.zalratec.mvp.model.entity.response.CancelFamilyEmpowerResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryMyInviteByVisitorResponse;

public interface EmpowerCancelView extends BaseView {
   void showVisitorEmpowerCancelled(CancelVisitorEmpowerResponse response);

   void showRoomListByPhoneResult(QueryRoomListByPhoneResponse response);

   void showFamilyEmpowerCancelled(CancelFamilyEmpowerResponse response);

   void showMyInviteByVisitor(QueryMyInviteByVisitorResponse response);

   void showMyInviteByVisitorDetail(QueryMyInviteByVisitorResponse response);
}
