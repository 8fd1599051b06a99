/*
 * Visitor approval calls that submit an approval and query visit applications. Each returns an
 * Observable whose type matches a VisitsApprovalView callback.
 */
package app.zalratec.contract;

import app.common.mvp.BaseModel2;

import com.jalderia.zalratec.mvp.model.entity.request.ApprovalVisitsApplyRequest;
import com.jalderia.zalratec.mvp.model.entity.request.MyVisitsApplyRequest;
import com.jalderia.zalratec.mvp.model.entity.response.ApprovalVisitsApplyResponse;
import com.jalderia.zalratec.mvp.model.entity.response.MyVisitsApplyResponse;

import io.reactivex.Observable;

public interface VisitsApprovalApi extends BaseModel2 {

    /**
     * Takes an ApprovalVisitsApplyRequest and returns the ApprovalVisitsApplyResponse that
     * VisitsApprovalView.showApprovalResult accepts.
     */
    Observable<ApprovalVisitsApplyResponse> approvalVisitsApply(ApprovalVisitsApplyRequest parmas);

    /** 访客申请 */
    Observable<MyVisitsApplyResponse> queryMyVisits(MyVisitsApplyRequest parmas);

}
