package elevator.call.contract;

import app.common.arch.mvp.BaseView;

/**
 * View：电梯call
 */
public interface LadderView extends BaseView {
}
