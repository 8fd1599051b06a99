/*
 * View contract with separate callbacks for a successful head-image upload and for a failure
 * reported as a message string.
 */
package app.zalratec.contract;

import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;

import app.common.mvp.BaseView;

public interface HeadImageView extends BaseView {
    void showHeadImage(HeadImgUploadResponse response);
    void showUploadError(String errorMessage);
}
