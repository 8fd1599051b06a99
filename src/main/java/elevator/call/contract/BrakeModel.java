package elevator.call.contract;

import com.jalderia.common.module.mvp.model.entity.response.OpenCloseBrakeBean;

import app.common.mvp.BaseModel2;

import io.reactivex.Observable;

/**
 * Model：开关抱闸
 */
public interface BrakeModel extends BaseModel2 {

    /**
     * The caller supplies both the data payload and the token for the brake request.
     */
    Observable<OpenCloseBrakeBean> openCloseBrake(String data, String token);
}
