/*
 * Receives CommunityApi results, with a separate callback for each, and takes errors as a plain
 * string.
 */
package app.zalratec.contract;

import com.jalderia.common.module.entity.response.CommunityResponse;
import com.jalderia.zalratec.mvp.model.entity.OpenDoorResponse;

import app.common.mvp.BaseView;

public interface CommunityView extends BaseView {

    void showCommunity(CommunityResponse response);

    void showCommunityList(CommunityResponse response);

    void showOpenDoor(OpenDoorResponse response);

    void showError(String smgString);
}
