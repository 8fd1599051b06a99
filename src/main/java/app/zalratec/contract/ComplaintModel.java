/*
 * Model contract for filing a complaint: submit it, look up residential data by phone and upload
 * an image. All three calls return RxJava Observables.
 */
package app.zalratec.contract;

import app.common.mvp.BaseModel2;

import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.zalratec.mvp.model.entity.request.AddComplaintRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryResidentialByPhoneRequest;
import com.jalderia.zalratec.mvp.model.entity.response.AddComplaintResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryResidentialByPhoneResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public interface ComplaintModel extends BaseModel2 {

    Observable<AddComplaintResponse> addComplaint(AddComplaintRequest requestBody);

    Observable<QueryResidentialByPhoneResponse> queryResidentialByPhone(QueryResidentialByPhoneRequest requestBody);

    /**
     * The caller builds the OkHttp MultipartBody.Part, including its form name and file body,
     * before making this call.
     */
    Observable<HeadImgUploadResponse> uploadHeadImg(MultipartBody.Part part);
}
