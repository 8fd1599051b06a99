/*
 * Model contract for a visit application: fetch its details and approve it. Each call has its own
 * request type and returns an RxJava Observable.
 */
package app.zalratec.contract;

import app.common.mvp.BaseModel2;

import com.jalderia.zalratec.mvp.model.entity.request.ApprovalVisitsApplyRequest;
import com.jalderia.zalratec.mvp.model.entity.request.VisitsApplyDetailRequest;
import com.jalderia.zalratec.mvp.model.entity.response.ApprovalVisitsApplyResponse;
import com.jalderia.zalratec.mvp.model.entity.response.VisitsApplyDetailResponse;

import io.reactivex.Observable;

public interface VisitModel extends BaseModel2 {

    /**
     * The response from this call feeds VisitView.showApprovalVisitsApply.
     */
    Observable<ApprovalVisitsApplyResponse> approveVisitsApply(ApprovalVisitsApplyRequest request);

    Observable<VisitsApplyDetailResponse> queryVisitsApplyDetail(VisitsApplyDetailRequest request);
}
