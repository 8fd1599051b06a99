/*
 * View contract with three result callbacks for complaints: loading one by id, updating its status
 * and adding a message. Each receives the matching response object.
 */
package app.zalratec.contract;

import app.common.mvp.BaseView;

import com.jalderia.zalratec.mvp.model.entity.response.AddComplaintMessageResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryComplaintByIdResponse;
import com.jalderia.zalratec.mvp.model.entity.response.UpdateComplaintStatusResponse;

public interface ComplaintView extends BaseView {

    void onQueryComplaintById(QueryComplaintByIdResponse response);
    void onUpdateComplaintStatus(UpdateComplaintStatusResponse response);
    void onAddComplaintMessage(AddComplaintMessageResponse response);
}
