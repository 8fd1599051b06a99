/*
 * View contract for the room application screen's code, progress, application and owner-type
 * results.
 */
package app.zalratec.contract;

import android.text.SpannableString;

import com.jalderia.common.module.mvp.model.entity.response.GetMsgCodeResponse;
import com.jalderia.zalratec.mvp.model.entity.RoomApplyResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryResOwnerTypeResponse;

import app.common.mvp.BaseView;

public interface RoomApplyView extends BaseView {

    /**
     * Takes a prebuilt Android SpannableString, so any text styling is done before the call.
     */
    void showSpannableText(SpannableString span);

    void showMsgCode(GetMsgCodeResponse data);

    void showProgress();

    void showRoomApply(RoomApplyResponse data);

    void showResOwnerType(QueryResOwnerTypeResponse data);
}
