/*
 * Callbacks for the approval result, the visit application list and visit images. The list uses
 * the same MyVisitsApplyResponse that MyVisitsView receives.
 */
package app.zalratec.contract;

import com.jalderia.zalratec.mvp.model.entity.response.ApprovalVisitsApplyResponse;
import com.jalderia.zalratec.mvp.model.entity.response.MyVisitsApplyResponse;

import java.util.ArrayList;

import app.common.mvp.BaseView;

public interface VisitsApprovalView extends BaseView {

    void showApprovalResult(ApprovalVisitsApplyResponse data);

    void showMyVisitsList(MyVisitsApplyResponse data);

    void showVisitsImages(ArrayList<String> imageList);
}
