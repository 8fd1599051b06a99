/*
 * Room certification form callbacks for status, styled messages, the SMS code, province, area,
 * residential, building and room lists, the submit result, local images and a form reset. Each
 * RoomApplyApi result type has its own callback here, so the query results never share one entry
 * point.
 */
package app.zalratec.contract;

import android.text.SpannableString;

import com.jalderia.common.module.mvp.model.entity.response.GetMsgCodeResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryAreaRequest;
import com.jalderia.zalratec.mvp.model.entity.QueryAreaResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryBuildingListGroupWxAppResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryProvinceResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryRoomListWxAppResponse;
import com.jalderia.zalratec.mvp.model.entity.ResidentialListGroupResponse;
import com.jalderia.zalratec.mvp.model.entity.RoomApplyResponse;

import java.util.ArrayList;

import app.common.mvp.BaseView;

/**
 * 房屋认证
 */
public interface RoomApplyView2 extends BaseView {

    /**
     * Status arrives as two ints and a string flag, and this contract fixes no range for any of
     * them.
     */
    void showStatus(int status, int code, String flag);

    void showMessage(SpannableString span);

    void showMsgCode(GetMsgCodeResponse t);

    void showArea(QueryAreaResponse t);

    /**
     * Also receives the QueryAreaRequest that produced the data, so the implementer can tell area
     * results for different requests apart. showArea is the version without it.
     */
    void showAreaWithRequest(QueryAreaResponse data, QueryAreaRequest request);

    void showBuildingList(QueryBuildingListGroupWxAppResponse t);

    void showProvince(QueryProvinceResponse t);

    void showRoomList(QueryRoomListWxAppResponse t);

    void showResidentialList(ResidentialListGroupResponse t);

    void showRoomApply(RoomApplyResponse data);

    void showImageList(ArrayList<String> localImageList);

    void resetForm();
}
