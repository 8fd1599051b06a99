/*
 * Single callback taking the DataList entries of a VisitorsInvitationResponse as a plain list.
 */
package app.zalratec.contract;

import app.common.mvp.BaseView;

import com.jalderia.zalratec.mvp.model.entity.response.VisitorsInvitationResponse;

import java.util.List;

public interface VisitorListView extends BaseView {
   void showVisitorList(List<VisitorsInvitationResponse.DataList> visitors);
}
