/*
 * View contract that receives the result of RenovationModel3.updateRenovationStatusByOwner.
 */
package app.zalratec.contract;

import app.common.mvp.BaseView;

import com.jalderia.zalratec.mvp.model.entity.response.UpdateRenovationStatusByOwnerResponse;

public interface RenovationView2 extends BaseView {

    void showRenovationStatus(UpdateRenovationStatusByOwnerResponse response);
}
