/*
 * Model contract for working on a single complaint: fetch it by id, add a message to it and update
 * its status. Each method takes its own request type and returns an RxJava Observable of the
 * matching response. The interface itself sets no order between the calls.
 */
package app.zalratec.contract;

import app.common.mvp.BaseModel2;

import com.jalderia.zalratec.mvp.model.entity.request.AddComplaintMessageRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryComplaintByIdRequest;
import com.jalderia.zalratec.mvp.model.entity.request.UpdateComplaintStatusRequest;
import com.jalderia.zalratec.mvp.model.entity.response.AddComplaintMessageResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryComplaintByIdResponse;
import com.jalderia.zalratec.mvp.model.entity.response.UpdateComplaintStatusResponse;

import io.reactivex.Observable;

public interface ComplaintMessageModel extends BaseModel2 {

    Observable<QueryComplaintByIdResponse> queryComplaintById(QueryComplaintByIdRequest request);

    Observable<AddComplaintMessageResponse> addComplaintMessage(AddComplaintMessageRequest request);

    Observable<UpdateComplaintStatusResponse> updateComplaintStatus(UpdateComplaintStatusRequest request);
}
