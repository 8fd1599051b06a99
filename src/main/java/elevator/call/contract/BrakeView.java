package elevator.call.contract;

import app.common.mvp.BaseView;
import app.common.call.CallRecord;

import java.util.ArrayList;

/**
 * View：开关抱闸
 */
public interface BrakeView extends BaseView {

    /**
     * The view receives the call records as an ArrayList, not as any List.
     */
    void showCallRecords(ArrayList<CallRecord> callRecords);
}
