package elevator.call.contract;

import app.common.mvp.BaseModel2;

/**
 * Model：二维码呼电梯
 */
public interface ScanModel extends BaseModel2 {
}
