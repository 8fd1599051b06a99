/*
 * View contract with one callback receiving the head image upload response.
 */
package app.zalratec.contract;

import app.common.mvp.BaseView;

import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;

public interface HeadImgUploadView extends BaseView {

    void onHeadImgUploaded(HeadImgUploadResponse response);
}
