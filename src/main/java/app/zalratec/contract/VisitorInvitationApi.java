/*
 * Single model call that sends a visitor invitation; its response's DataList entries are what
 * VisitorListView displays.
 */
package app.zalratec.contract;

import app.common.mvp.BaseModel2;

import com.jalderia.zalratec.mvp.model.entity.request.VisitorsInvitationRequest;
import com.jalderia.zalratec.mvp.model.entity.response.VisitorsInvitationResponse;

import io.reactivex.Observable;

public interface VisitorInvitationApi extends BaseModel2 {
   Observable<VisitorsInvitationResponse> inviteVisitors(VisitorsInvitationRequest request);
}
