/*
 * A single callback that receives the detail response for one visitor application.
 */
package app.zalratec.contract;

import com.jalderia.zalratec.mvp.model.entity.response.VisitsApplyDetailResponse;

import app.common.mvp.BaseView;

public interface VisitsApplyDetailView extends BaseView {

    void showVisitsApplyDetail(VisitsApplyDetailResponse data);
}
