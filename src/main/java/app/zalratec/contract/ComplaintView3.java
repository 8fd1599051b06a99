/*
 * View contract for the complaint screen. It extends ComplaintOpinionView with callbacks for the
 * three ComplaintModel results and for a remote key list.
 */
package app.zalratec.contract;

import app.core.doorban.mvp.contract.ComplaintOpinionView;

import app.common.mvp.BaseView;

import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.zalratec.mvp.model.entity.RemoteKeyListEntity;
import com.jalderia.zalratec.mvp.model.entity.response.AddComplaintResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryResidentialByPhoneResponse;

import java.util.List;

public interface ComplaintView3 extends ComplaintOpinionView {

    void showAddComplaint(AddComplaintResponse response);

    void showResidentialByPhone(QueryResidentialByPhoneResponse response);

    void showHeadImgUpload(HeadImgUploadResponse response);

    /**
     * Unlike the other three callbacks, this one takes an unwrapped list of RemoteKeyListEntity
     * instead of a response object.
     */
    void showRemoteKeyList(List<RemoteKeyListEntity> keyListEntities);
}
