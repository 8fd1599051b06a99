package elevator.call.contract;

import com.jalderia.common.module.entity.response.QueryFloorBean;
import com.jalderia.common.module.mvp.model.entity.response.UserRemoteCallResponse;

import app.common.mvp.BaseView;

import java.util.List;

/**
 * View：呼梯
 */
public interface CallView extends BaseView {

    void showFloors(List<QueryFloorBean.DataBean> floors);

    /**
     * The call result arrives together with the position it was made for.
     */
    void showUserRemoteCall(UserRemoteCallResponse response, int position);
}
