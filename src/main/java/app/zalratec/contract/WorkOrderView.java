/*
 * Callbacks for a work order: the cancel result, and the DataBean nested in a detail response
 * rather than the whole response.
 */
package app.zalratec.contract;

import app.common.mvp.BaseView;

import com.jalderia.common.entity.CancelWorkOrderResponse;
import com.jalderia.common.entity.FindWorkOrderDetailResponse;

public interface WorkOrderView extends BaseView {
   void showWorkOrderCancelled(CancelWorkOrderResponse response);

   void showWorkOrderDetail(FindWorkOrderDetailResponse.DataBean detail);
}
