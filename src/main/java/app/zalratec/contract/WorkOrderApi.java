/*
 * Declares model calls for an existing work order: fetch its detail by user and task id, upload an
 * image as one multipart part, and cancel it by task id. Unlike most contracts here, these take
 * plain ints rather than request objects.
 */
package app.zalratec.contract;

import app.common.mvp.BaseModel2;

import com.jalderia.common.entity.CancelWorkOrderResponse;
import com.jalderia.common.entity.FindWorkOrderDetailResponse;
import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public interface WorkOrderApi extends BaseModel2 {
   Observable<FindWorkOrderDetailResponse> queryWorkOrderDetail(int userId, int taskId);

   Observable<HeadImgUploadResponse> uploadWorkOrderImage(MultipartBody.Part part);

   Observable<CancelWorkOrderResponse> cancelWorkOrder(int taskId);
}
