/*
 * Model contract that uploads a head image as a single OkHttp multipart part and emits the upload
 * response.
 */
package app.zalratec.contract;

import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import app.common.mvp.BaseModel2;

public interface HeadImageModel extends BaseModel2 {

    Observable<HeadImgUploadResponse> uploadHeadImage(MultipartBody.Part part);

}
