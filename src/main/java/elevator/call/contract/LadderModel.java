package elevator.call.contract;

import app.common.mvp.BaseModel2;

/**
 * Model：电梯call
 */
public interface LadderModel extends BaseModel2 {
}
