/*
 * Declares model calls for filing a work order: fetch the work order types for an int type, list
 * rooms by phone, upload an image as a multipart part, and submit the order. Each returns an
 * RxJava Observable; uploadWorkOrderImage has the same signature as in WorkOrderApi.
 */
package app.zalratec.contract;

import app.common.mvp.BaseModel2;

import com.jalderia.common.entity.AddWorkOrderRequest;
import com.jalderia.common.entity.AddWorkOrderResponse;
import com.jalderia.common.entity.WorkOrderTypeResponse;
import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public interface WorkOrderSubmitApi extends BaseModel2 {
   Observable<AddWorkOrderResponse> addWorkOrder(AddWorkOrderRequest request);

   Observable<QueryRoomListByPhoneResponse> queryRoomListByPhone(QueryComKeysListResquest request);

   Observable<HeadImgUploadResponse> uploadWorkOrderImage(MultipartBody.Part part);

   Observable<WorkOrderTypeResponse> queryWorkOrderType(int type);
}
