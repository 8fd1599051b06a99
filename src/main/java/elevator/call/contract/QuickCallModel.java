package elevator.call.contract;

import com.jalderia.common.module.mvp.model.entity.request.QuickCallLadderByUserIdRequest;
import com.jalderia.common.module.mvp.model.entity.response.QuickCallLadderByUserIdResponse;

import app.common.mvp.BaseModel2;

import io.reactivex.Observable;

/**
 * Model：一键呼梯
 */
public interface QuickCallModel extends BaseModel2 {

    /**
     * The request alone carries the input; unlike the brake call, there is no separate token
     * argument.
     */
    Observable<QuickCallLadderByUserIdResponse> quickCallLadder(QuickCallLadderByUserIdRequest request);
}
