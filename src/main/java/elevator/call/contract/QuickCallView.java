package elevator.call.contract;

import com.jalderia.common.module.mvp.model.entity.response.QuickCallLadderByUserIdResponse;

import app.common.mvp.BaseView;

/**
 * View：一键拨梯
 */
public interface QuickCallView extends BaseView {

    /**
     * The result is delivered with both the position and the floor it was requested for.
     */
    void showQuickCall(QuickCallLadderByUserIdResponse response, int position, int floor);
}
