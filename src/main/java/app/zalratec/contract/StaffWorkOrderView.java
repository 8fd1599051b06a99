/*
 * View contract that receives the staff work-order bean together with a boolean next flag.
 */
package app.zalratec.contract;

import app.common.mvp.BaseView;

import com.jalderia.common.module.mvp.model.entity.response.QueryStaffWorkOrderBean;

public interface StaffWorkOrderView extends BaseView {
    void showStaffWorkOrder(QueryStaffWorkOrderBean bean, boolean next);
}
