package app.zalratec.contract;

import app.common.mvp.BaseModel2;

import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

/**
 * Model of the feedback screen: uploads one photo.
 */
public interface FeedbackImageModel extends BaseModel2 {

    Observable<HeadImgUploadResponse> uploadHeadImg(MultipartBody.Part file);
}
