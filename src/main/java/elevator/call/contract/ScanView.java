package elevator.call.contract;

import app.common.mvp.BaseView;

/**
 * View：二维码呼电梯
 */
public interface ScanView extends BaseView {
}
