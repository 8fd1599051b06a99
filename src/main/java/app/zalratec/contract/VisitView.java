/*
 * View contract, built on BaseView, with one callback for each VisitModel result: the approval
 * outcome and the application details.
 */
package app.zalratec.contract;

import app.common.mvp.BaseView;

import com.jalderia.zalratec.mvp.model.entity.response.ApprovalVisitsApplyResponse;
import com.jalderia.zalratec.mvp.model.entity.response.VisitsApplyDetailResponse;

public interface VisitView extends BaseView {

    void showApprovalVisitsApply(ApprovalVisitsApplyResponse response);

    void showVisitsApplyDetail(VisitsApplyDetailResponse response);
}
