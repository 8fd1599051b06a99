/*
 * Model contract with one call that uploads a single OkHttp multipart part and emits the upload
 * response as an RxJava Observable.
 */
package app.zalratec.contract;

import app.common.mvp.BaseModel2;

import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public interface HeadImageModel2 extends BaseModel2 {

    Observable<HeadImgUploadResponse> uploadHeadImg(MultipartBody.Part file);
}
