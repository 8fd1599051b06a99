package app.core.doorban.mvp.contract;

import app.common.mvp.BaseView;

import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.zalratec.mvp.model.entity.RemoteKeyListEntity;
import com.jalderia.zalratec.mvp.model.entity.response.AddComplaintResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryResidentialByPhoneResponse;

import java.util.List;

/**
 * The view ComplaintOpinionPresenter drives: complaint types, the uploaded photo, the submitted
 * complaint and the user's residentials. Its factory hands over a ComplaintView3, which extends
 * this.
 */
public interface ComplaintOpinionView extends BaseView {

    void showRemoteKeyList(List<RemoteKeyListEntity> keyListEntities);

    void showHeadImgUpload(HeadImgUploadResponse response);

    void showAddComplaint(AddComplaintResponse response);

    void showResidentialByPhone(QueryResidentialByPhoneResponse response);
}
