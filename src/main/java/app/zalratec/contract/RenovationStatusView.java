/*
 * Single callback that receives the owner's renovation status update result.
 */
package app.zalratec.contract;

import app.common.mvp.BaseView;

import com.jalderia.zalratec.mvp.model.entity.response.UpdateRenovationStatusByOwnerResponse;

public interface RenovationStatusView extends BaseView {
   void showRenovationStatusUpdated(UpdateRenovationStatusByOwnerResponse response);
}
