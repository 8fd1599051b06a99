package elevator.call.contract;

import app.common.mvp.BaseView;

/**
 * View：电梯call
 */
public interface LadderView extends BaseView {
}
