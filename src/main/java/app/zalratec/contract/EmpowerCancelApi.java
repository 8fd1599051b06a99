/*
 * Declares model calls for withdrawing access grants and reviewing invitations: cancelling a
 * visitor or a family empowerment, listing rooms, and fetching invitations made by a visitor as a
 * list or in detail. Each returns an RxJava Observable, and each response type matches one
 * callback of EmpowerCancelView.
 */
package app.zalratec.contract;

import app.common.mvp.BaseModel2;

import com.jalderia.common.module.mvp.model.entity.request.CancelVisitorEmpowerRequest;
import com.jalderia.common.module.mvp.model.entity.response.CancelVisitorEmpowerResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.jalderia.zalratec.mvp.model.entity.request.CancelFamilyEmpowerRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryMyInviteByVisitorRequest;
import com.jalderia.zalratec.mvp.model.entity.response.CancelFamilyEmpowerResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryMyInviteByVisitorResponse;

import io.reactivex.Observable;

public interface EmpowerCancelApi extends BaseModel2 {
   Observable<CancelVisitorEmpowerResponse> cancelVisitorEmpower(CancelVisitorEmpowerRequest request);

   /**
    * Unlike AccessApi.queryComKeysList, this variant yields a QueryRoomListByPhoneResponse for the
    * same request type.
    */
   Observable<QueryRoomListByPhoneResponse> queryComKeysList(QueryComKeysListResquest request);

   Observable<CancelFamilyEmpowerResponse> cancelFamilyEmpower(CancelFamilyEmpowerRequest request);

   /**
    * This method and queryMyInviteByVisitorDetail share request and response types; only the
    * method chosen separates list from detail.
    */
   Observable<QueryMyInviteByVisitorResponse> queryMyInviteByVisitor(QueryMyInviteByVisitorRequest request);

   Observable<QueryMyInviteByVisitorResponse> queryMyInviteByVisitorDetail(QueryMyInviteByVisitorRequest request);
}
